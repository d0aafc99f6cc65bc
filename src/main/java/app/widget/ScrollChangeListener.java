/*
 * Any scroll change of the watched view dismisses the popup window held by the fragment adapter's
 * holder factory, when both a factory and a popup exist; the scroll offsets are not read.
 */
package app.widget;

import android.view.View;

import app.conversation.VoiceConversationFragment;

/** VoiceConversationFragment's list scroll (kind 1): the open bubble popup closes. */
public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final VoiceConversationFragment fragment;
    public final int kind;

    public ScrollChangeListener(VoiceConversationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Either link may be null, so both are checked before the popup is dismissed.
        if (fragment.getAdapter().holderFactory != null && fragment.getAdapter().holderFactory.popupWindow != null) {
            fragment.getAdapter().holderFactory.popupWindow.dismiss();
        }
    }
}
