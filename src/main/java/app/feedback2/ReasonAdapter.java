package app.feedback2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.mail.ConversationItemList;

import b0.j_2;

import java.util.ArrayList;

import k1.t1_2;
import k1.u0_2;

import translate.photo.translator.all.language.voice.translation.free.app.R;

import x8.f_2;

public final class ReasonAdapter extends u0_2 {
  public final ArrayList data;
  public final ConversationItemList listener;

  public ReasonAdapter(ArrayList data, final ConversationItemList listener) {
    super();
    f_2
            .v((Object) data, "data");
    this.data = data;
    this.listener = listener;
  }

  public static final void applySelection(ReasonViewHolder reasonViewHolder, boolean b) {
    final TextView tv = reasonViewHolder.label;
    if (b) {
      reasonViewHolder.icon.setImageResource(R.drawable.fbl_svg_reason_select);
      tv.setTextColor(j_2.getColor(tv.getContext(), R.color.fbl_color_reason_select));
    } else {
      reasonViewHolder.icon.setImageResource(R.drawable.fbl_svg_reason_unselect);
      tv.setTextColor(j_2.getColor(tv.getContext(), R.color.fbl_color_reason_unselect));
    }
  }

  @Override
  public final int b() {
    return this.data.size();
  }

  public final ArrayList getSelectedItems() {
    ArrayList<FeedbackReasonItem> selectedList = new ArrayList<FeedbackReasonItem>();
    for (final FeedbackReasonItem feedbackReasonItem : (ArrayList<FeedbackReasonItem>) this.data) {
      if (feedbackReasonItem.selected) {
        selectedList.add(feedbackReasonItem);
      }
    }
    return selectedList;
  }

  @Override
  public final void k(t1_2 holder, int position) {
    final ReasonViewHolder reasonViewHolder = (ReasonViewHolder) holder;
    final Object item = this.data.get(position);
    f_2
            .u(item, "data[position]");
    final FeedbackReasonItem reasonItem = (FeedbackReasonItem) item;
    final TextView tv = reasonViewHolder.label;
    tv.setText((CharSequence) tv.getContext().getString(reasonItem.strResId));
    applySelection(reasonViewHolder, reasonItem.selected);
    reasonViewHolder.a.setOnClickListener((View.OnClickListener) new ReasonItemClickListener(reasonItem, this, reasonViewHolder, 0));
  }

  @Override
  public final t1_2 l(final RecyclerView recyclerView, final int viewType) {
    f_2
            .v((Object) recyclerView, "parent");
    final View inflate = LayoutInflater.from(recyclerView.getContext())
            .inflate(R.layout.fbl_layout_adapter_reason, recyclerView, false);
    f_2
            .u(inflate, "from(parent.context).inf\u2026er_reason, parent, false)");
    return new ReasonViewHolder(inflate);
  }
}
