package app.language.download;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import analytics.AnalyticsLogger;
import app.coroutine.Category;
import app.language.dialog.DownloadCallback;
import callbacks.AdCallbacks;
import dynamite.DynamiteDescriptor;
import model.DownloadInfo;
import session.SessionManager;

import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageActivity;

public final class LanguageClickListener implements DownloadCallback {
    public final LanguageAdapter adapter;
    public final DownloadInfo downloadInfo;
    public final AppCompatImageView icon;
    public final LottieAnimationView progress;

    public LanguageClickListener(AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView, DownloadInfo downloadInfo, LanguageAdapter languageAdapter) {
        this.adapter = languageAdapter;
        this.downloadInfo = downloadInfo;
        this.icon = appCompatImageView;
        this.progress = lottieAnimationView;
    }

    @Override
    public final void onComplete() {
        LanguageAdapter languageAdapter = this.adapter;
        boolean isAdShowing = AdCallbacks.isAdShowing(languageAdapter.activity);
        ConversationItemList conversationItemList = languageAdapter.host;
        DownloadInfo languageItem = this.downloadInfo;
        if (isAdShowing) {
            Category category = languageItem.category;
            DownLanguageActivity downLanguageActivity = (DownLanguageActivity) conversationItemList;
            downLanguageActivity.getClass();
            if (category != null) {
                DynamiteDescriptor.selectLanguage(category, downLanguageActivity);
                AnalyticsLogger.INSTANCE.getClass();
                AnalyticsLogger.logValidatedEvent(category.code);
                downLanguageActivity.reloadItems();
                downLanguageActivity.updateTitle();
            }
            languageItem.state = 2;
            LanguageAdapter.updateDownloadState(this.icon, this.progress, languageItem);
            return;
        }
        // Remember the language so it can be handled once the dialog is dealt with.
        DownLanguageActivity downLanguageActivity2 = (DownLanguageActivity) conversationItemList;
        if (languageItem != null) {
            downLanguageActivity2.getClass();
            Category category2 = languageItem.category;
            if (category2 != null) {
                SessionManager.selected.add(category2);
            }
        }
        downLanguageActivity2.showDialog();
    }
}
