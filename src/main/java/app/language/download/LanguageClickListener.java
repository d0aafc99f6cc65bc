/*
 * Runs when a download callback completes for one language row. It calls
 * NetworkKt.isNetworkAvailable first. If that returns true, it marks the category downloaded, logs
 * an event with the category code, starts both timers on the host, sets the state to 2 and redraws
 * the row's views at once. Otherwise it adds the category to SessionManager.pendingLanguages and
 * shows the host's dialog. The adapter's host must be a DownLanguageActivity, or the cast throws
 * ClassCastException.
 */
package app.language.download;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import analytics.AnalyticsLogger;
import app.coroutine.Category;
import app.language.dialog.DownloadCallback;
import app.util.NetworkKt;
import helper.LanguageHelper;
import model.DownloadInfo;
import session.SessionManager;

import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageActivity;

public final class LanguageClickListener implements DownloadCallback {
    public final LanguageAdapter adapter;
    public final DownloadInfo downloadInfo;
    /**
     * The icon and animation of the row that was tapped. They are held so the row can be updated
     * without going through the adapter.
     */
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
        boolean isAdShowing = NetworkKt.isNetworkAvailable(languageAdapter.activity);
        ConversationItemList conversationItemList = languageAdapter.host;
        DownloadInfo languageItem = this.downloadInfo;
        if (isAdShowing) {
            Category category = languageItem.category;
            DownLanguageActivity downLanguageActivity = (DownLanguageActivity) conversationItemList;
            downLanguageActivity.getClass();
            if (category != null) {
                LanguageHelper.markDownloaded(category, downLanguageActivity);
                AnalyticsLogger.INSTANCE.getClass();
                AnalyticsLogger.logValidatedEvent(category.code);
                downLanguageActivity.startTimer();
                downLanguageActivity.startSecondTimer();
            }
            // The state is set to 2 even when the category is null, so the animation still shows.
            languageItem.state = 2;
            // Works on the saved views directly and sends no adapter notification, so the list is
            // not re-diffed here.
            LanguageAdapter.updateDownloadState(this.icon, this.progress, languageItem);
            return;
        }
        // Offline: queue the language; the screen downloads it when it next starts online.
        DownLanguageActivity downLanguageActivity2 = (DownLanguageActivity) conversationItemList;
        if (languageItem != null) {
            downLanguageActivity2.getClass();
            Category category2 = languageItem.category;
            if (category2 != null) {
                SessionManager.pendingLanguages.add(category2);
            }
        }
        downLanguageActivity2.showDialog();
    }
}
