/*
 * Looks up a reason row's icon and label views once, when the holder is created, so binding needs
 * no further searches.
 */
package app.feedback2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import translate.photo.translator.all.language.voice.translation.free.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonViewHolder extends ViewHolder {
  public final ImageView icon;
  public final TextView label;

  public ReasonViewHolder(View v)
  {
    super(v);
    final View view = v.findViewById(R.id.iv_reason);
    // Construction fails here if the inflated layout lacks iv_reason, and likewise below for
    // tv_reason.
    Intrinsics
            .checkNotNullExpressionValue(view, "view.findViewById(R.id.iv_reason)");
    this.icon = (ImageView) view;
    final View view2 = v.findViewById(R.id.tv_reason);
    Intrinsics
            .checkNotNullExpressionValue(view2, "view.findViewById(R.id.tv_reason)");
    this.label = (TextView) view2;
  }
}
