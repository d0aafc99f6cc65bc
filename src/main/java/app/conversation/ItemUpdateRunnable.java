/*
 * Runs one of three small UI updates on a VoiceConversationFragment, chosen by the mode given at
 * construction. Mode 0 and every mode other than 0 or 1 look up the row at the fragment's
 * pendingSpeechIndex in the shared adapter list, set its isPlaying to false or true respectively,
 * and rebind that row. Mode 1 stores the conversation list's bottom edge in screen coordinates in
 * the adapter's offsetY.
 */
package app.conversation;


import android.view.View;

import app.coroutines.job.Strings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ItemUpdateRunnable implements Runnable {

    public final int mode;

    public final VoiceConversationFragment fragment;

    public ItemUpdateRunnable(VoiceConversationFragment voiceConversationFragment, int i) {
        this.mode = i;
        this.fragment = voiceConversationFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        VoiceConversationFragment voiceConversationFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(voiceConversationFragment, Strings.decode("", ""));
                ConversationAdapter adapter = voiceConversationFragment.getAdapter();
                adapter.getClass();
                // getOrNull returns null for an index out of range, such as -1 or one past the
                // end, so a stale pendingSpeechIndex is skipped instead of throwing.
                ConversationTranslateAdapterEntity conversationTranslateAdapterEntity = (ConversationTranslateAdapterEntity) CollectionsKt.getOrNull((List) ConversationAdapter.items.getValue(), voiceConversationFragment.pendingSpeechIndex);
                if (conversationTranslateAdapterEntity != null) {
                    conversationTranslateAdapterEntity.isPlaying = false;
                    // Only the row at that index is rebound, not the whole list.
                    voiceConversationFragment.getAdapter().notifyItemChanged(voiceConversationFragment.pendingSpeechIndex);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(voiceConversationFragment, Strings.decode("", ""));
                // getLocationOnScreen fills the array with x and y; only y is used below.
                int[] iArr = new int[2];
                View recyclerView = voiceConversationFragment.conversationList;
                if (recyclerView != null) {
                    recyclerView.getLocationOnScreen(iArr);
                    ConversationAdapter adapter2 = voiceConversationFragment.getAdapter();
                    int i2 = iArr[1];
                    View recyclerView2 = voiceConversationFragment.conversationList;
                    if (recyclerView2 != null) {
                        // Example: a list whose top is at screen y 300 and whose height is 1200
                        // gives offsetY 1500.
                        adapter2.offsetY = recyclerView2.getHeight() + i2;
                        return;
                    }
                }
                // Reached when conversationList is null; this throws the Kotlin
                // uninitialized-property exception, so mode 1 must only run after the fragment has
                // set its list view.
                Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                throw null;
            default:
                Intrinsics.checkNotNullParameter(voiceConversationFragment, Strings.decode("", ""));
                ConversationAdapter adapter3 = voiceConversationFragment.getAdapter();
                adapter3.getClass();
                ConversationTranslateAdapterEntity conversationTranslateAdapterEntity2 = (ConversationTranslateAdapterEntity) CollectionsKt.getOrNull((List) ConversationAdapter.items.getValue(), voiceConversationFragment.pendingSpeechIndex);
                if (conversationTranslateAdapterEntity2 != null) {
                    // Mirror of mode 0: the pending row is marked as playing.
                    conversationTranslateAdapterEntity2.isPlaying = true;
                    voiceConversationFragment.getAdapter().notifyItemChanged(voiceConversationFragment.pendingSpeechIndex);
                    return;
                }
                return;
        }
    }
}
