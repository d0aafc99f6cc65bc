package app.conversation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Copies a bubble's translated text to the clipboard. */
public final class ConversationCopyAction implements kotlin.jvm.functions.Function0 {
    public final ConversationViewHolder holder;
    public final ConversationTranslateAdapterEntity entity;

    public ConversationCopyAction(ConversationViewHolder holder, ConversationTranslateAdapterEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public final Object invoke() {
        if (entity.translation != null) {
            Context context = holder.itemView.getContext();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("", entity.translation.resultText));
        }
        return kotlin.Unit.INSTANCE;
    }
}
