/*
 * Handles clicks on a bubble's read button. It logs an analytics event, then passes the bubble's
 * entity and its bind-time position to the adapter's onItemChanged callback.
 */
package app.conversation;

import android.view.View;

import analytics.AnalyticsLogger;

public final class MessageClickListener implements View.OnClickListener {
    public final ConversationAdapter adapterListener;
    public final ConversationTranslateAdapterEntity entity;
    /**
     * Adapter position as of bind; it is not re-read when the click happens.
     */
    public final int position;

    public MessageClickListener(ConversationAdapter conversationAdapter, ConversationTranslateAdapterEntity conversationTranslateAdapterEntity, int i) {
        this.adapterListener = conversationAdapter;
        this.entity = conversationTranslateAdapterEntity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        String message = ed.w_2.j("", "");

        ConversationAdapter adapterListener = this.adapterListener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterListener, message);

        String message2 = ed.w_2.j("", "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.entity, message2);

        AnalyticsLogger.INSTANCE.getClass();
        AnalyticsLogger.logEvent(ed.w_2.j("", ""));

        // onItemChanged may be unset; the click then only logs the event.
        kotlin.jvm.functions.Function2 onItemChanged = adapterListener.onItemChanged;
        if (onItemChanged != null) {
            ConversationTranslateAdapterEntity entityObj = this.entity;
            int index = this.position;
            onItemChanged.invoke(entityObj, index);
        }
    }
}
