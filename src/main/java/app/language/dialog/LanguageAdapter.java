/*
 * Binds the picker's rows from items, a list of dialog-package LanguageItem wrappers whose type
 * selects a title layout or a language layout. Language rows show the localized name, a check mark
 * for the selected language and a model-state icon. Taps call back into the LanguageSelectDialog
 * given to the constructor, so the picker owns selection and closing. Downloads go through
 * DownloadCheckDialog, with a DownloadActionListener that holds the row's icon, its item and this
 * adapter.
 */
package app.language.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

import java.util.ArrayList;

import app.coroutine.Category;
import app.language.text.AppUtils;
import kotlin.Unit;
import translate.photo.translator.all.language.voice.translation.free.app.R;

/// The language picker's rows: section titles (type 1) and languages (type 2). Tapping a language sets it on the
/// picker's side (the manager swaps when it is the other side's language) and closes the picker; the download icon of
/// a language without its offline model asks, then starts the download.
public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final Context context;
    public final LanguageSelectListener listener;
    public final int mode;
    public final ArrayList items = new ArrayList();

    public LanguageAdapter(Activity activity, LanguageSelectDialog listener, int mode) {
        this.activity = activity;
        this.context = activity;
        this.listener = listener;
        this.mode = mode;
    }

    /// The row's model icon: download offered (-1), downloading (2), none otherwise.
    public static void showDownloadProgress(LottieAnimationView lottieView, model.LanguageItem item) {
        // Status 2 reuses the view's current composition when it has one and clears the image
        // otherwise, then shows the view and plays it.
        if (item.status == 2) {
            LottieComposition composition = lottieView.getComposition();
            if (composition != null) {
                lottieView.setComposition(composition);
            } else {
                lottieView.setImageDrawable(null);
            }
            lottieView.setVisibility(View.VISIBLE);
            lottieView.playAnimation();
        } else if (item.status == -1) {
            lottieView.cancelAnimation();
            lottieView.setImageResource(R.drawable.ic_common_download);
            lottieView.setVisibility(View.VISIBLE);
        } else {
            lottieView.cancelAnimation();
            lottieView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type becomes the view type that onCreateViewHolder receives.
        return ((LanguageItem) items.get(position)).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any view type other than 1 gets the language layout.
        if (viewType == 1) {
            return new TitleViewHolder(inflater.inflate(R.layout.layout_item_select_lan_title, parent, false));
        }
        return new LanguageViewHolder(inflater.inflate(R.layout.layout_item_select_lan, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageItem row = (LanguageItem) items.get(position);
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).titleText.setText(row.title);
            return;
        }
        LanguageViewHolder languageRow = (LanguageViewHolder) holder;
        model.LanguageItem lang = row.lang;
        // A language row without a model item is left unbound.
        if (lang == null) {
            return;
        }
        // This cast holds because the constructor accepts only a LanguageSelectDialog.
        LanguageSelectDialog dialog = (LanguageSelectDialog) listener;
        String name = AppUtils.getLocalizedLanguageName(lang.category, context);
        languageRow.nameText.setText(name);
        AppUtils.hideView(languageRow.descText);
        languageRow.selectIcon.setVisibility(row.isSelected ? View.VISIBLE : View.INVISIBLE);
        LottieAnimationView lottieView = languageRow.downloadProgress;
        // The AUTO entry never shows a model icon, whatever its status.
        if (lang.category == Category.AUTO) {
            lottieView.setVisibility(View.GONE);
        } else {
            showDownloadProgress(lottieView, lang);
        }
        AppUtils.setOnClickAction(languageRow.rootView, () -> {
            // The side comes from the dialog's isSpecialMode, not from this adapter, and mode is
            // the value given at construction.
            dialog.updateLanguage(dialog.isSpecialMode(), lang.category, mode);
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        AppUtils.setOnClickAction(lottieView, () -> {
            // The status is read at tap time, so taps on the icon do nothing for any status other
            // than -1.
            if (lang.status == -1) {
                // setupContent runs before show, so the sheet is filled when it appears.
                DownloadCheckDialog check = new DownloadCheckDialog(activity, name, 1, new DownloadActionListener(lottieView, lang, this));
                check.setupContent();
                check.show();
            }
            return Unit.INSTANCE;
        });
    }
}
