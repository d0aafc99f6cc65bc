/*
 * Builds the home screen. initViews binds each of the nine tile views to a HomeMenuAction that
 * carries the tile's position. initData starts a delayed init in the lifecycle scope, mirrors
 * enterTextLiveData into pendingText, and collects two view-model flows into the HomeRefresh and
 * HomeStateRefresh handlers. The view model is fetched lazily and cached. A launch whose intent
 * carries the notification camera extra opens the camera page at once, without an ad.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.home.action.HomeRefresh;
import app.home.action.HomeStateRefresh;
import app.util.AppLogger;
import locator.ServiceLocator;

import app.flutter.Coroutines;
import app.home.action.HiltComponentActivity2;
import app.home.action.HomeDelayedInit;
import app.home.action.HomeMenuAction;
import logging.Logger;
import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.notification.NotificationService;

/// The home screen: the feature tiles (HomeMenuAction 0..8) and the ad container.
public final class HomeActivity extends HiltComponentActivity2 {
    /**
     * The array order sets each tile's action index: element i gets HomeMenuAction index i.
     * Reordering the ids therefore changes which action a tile runs.
     */
    private static final int[] TILES = {R.id.view_home_action_0, R.id.view_home_action_1, R.id.view_home_action_2,
            R.id.view_home_action_3, R.id.view_home_action_4, R.id.view_home_action_5, R.id.view_home_action_6,
            R.id.view_home_action_7, R.id.view_home_action_8};

    public boolean isAdLoading;
    public View adContainer;
    public final MutableLiveData enterTextLiveData = new MutableLiveData();
    public final MutableLiveData langLiveData = new MutableLiveData();
    /// bit 0: voice is not supported for the source language
    public byte phoneticState;
    public String pendingText = "";
    private HomeViewModel viewModel;

    /// Opens Home from another screen (fromSplash: the first screen of this start).
    public static void navigateHome(boolean fromSplash, Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initViews() {
        super.initViews();
        adContainer = findViewById(R.id.fl_home_ad);
        for (int i = 0; i < TILES.length; i++) {
            // The action is created once per tile and captured by the listener, so every click on
            // that tile reuses the same HomeMenuAction.
            final HomeMenuAction action = new HomeMenuAction(this, i);
            findViewById(TILES[i]).setOnClickListener(v -> action.runAction());
        }
    }

    @Override
    public void initData() {
        Coroutines.launch(Logger.lifecycleScope(this), null, 0, new HomeDelayedInit(this, null), 3);
        // the clipboard text (HomeRefreshCoroutine): tile 1 translates it
        enterTextLiveData.observe(this, text -> pendingText = text == null ? "" : text.toString());
        // Both flows are collected with this activity as the owner. Selected values go to
        // HomeRefresh, and current-state values go to HomeStateRefresh.
        ServiceLocator.collectIn(getViewModel().getSelectedFlow(), this, new HomeRefresh(this, null));
        ServiceLocator.collectIn(getViewModel().getCurrentFlow(), this, new HomeStateRefresh(this, null));
        // Without the extra, the default of false leaves ordinary launches on the home screen.
        if (getIntent().getBooleanExtra(NotificationService.cameraExtraKey, false)) {
            startCameraPage(false);
        }
    }

    public HomeViewModel getViewModel() {
        // ViewModelProvider returns the instance retained for this activity, so the cached field
        // and later lookups refer to the same HomeViewModel.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        }
        return viewModel;
    }

    /// Dims the voice tile while voice is not supported for the source language.
    public void updatePhoneticColors() {
        // With phoneticState 3, bit 0 is set and tile 4 drops to alpha 0.5. With 2, the bit is
        // clear and the alpha is 1.
        findViewById(R.id.view_home_action_4).setAlpha((phoneticState & 1) != 0 ? 0.5f : 1f);
    }

    public void updateCameraState() {
        // Enables tile 2 unconditionally; no state is consulted.
        findViewById(R.id.view_home_action_2).setEnabled(true);
    }

    public void journalEntry(String entry) {
        Logger.log(entry);
    }

    public void startCameraPage(boolean showAd) {
        // Forwards showAd and passes false as the third argument.
        AppLogger.startCamera(this, showAd, false);
    }
}
