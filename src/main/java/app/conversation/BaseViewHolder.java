package app.conversation;

import android.view.View;

import k1.t1_2;

public abstract class BaseViewHolder extends t1_2 {
    public abstract void bind(ConversationTranslateAdapterEntity conversationTranslateAdapterEntity, int i);

    public BaseViewHolder(View view) {
        super(view);
        ed.w_2.j("", "");
    }
}
