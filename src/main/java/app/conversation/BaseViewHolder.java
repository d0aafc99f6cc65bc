/*
 * Abstract RecyclerView holder base: each subclass fills its views from a
 * ConversationTranslateAdapterEntity and the row's adapter position through bind.
 */
package app.conversation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class BaseViewHolder extends ViewHolder {
    public abstract void bind(ConversationTranslateAdapterEntity conversationTranslateAdapterEntity, int i);

    public BaseViewHolder(View view) {
        super(view);
        ed.w_2.j("", "");
    }
}
