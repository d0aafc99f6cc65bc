/*
 * Holds the three views of a language row: the name text, the download icon and the progress
 * animation. They are looked up once, when the holder is created. LanguageAdapter.onBindViewHolder
 * and updateDownloadState then use them directly. The layout must have all three ids with matching
 * view types, or the constructor throws.
 */
package app.language.download;


import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import app.coroutines.job.Strings;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView downloadIcon;
    public final LottieAnimationView downloadProgress;
    public final AppCompatTextView languageName;

    public LanguageViewHolder(View view) {
        super(view);
        Strings.decode("", "");
        View findViewById = view.findViewById(R.id.tv_language_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, Strings.decode("", ""));
        this.languageName = (AppCompatTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.iv_download);
        Intrinsics.checkNotNullExpressionValue(findViewById2, Strings.decode("", ""));
        this.downloadIcon = (AppCompatImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.pro_download);
        Intrinsics.checkNotNullExpressionValue(findViewById3, Strings.decode("", ""));
        // The cast fails if pro_download is not a LottieAnimationView.
        this.downloadProgress = (LottieAnimationView) findViewById3;
    }
}
