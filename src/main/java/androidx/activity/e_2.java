package androidx.activity;

import app.conversation.ConversationViewHolder;

/// App Runnables that R8 merged into one class behind a kind (not a library class despite its package).
public final class e_2 implements Runnable {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28: { // a conversation bubble was bound: the list follows to its last bubble
                ConversationViewHolder holder = (ConversationViewHolder) target;
                if (holder.adapterListener.onScrollTo != null) {
                    holder.adapterListener.onScrollTo.invoke();
                }
                return;
            }
            default:
                throw new IllegalStateException("e_2 kind " + kind);
        }
    }
}
