package app.feedback2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import k1.t1_2;

import translate.photo.translator.all.language.voice.translation.free.app.R;

import x8.f_2;

public final class ReasonViewHolder extends t1_2 {
  public final ImageView icon;
  public final TextView label;

  public ReasonViewHolder(View v)
  {
    super(v);
    final View view = v.findViewById(R.id.iv_reason);
    f_2
            .u(view, "view.findViewById(R.id.iv_reason)");
    this.icon = (ImageView) view;
    final View view2 = v.findViewById(R.id.tv_reason);
    f_2
            .u(view2, "view.findViewById(R.id.tv_reason)");
    this.label = (TextView) view2;
  }
}
