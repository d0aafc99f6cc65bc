/*
 * Language selection screen shown before Home. initData registers this activity as the static
 * ListenerHolder callback, reads the guide flag, points NativeAdManager at this screen's ad
 * listener and starts SelectLanCollector in the activity's coroutine scope. initViews runs a
 * signing-signature comparison that ends the app on a mismatch, then sets up the language list and
 * the confirm button. onResume may lay a guide overlay over the content that highlights the
 * confirm button. finishWithResult applies the chosen language, records in memory and in
 * Preferences that a choice was made, opens Home and closes this screen. showNativeAd fills the ad
 * container from the shared NativeAdManager.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.home;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adcallback.AdCallbacks;

import adlog.AdLogCallbackHolder;

import adstate.AdStateListener;

import analytics.AnalyticsLogger;

import config.AppConfig;
import clicks.OverlayClickListener;

import hooks.ActivityCallback;
import hooks.ListenerHolder;

import integrity.SignatureCheck;

import java.nio.charset.Charset;
import java.util.Arrays;

import language.AppLanguage;
import logging.Logger;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import nativeads.AdLayoutChooser;
import nativeads.NativeAdManager;

import navigation.ActivityNavigator;

import org.json.JSONObject;

import prefs.Preferences;

import settings.AppSettings;
import settings.RemoteConfigHolder;

import spec.LayoutSpec;

import app.coroutines.job.Strings;


import translate.photo.translator.all.language.voice.translation.free.app.R;

import app.home.action.AdCallbackAdapter;
import app.home.action.HiltComponentActivity;
import app.home.action.GuideOverlayView;
import app.home.action.LanguageListAdapter;
import ui.SelectLanAction;
import app.home.action.SelectLanCollector;
import app.home.action.SelectLanDelegate;

import viewutils.ViewUtils;

import kotlin.jvm.functions.Function2;

public final class SelectLanActivity extends HiltComponentActivity implements ActivityCallback {
    /**
     * Preferences key read in initData; a missing key counts as false.
     */
    public static final String guideShownKey = Strings.decode("", "");
    public static final LayoutSpec LAYOUT_SPEC = new LayoutSpec(26, 0);
    public AppSettings appSettings;
    /**
     * The confirm button; it is the overlay's highlight target and is restyled in onResume.
     */
    public View highlightView;
    /**
     * Created in initViews; finishWithResult reads its selectedLanguage and tolerates it still
     * being null.
     */
    public LanguageListAdapter languageAdapter;
    /**
     * When true, onResume shows the guide overlay.
     */
    public boolean hasSeenGuide;
    /**
     * Built lazily on the first qualifying onResume and reused afterwards; only re-attached on
     * later resumes.
     */
    public GuideOverlayView guideOverlay;
    public LinearLayout adContainer;
    /**
     * Set once the overlay is first built; decides which of the two events finishWithResult logs.
     */
    public boolean highlightShown;
    public boolean adShown;
    /**
     * Handed to NativeAdManager.listener in initData.
     */
    public final AdCallbackAdapter adListener = new AdCallbackAdapter(this, 1);

    /**
     * Static so it can be called with any instance. Order: apply language, log, persist, navigate,
     * finish.
     */
    public static final void finishWithResult(SelectLanActivity activity) {
        LanguageListAdapter adapter = activity.languageAdapter;
        AppLanguage language;
        if (adapter != null) {
            language = adapter.selectedLanguage;
        } else {
            language = null;
        }
        // With no adapter or no selection, no language is applied, but the choice is still
        // recorded as made below.
        if (language != null) {
            Logger.applyLanguage(activity, language);
        }
        if (activity.highlightShown) {
            AnalyticsLogger.logEvent(Strings.decode("", ""));
        } else {
            AnalyticsLogger.logEvent(Strings.decode("", ""));
        }
        // appSettings must already be set here; unlike onResume there is no null check.
        AppSettings settings = activity.appSettings;
        // Updates both the in-memory flag and the stored preference, so this settings object and
        // later launches both see the choice.
        settings.languageChosen = Boolean.TRUE;
        String key = AppSettings.LANGUAGE_CHOSEN_KEY;
        Preferences.putBoolean(settings.preferences, key, true);
        HomeActivity.navigateHome(false, activity);
        activity.finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_lan;
    }

    @Override
    public final void initData() {
        // Static reference, cleared in onDestroy.
        ListenerHolder.currentCallback = this;
        hasSeenGuide = Preferences.Companion.getInstance(this).getBoolean(guideShownKey, false);
        adContainer = (LinearLayout) findViewById(R.id.ll_select_language_ad);
        // Shared manager field; each new instance of this screen replaces the previous listener.
        NativeAdManager.listener = this.adListener;
        kotlinx.coroutines.BuildersKt.launch(Logger.getScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectLanCollector(this, null));
    }

    @Override
    public final void initViews() {
        // Integrity check: a mismatch ends the app
        try {
            // If the signature is shorter than 245 characters, substring throws, which lands in
            // the catch below and also ends the app.
            String signature = SignatureCheck.getSignature(this).substring(214, 245);
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // Time parity chooses the comparison: even runs a prefix check, odd a full
            // Arrays.equals.
            if (System.currentTimeMillis() % 2 == 0L) {
                // limit lies in 0 to length/2 - 1; indexes 0 through limit inclusive are compared.
                // A 31-byte signature gives nextInt(15), so 1 to 15 bytes are checked.
                int limit = SignatureCheck.random.nextInt(bytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        // 134217728 equals 0x8000000, so the XOR below is zero only on this
                        // no-mismatch path; 16 ^ 0x8000000 is non-zero and fails.
                        result = 134217728;
                        break;
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureCheck.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureCheck.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureCheck.fail();
            throw null;
        }
        ViewUtils.setupWindow(this);
        applyStatusBarColor();
        languageAdapter = new LanguageListAdapter(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rcv_language_list);
        // A missing RecyclerView leaves the adapter unattached, and no exception is thrown.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(languageAdapter);
        }
        View overButton = findViewById(R.id.iv_select_over);
        highlightView = overButton;
        if (overButton != null) {
            // Action variant 0 goes on the button; variant 1 is the overlay dismiss callback in
            // onResume.
            app.language.text.AppUtils.setOnClickAction(overButton, new SelectLanAction(this, 0));
        }
        // Logged each time initViews runs.
        AnalyticsLogger.logEvent(Strings.decode("", ""));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees the shared ad state and drops the static callback so the finished activity is not
        // kept referenced.
        NativeAdManager.INSTANCE.release(this);
        ListenerHolder.currentCallback = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-applied on every resume.
        applyStatusBarColor();
        if (hasSeenGuide) {
            // The overlay and its listeners are created only once per activity instance.
            if (this.guideOverlay == null) {
                (this.guideOverlay = new GuideOverlayView(this)).setHighLight(this.highlightView);
                if (!highlightShown) {
                    highlightShown = true;
                    AppSettings settings = this.appSettings;
                    // The event is logged once per instance, only when settings exist and the
                    // launch count is 0 or 1.
                    if (settings != null && settings.readLaunchCount() <= 1L) {
                        AnalyticsLogger.logEvent(Strings.decode("", ""));
                    }
                }
                GuideOverlayView created = this.guideOverlay;
                if (created != null) {
                    created.setOnSelectLanClickListener(new SelectLanDelegate(this));
                }
                GuideOverlayView current = this.guideOverlay;
                if (current != null) {
                    current.setOnDismiss(new SelectLanAction(this, 1));
                }
            }
            // Re-attach the guide overlay on top of the content view
            GuideOverlayView overlay = this.guideOverlay;
            if (overlay != null) {
                try {
                    ViewParent parent = overlay.getParent();
                    ViewGroup group;
                    // A view can have only one parent, so addView would throw
                    // IllegalStateException if the overlay were still attached elsewhere.
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    } else {
                        group = null;
                    }
                    if (group != null) {
                        group.removeView(overlay);
                    }
                    overlay.setVisibility(View.VISIBLE);
                    // The content frame is looked up through the overlay's own activity reference.
                    ViewGroup content = (FrameLayout) overlay.activity.findViewById(android.R.id.content);
                    if (content != null) {
                        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    overlay.setOnClickListener(new OverlayClickListener(overlay, 9));
                } catch (Throwable e) {
                    Logger.logError(Strings.decode("", ""), e);
                }
            }
            // Button restyling runs whenever the guide flag is set, even if attaching the overlay
            // failed.
            View highlight = this.highlightView;
            if (highlight != null) {
                highlight.setBackgroundResource(R.drawable.shape_bg_corners_dp500);
            }
            View tinted = this.highlightView;
            if (tinted != null) {
                tinted.setBackgroundTintList(getColorStateList(R.color.bg_new_translator));
            }
        }
    }

    public final void applyStatusBarColor() {
        // The inner catch covers only the window call; the outer one logs failures from the status
        // bar helper or the colour lookup.
        try {
            ViewUtils.setLightStatusBar(this);
            int color = getResources().getColor(R.color.bg_selectLan_activity);
            try {
                Window window = getWindow();
                if (window != null) {
                    window.setStatusBarColor(color);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Logger.logError(Strings.decode("", ""), e);
        }
    }

    /**
     * Shows the cached native ad in adContainer. Every outcome reports to stateListener (true only
     * on success) and sends a tagged message to the log hook.
     */
    public final void showNativeAd() {
        ViewUtils.log(Strings.decode("", ""));
        LinearLayout container = this.adContainer;
        if (container != null) {
            NativeAdManager manager = NativeAdManager.INSTANCE;
            JSONObject config = RemoteConfigHolder.companion.get().configJson;
            // The ad is shown when the remote config is absent or its value is non-zero. Because
            // optInt returns 0 for a missing key, a config without the key hides it. Examples: no
            // config shows it; a value of 1 shows it; a value of 0 hides it.
            if (!(config != null && config.optInt(RemoteConfigHolder.SELECT_LAN_AD_KEY) == 0)) {
                container.setVisibility(View.VISIBLE);
                // Style 1 is used for small screens and style 3 otherwise; style 3 builds the
                // large view below.
                manager.style = AdLayoutChooser.isSmallScreen(this) ? 1 : 3;
                Context applicationContext = getApplicationContext();
                NativeAd nativeAd = manager.nativeAd;
                AdLogCallbackHolder logHolder = AdCallbacks.logHooks;
                if (nativeAd == null) {
                    AdStateListener stateListener = manager.stateListener;
                    if (stateListener != null) {
                        stateListener.onShowResult(false);
                    }
                    String message = manager.getTag().concat(": nativeAd is null");
                    // Logcat output only in debug builds; the log hook gets the message
                    // regardless.
                    if (AppConfig.debug) {
                        Log.e("ad_log", message);
                    }
                    if (applicationContext != null) {
                        Function2 callback = (Function2) logHolder.onLog;
                        if (callback != null) {
                            callback.invoke(applicationContext, message);
                        }
                    }
                } else {
                    try {
                        // The view is built once and cached on the manager, so later calls reuse
                        // it with the style chosen at build time.
                        if (manager.adView == null) {
                            NativeAdView adView;
                            if (manager.style == 3) {
                                adView = manager.createLargeView(applicationContext, manager.nativeAd);
                            } else {
                                adView = manager.createSmallView(applicationContext, manager.nativeAd);
                            }
                            manager.adView = adView;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AdStateListener stateListener = manager.stateListener;
                        if (stateListener != null) {
                            stateListener.onShowResult(false);
                        }
                        String message = manager.getTag() + ": show failed " + e.getMessage();
                        if (AppConfig.debug) {
                            Log.e("ad_log", message);
                        }
                        if (applicationContext != null) {
                            Function2 callback = (Function2) logHolder.onLog;
                            if (callback != null) {
                                callback.invoke(applicationContext, message);
                            }
                        }
                        // Returns early after a build failure, so the ad is not added.
                        return;
                    }
                    if (manager.adView != null) {
                        try {
                            container.removeAllViews();
                            View adView = manager.adView;
                            ViewGroup parent = (ViewGroup) (adView != null ? adView.getParent() : null);
                            // This clears every child of the view's old parent, not just the ad
                            // view.
                            if (parent != null) {
                                parent.removeAllViews();
                            }
                            container.addView(manager.adView);
                            View shownView = manager.adView;
                            if (shownView != null) {
                                shownView.setVisibility(View.VISIBLE);
                            }
                            AdStateListener stateListener = manager.stateListener;
                            if (stateListener != null) {
                                stateListener.onShowResult(true);
                            }
                            String message = manager.getTag().concat(": show success");
                            if (AppConfig.debug) {
                                Log.e("ad_log", message);
                            }
                            if (applicationContext != null) {
                                Function2 callback = (Function2) logHolder.onLog;
                                if (callback != null) {
                                    callback.invoke(applicationContext, message);
                                }
                            }
                        } catch (Exception e) {
                            AdStateListener stateListener = manager.stateListener;
                            if (stateListener != null) {
                                stateListener.onShowResult(false);
                            }
                            String message = manager.getTag() + ": show failed " + e.getMessage();
                            if (AppConfig.debug) {
                                Log.e("ad_log", message);
                            }
                            if (applicationContext != null) {
                                Function2 callback = (Function2) logHolder.onLog;
                                if (callback != null) {
                                    callback.invoke(applicationContext, message);
                                }
                            }
                        }
                    } else {
                        // Reached when no view exists even though no exception was thrown.
                        String message = manager.getTag().concat(": show failed view is null");
                        if (AppConfig.debug) {
                            Log.e("ad_log", message);
                        }
                        if (applicationContext != null) {
                            Function2 callback = (Function2) logHolder.onLog;
                            if (callback != null) {
                                callback.invoke(applicationContext, message);
                            }
                        }
                        AdStateListener stateListener = manager.stateListener;
                        if (stateListener != null) {
                            stateListener.onShowResult(false);
                        }
                    }
                }
            }
        }
    }
}
