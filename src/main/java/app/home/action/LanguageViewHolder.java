/*
 * RecyclerView holder for one language row that caches the name text view and the root view, so
 * binding does not search the layout again.
 */
package app.home.action;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class LanguageViewHolder extends ViewHolder {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView titleText;

  public LanguageViewHolder(@NonNull View view) {
    super(view);
    ed.w_2.j(
        "", "");
    // checkNotNullExpressionValue throws at creation if the inflated layout lacks either id,
    // rather than failing later while binding.
    final View titleText = view.findViewById(R.id.tv_name);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleText, ed.w_2.j("", ""));
    this.titleText = (AppCompatTextView) titleText;
    final View rootView = view.findViewById(R.id.view_root);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, ed.w_2.j("", ""));
    this.rootView = rootView;
  }
}
