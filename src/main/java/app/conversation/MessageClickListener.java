package app.conversation;

import android.view.View;

import analytics.AnalyticsLogger;

public final class MessageClickListener implements View.OnClickListener {
    public final ConversationAdapter adapterListener;
    public final ConversationTranslateAdapterEntity entity;
    public final int position;

    public MessageClickListener(ConversationAdapter conversationAdapter, ConversationTranslateAdapterEntity conversationTranslateAdapterEntity, int i) {
        this.adapterListener = conversationAdapter;
        this.entity = conversationTranslateAdapterEntity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        String message = app.coroutines.job.Strings.decode("", "");

        ConversationAdapter adapterListener = this.adapterListener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterListener, message);

        String message2 = app.coroutines.job.Strings.decode("", "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.entity, message2);

        AnalyticsLogger.INSTANCE.getClass();
        AnalyticsLogger.logEvent(app.coroutines.job.Strings.decode("", ""));

        kotlin.jvm.functions.Function2 onItemChanged = adapterListener.onItemChanged;
        if (onItemChanged != null) {
            ConversationTranslateAdapterEntity entityObj = this.entity;
            int index = this.position;
            onItemChanged.invoke(entityObj, index);
        }
    }
}
