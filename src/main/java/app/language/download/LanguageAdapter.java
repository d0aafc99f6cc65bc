/*
 * RecyclerView adapter for a screen that lists languages to download, grouped under title rows.
 * Rows of type 1 are titles and every other type is a language row with a name, a download or
 * delete icon and a progress animation. submitList sets the new list on diffHelper, runs DiffUtil
 * against the adapter's current items and then swaps them in, so diffHelper and the adapter share
 * these two lists. Tapping the icon of a language other than Category.DEFAULT runs an
 * ItemClickAction built from the row, this adapter and the holder.
 */
package app.language.download;


import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutine.Category;
import app.coroutines.job.Strings;
import app.language.text.AppUtils;
import app.pages.ItemClickAction;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.lottie.LottieAnimationView;
import logging.Logger;
import model.DownloadInfo;

import java.util.ArrayList;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final LanguageDiffCallback diffHelper;
    public final ConversationItemList host;
    public final LayoutInflater inflater;
    /**
     * Current rows. LanguageDiffCallback reads this as the old list, so it must only change inside
     * submitList.
     */
    public final ArrayList items;

    public LanguageAdapter(Activity activity2, ConversationItemList conversationItemList) {
        Intrinsics.checkNotNullParameter(activity2, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(conversationItemList, Strings.decode("", ""));
        this.activity = activity2;
        this.host = conversationItemList;
        LayoutInflater from = LayoutInflater.from(activity2);
        Intrinsics.checkNotNullExpressionValue(from, Strings.decode("", ""));
        this.inflater = from;
        this.items = new ArrayList();
        this.diffHelper = new LanguageDiffCallback(this);
    }

    /**
     * Maps a download state onto the icon and the animation. State -1 shows the download icon, 1
     * shows the delete icon, 2 loads the animation and 3 hides the icon. For example, state 1 ends
     * with the delete icon visible and the animation gone. Any other state leaves the icon's
     * current image and only hides the animation.
     */
    public static void updateDownloadState(AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView, DownloadInfo languageItem) {
        AppUtils.showView(appCompatImageView);
        switch (languageItem.state) {
            case -1:
                appCompatImageView.setImageResource(R.drawable.ic_common_download);
                break;
            case 1:
                appCompatImageView.setImageResource(R.drawable.ic_common_list_delete);
                break;
            case 2:
                lottieAnimationView.setAnimation(Strings.decode("", ""));
                break;
            case 3:
                AppUtils.hideView(appCompatImageView);
                break;
        }
        // State 2 shows the progress animation instead of the icon.
        if (languageItem.state == 2) {
            appCompatImageView.setVisibility(View.GONE);
            lottieAnimationView.setVisibility(View.VISIBLE);
            return;
        }
        // State 3 is skipped here so the icon stays hidden after hideView above.
        if (languageItem.state != 3) {
            appCompatImageView.setVisibility(View.VISIBLE);
        }
        lottieAnimationView.setVisibility(View.GONE);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i11) {
        // The type chooses the holder in onCreateViewHolder: 1 gives a title row and anything else
        // a language row.
        return ((LanguageItem) this.items.get(i11)).type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i11) {
        Strings.decode("", "");
        Object obj = this.items.get(i11);
        Intrinsics.checkNotNullExpressionValue(obj, Strings.decode("", ""));
        LanguageItem languageItem = (LanguageItem) obj;
        String str = null;
        if (baseViewHolder instanceof TitleViewHolder) {
            ((TitleViewHolder) baseViewHolder).titleView.setText(languageItem.title);
        } else if (baseViewHolder instanceof LanguageViewHolder) {
            LanguageViewHolder languageViewHolder = (LanguageViewHolder) baseViewHolder;
            DownloadInfo downloadInfo = languageItem.downloadInfo;
            Activity activity2 = this.activity;
            // With no download info or no category, str stays null and the name is set to no text.
            if (downloadInfo != null) {
                Category category = downloadInfo.category;
                if (category != null) {
                    str = AppUtils.getLocalizedLanguageName(category, activity2);
                }
            }
            languageViewHolder.languageName.setText(str);
            DownloadInfo downloadInfo2 = languageItem.downloadInfo;
            Category category2 = downloadInfo2 != null ? downloadInfo2.category : null;
            Category category3 = Category.DEFAULT;
            AppCompatImageView appCompatImageView = languageViewHolder.downloadIcon;
            // The default language is greyed out and cannot be tapped.
            if (category2 == category3) {
                appCompatImageView.setImageTintList(ColorStateList.valueOf(Logger.getColor(activity2, R.color.bg_icon_delete_grey)));
                // Setting clickable to false blocks taps on a recycled holder, which may still
                // carry a click action from an earlier binding.
                appCompatImageView.setClickable(false);
            } else {
                appCompatImageView.setImageTintList(ColorStateList.valueOf(Logger.getColor(activity2, R.color.color_black)));
                appCompatImageView.setClickable(true);
            }
            DownloadInfo downloadInfo3 = languageItem.downloadInfo;
            // Without download info the icon and the animation keep whatever state the holder had
            // before.
            if (downloadInfo3 != null) {
                updateDownloadState(appCompatImageView, languageViewHolder.downloadProgress, downloadInfo3);
            }
            DownloadInfo downloadInfo4 = languageItem.downloadInfo;
            if ((downloadInfo4 != null ? downloadInfo4.category : null) != category3) {
                AppUtils.setOnClickAction(appCompatImageView, new ItemClickAction(languageItem, this, baseViewHolder, 3));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i11) {
        Intrinsics.checkNotNullParameter(recyclerView, Strings.decode("", ""));
        if (i11 == 1) {
            // Passing false lets the RecyclerView attach the view itself.
            View inflate = this.inflater.inflate(R.layout.layout_item_select_lan_title, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate, Strings.decode("", ""));
            return new TitleViewHolder(inflate);
        }
        View inflate2 = this.inflater.inflate(R.layout.layout_item_download_lan, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, Strings.decode("", ""));
        return new LanguageViewHolder(inflate2);
    }

    public final void submitList(ArrayList arrayList) {
        Strings.decode("", "");
        LanguageDiffCallback languageDiffCallback = this.diffHelper;
        languageDiffCallback.items = arrayList;
        // The diff is computed before the rows are replaced, so it still sees the old list.
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(languageDiffCallback);
        Strings.decode("", "");
        ArrayList arrayList2 = this.items;
        // The rows are copied into the adapter's own list. Later adds or removes on the caller's
        // list do not change items, though diffHelper still holds that list.
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        // Updates are sent only after items holds the new rows, so getItemCount matches the
        // changes being reported.
        calculateDiff.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }
}
