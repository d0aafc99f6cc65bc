/*
 * Holds the single text view of a title row; the constructor throws if the layout lacks tv_title
 * or if that view is not an AppCompatTextView.
 */
package app.language.dialog;


import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.coroutines.job.Strings;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseViewHolder;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class TitleViewHolder extends BaseViewHolder {
    public final AppCompatTextView titleText;

    public TitleViewHolder(View view) {
        super(view);
        Strings.getString("", "");
        View title = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNull(title, Strings.getString("", ""));
        this.titleText = (AppCompatTextView) title;
    }
}
