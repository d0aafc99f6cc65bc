/*
 * Holds the title text view of a title row, looked up once when the holder is created.
 * LanguageAdapter sets its text from the row's title.
 */
package app.language.download;


import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.coroutines.job.Strings;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView titleView;

    public TitleViewHolder(View view) {
        super(view);
        Strings.decode("", "");
        View findViewById = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, Strings.decode("", ""));
        // The layout must have a tv_title text view, or this lookup or its cast throws.
        this.titleView = (AppCompatTextView) findViewById;
    }
}
