package app.conversation;

/// App Runnables that R8 merged into one class behind a kind.
public final class ConversationScrollRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ConversationScrollRunnable(Object target, int kind) {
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
                throw new IllegalStateException("ConversationScrollRunnable kind " + kind);
        }
    }
}
