/*
 * Handles the end of a download check for one language row. When the network is up, it applies the
 * row's language through the owning selection dialog and passes the row's Lottie view and item to
 * showDownloadProgress. When the network is down, it shows the offline toast, adds the language to
 * the shared pending set that LanguageSelectDialog.initData replays once online, and closes the
 * dialog.
 */
package app.language.dialog;

import com.airbnb.lottie.LottieAnimationView;

import app.ad.AdCallbacks;
import app.coroutine.Category;
import app.flutter.FlutterMessenger;
import model.LanguageItem;
import session.SessionManager;
public final class DownloadActionListener implements DownloadCallback {
    public final LanguageAdapter adapter;
    public final LanguageItem item;
    public final LottieAnimationView lottieView;

    public DownloadActionListener(LottieAnimationView lottieAnimationView, LanguageItem languageItem, LanguageAdapter languageAdapter) {
        this.adapter = languageAdapter;
        this.item = languageItem;
        this.lottieView = lottieAnimationView;
    }

    @Override
    public final void onComplete() {
        LanguageAdapter languageAdapter = this.adapter;
        boolean isNetworkConnected = AdCallbacks.isNetworkConnected(languageAdapter.context);
        // The listener is cast to LanguageSelectDialog on both paths, so an adapter holding any
        // other listener type throws ClassCastException here.
        LanguageSelectListener languageSelectListener = languageAdapter.listener;
        LanguageItem languageItem = this.item;
        if (isNetworkConnected) {
            Category category = languageItem.category;
            ((LanguageSelectDialog) languageSelectListener).selectLanguage(category);
            languageItem.status = 2;
            LanguageAdapter.showDownloadProgress(this.lottieView, languageItem);
            return;
        }
        // Offline: remember the language so the dialog can apply it later
        FlutterMessenger.instance.showOfflineToast(languageAdapter.context);
        SessionManager.pendingLanguages.add(languageItem.category);
        ((LanguageSelectDialog) languageSelectListener).dismiss();
    }
}
