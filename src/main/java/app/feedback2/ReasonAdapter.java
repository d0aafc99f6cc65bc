/*
 * Shows a list of FeedbackReasonItem rows in a RecyclerView. onCreateViewHolder inflates a reason
 * row and wraps it in a ReasonViewHolder. onBindViewHolder fills the label from the item's string
 * resource, styles it through applySelection, and installs a kind 0 ReasonItemClickListener that
 * toggles the item in place. getSelectedItems then reads the selected flags back from the shared
 * list. The nullable listener is only read by that click listener, to hide the activity's warning
 * view.
 */
package app.feedback2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.mail.ConversationItemList;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import translate.photo.translator.all.language.voice.translation.free.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonAdapter extends Adapter {
  /**
   * A raw list; every entry must be a FeedbackReasonItem, because binding and getSelectedItems
   * cast each one.
   */
  public final ArrayList data;
  public final ConversationItemList listener;

  public ReasonAdapter(ArrayList data, final ConversationItemList listener) {
    super();
    Intrinsics
            .checkNotNullParameter((Object) data, "data");
    this.data = data;
    this.listener = listener;
  }

  /**
   * Static, so the click listener can restyle a holder directly without rebinding it through the
   * adapter.
   */
  public static final void applySelection(ReasonViewHolder reasonViewHolder, boolean b) {
    final TextView tv = reasonViewHolder.label;
    if (b) {
      reasonViewHolder.icon.setImageResource(R.drawable.fbl_svg_reason_select);
      tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.fbl_color_reason_select));
    } else {
      reasonViewHolder.icon.setImageResource(R.drawable.fbl_svg_reason_unselect);
      tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.fbl_color_reason_unselect));
    }
  }

  @Override
  public final int getItemCount() {
    return this.data.size();
  }

  /**
   * Builds a new list in adapter order holding the same item objects; it is empty when nothing is
   * selected.
   */
  public final ArrayList<FeedbackReasonItem> getSelectedItems() {
    ArrayList<FeedbackReasonItem> selectedList = new ArrayList<FeedbackReasonItem>();
    for (final FeedbackReasonItem feedbackReasonItem : (ArrayList<FeedbackReasonItem>) this.data) {
      if (feedbackReasonItem.selected) {
        selectedList.add(feedbackReasonItem);
      }
    }
    return selectedList;
  }

  @Override
  public final void onBindViewHolder(ViewHolder holder, int position) {
    final ReasonViewHolder reasonViewHolder = (ReasonViewHolder) holder;
    final Object item = this.data.get(position);
    Intrinsics
            .checkNotNullExpressionValue(item, "data[position]");
    final FeedbackReasonItem reasonItem = (FeedbackReasonItem) item;
    final TextView tv = reasonViewHolder.label;
    // The id is resolved through the row's context; an unknown id makes getString throw
    // Resources.NotFoundException.
    tv.setText((CharSequence) tv.getContext().getString(reasonItem.strResId));
    applySelection(reasonViewHolder, reasonItem.selected);
    // A fresh listener is attached on every bind, so a recycled holder always toggles the item it
    // currently shows.
    reasonViewHolder.itemView.setOnClickListener((View.OnClickListener) new ReasonItemClickListener(reasonItem, this, reasonViewHolder, 0));
  }

  @Override
  public final ViewHolder onCreateViewHolder(final android.view.ViewGroup recyclerView, final int viewType) {
    Intrinsics
            .checkNotNullParameter((Object) recyclerView, "parent");
    final View inflate = LayoutInflater.from(recyclerView.getContext())
            .inflate(R.layout.fbl_layout_adapter_reason, recyclerView, false);
    Intrinsics
            .checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026er_reason, parent, false)");
    return new ReasonViewHolder(inflate);
  }
}
