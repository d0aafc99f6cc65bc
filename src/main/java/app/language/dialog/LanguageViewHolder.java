/*
 * Holds the views of one language row, looked up once from the inflated item: root, name,
 * description, selection icon and the Lottie download indicator.
 */
package app.language.dialog;


import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import app.coroutines.job.Strings;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseViewHolder;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class LanguageViewHolder extends BaseViewHolder {
    public final LottieAnimationView downloadProgress;
    public final AppCompatTextView nameText;
    public final AppCompatTextView descText;
    public final AppCompatImageView selectIcon;
    public final View rootView;

    /**
     * All five ids must exist in the row layout. A missing one throws at checkNotNull, and a view
     * of the wrong class throws ClassCastException at its cast, so layout changes must keep these
     * ids and view types.
     */
    public LanguageViewHolder(View view) {
        super(view);
        Strings.getString("", "");
        View root = view.findViewById(R.id.view_root);
        Intrinsics.checkNotNull(root, Strings.getString("", ""));
        this.rootView = root;
        View name = view.findViewById(R.id.tv_language_name);
        Intrinsics.checkNotNull(name, Strings.getString("", ""));
        this.nameText = (AppCompatTextView) name;
        View select = view.findViewById(R.id.iv_select);
        Intrinsics.checkNotNull(select, Strings.getString("", ""));
        this.selectIcon = (AppCompatImageView) select;
        View progress = view.findViewById(R.id.pro_download);
        Intrinsics.checkNotNull(progress, Strings.getString("", ""));
        this.downloadProgress = (LottieAnimationView) progress;
        View desc = view.findViewById(R.id.tv_language_desc);
        Intrinsics.checkNotNull(desc, Strings.getString("", ""));
        this.descText = (AppCompatTextView) desc;
    }
}
