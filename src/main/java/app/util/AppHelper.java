package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.solrelix.translator.feedback_lib.FeedbackActivity;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzdfd;
import com.google.firebase.components.ComponentRegistrar;

import ads.bridge.AdClickListener;
import app.transition.AppUtils;
import checks.NamedFactory;
import kotlin.jvm.internal.Intrinsics;
import components.ComponentSpec;
import components.RegistrarProcessor;
import feedback.FeedbackConfig;
import frames.Frame;
import keyframes.KeyframeSource;
import launcher.DialogAction;
import launcher.IntentLauncher;
import overlay.OpenGmsgParams;
import overlay.ResultCallback;
import policy.RetryPolicy;
import prefs.Preferences;
import rewards.RewardInfo;
import services.GlobalServices;
import settings.RequestConfig;
import settings.RequestOptions;
import settings.SettingsParser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.ui.DialogBuilder;
import app.ui.DialogParams;
import ui.Formats;
import update.UpdateClickListener;
import versions.CompareResult;
import versions.VersionComparable;
import versions.VersionLookup;
import versions.VersionSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class AppHelper implements KeyframeSource, RewardInfo, VersionSource, VersionComparable, SettingsParser,
    RegistrarProcessor {
    public int kind;

    public AppHelper() {
        this.kind = 0;
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Formats.join("index: ", index, ", size: ", size));
        }
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Formats.join("index: ", index, ", size: ", size));
        }
    }

    public static void startFeedback(Activity activity, FeedbackConfig feedbackInfo, boolean isOpenScoreOptimization) {
        FeedbackConfig previous = FeedbackActivity.feedbackConfig;
        Intrinsics.checkNotNullParameter(activity, "activity");
        FeedbackActivity.feedbackConfig = feedbackInfo;
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("subject", (String) feedbackInfo.subject);
        intent.putExtra("email", (String) feedbackInfo.email);
        intent.putExtra("authority", (String) feedbackInfo.authority);
        intent.putExtra("extra_is_open_score_optimization", isOpenScoreOptimization);
        intent.putParcelableArrayListExtra("fileList", (ArrayList) feedbackInfo.fileList);
        intent.putIntegerArrayListExtra("feedbackReasonList", (ArrayList) feedbackInfo.feedbackReasonList);
        intent.putIntegerArrayListExtra("titleColorList", (ArrayList) feedbackInfo.titleColorList);
        activity.startActivityForResult(intent, 1);
    }

    public static final void openAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened) {
        if (adOverlayInfoParcel.k == 4 && adOverlayInfoParcel.c == null) {
            AdClickListener clickListener = adOverlayInfoParcel.b;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            zzdfd overlayListener = adOverlayInfoParcel.u;
            if (overlayListener != null) {
                overlayListener.zzbK();
            }
            Activity activity = adOverlayInfoParcel.d.zzi();
            OpenGmsgParams params = adOverlayInfoParcel.a;
            if (params != null && params.preferActivity && activity != null) {
                context = activity;
            }
            AppUtils appUtils = GlobalServices.instance.appUtils;
            ResultCallback resultCallback = null;
            if (params != null) {
                resultCallback = params.resultCallback;
            }
            AppUtils.launchOpenGmsg(context, params, adOverlayInfoParcel.i, resultCallback);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.m.zzd);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        IntentLauncher intentLauncher = GlobalServices.instance.intentLauncher;
        IntentLauncher.launch(context, intent);
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final float getWeight() {
        return 1.0f;
    }

    @Override
    public final List processComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList<>();
        for (ComponentSpec component : (List<ComponentSpec>) componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                NamedFactory factory = new NamedFactory(name, component, 1);
                component = new ComponentSpec(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, factory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public final int getLocalVersion(Context context, String name) {
        return VersionLookup.getLocalVersion(context, name);
    }

    @Override
    public final boolean checkThreshold(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final CompareResult compareVersions(Context context, String name, VersionSource source) {
        boolean bothZero = false;
        int baseline = 0;
        switch (this.kind) {
            case 16:
                CompareResult localFirst = new CompareResult();
                localFirst.localVersion = source.getLocalVersion(context, name);
                if (localFirst.localVersion != 0) {
                    localFirst.selection = -1;
                    return localFirst;
                }
                localFirst.remoteVersion = source.getRemoteVersion(context, name, true);
                if (localFirst.remoteVersion != 0) {
                    localFirst.selection = 1;
                }
                return localFirst;
            case 17:
                CompareResult preferLocal = new CompareResult();
                preferLocal.localVersion = source.getLocalVersion(context, name);
                preferLocal.remoteVersion = source.getRemoteVersion(context, name, true);
                int preferLocalVersion = preferLocal.localVersion;
                if (preferLocalVersion == 0 && preferLocal.remoteVersion == 0) {
                    bothZero = true;
                }
                if (bothZero) {
                    preferLocal.selection = 0;
                    return preferLocal;
                }
                if (preferLocalVersion != 0) {
                    baseline = preferLocalVersion;
                }
                if (baseline >= preferLocal.remoteVersion) {
                    preferLocal.selection = -1;
                    return preferLocal;
                }
                preferLocal.selection = 1;
                return preferLocal;
            default:
                CompareResult preferRemote = new CompareResult();
                preferRemote.localVersion = source.getLocalVersion(context, name);
                preferRemote.remoteVersion = source.getRemoteVersion(context, name, true);
                int preferRemoteVersion = preferRemote.localVersion;
                if (preferRemoteVersion == 0 && preferRemote.remoteVersion == 0) {
                    bothZero = true;
                }
                if (bothZero) {
                    preferRemote.selection = 0;
                    return preferRemote;
                }
                if (preferRemoteVersion != 0) {
                    baseline = preferRemoteVersion;
                }
                if (preferRemote.remoteVersion >= baseline) {
                    preferRemote.selection = 1;
                    return preferRemote;
                }
                preferRemote.selection = -1;
                return preferRemote;
        }
    }

    @Override
    public final float getDefaultValue() {
        return 0.0f;
    }

    @Override
    public final Frame getSettings() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final int getAmount() {
        return 1;
    }

    @Override
    public final String getType() {
        return "";
    }

    @Override
    public final RequestConfig parseSettings(AppHelper helper, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        int maxEvents;
        RetryPolicy retryPolicy;
        if (json.has("session")) {
            maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
        } else {
            maxEvents = new JSONObject().optInt("max_custom_exception_events", 8);
        }
        retryPolicy = new RetryPolicy(maxEvents);
        JSONObject features = json.getJSONObject("features");
        RequestOptions requestOptions = new RequestOptions(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        long expiresAt;
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            expiresAt = (((long) cacheDuration) * 1000) + System.currentTimeMillis();
        }
        return new RequestConfig(expiresAt, retryPolicy, requestOptions, uploadRate, backoffBase, backoffStep);
    }

    @Override
    public final boolean isAboveThreshold(float value) {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final int getRemoteVersion(Context context, String name, boolean flag) {
        return VersionLookup.getRemoteVersion(context, name, flag);
    }

    public AppHelper(int kind) {
        this.kind = kind;
    }

    public final Preferences getInstance(Context context) {
        Preferences preferences;
        Intrinsics.checkNotNullParameter(context, "context");
        Preferences current = Preferences.instance;
        if (current == null) {
            synchronized (this) {
                preferences = Preferences.instance;
                if (preferences == null) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    preferences = new Preferences(applicationContext);
                    Preferences.instance = preferences;
                }
            }
            return preferences;
        } else {
            return current;
        }
    }

    public AppHelper(int kind, int extra) {
        this.kind = kind;
        switch (this.kind) {
            case 2:
                this.kind = 2;
                return;
            case 3:
                this.kind = 3;
                return;
            case 4:
                this.kind = 4;
                return;
            case 5:
                this.kind = 5;
                return;
            case 6:
                this.kind = 6;
                return;
            case 1:
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 26:
            case 27:
            default:
                this.kind = 2;
                return;
            case 8:
                this.kind = 8;
                return;
            case 10:
                this.kind = 10;
                return;
            case 25:
                this.kind = 25;
                return;
            case 28:
                this.kind = 28;
                return;
            case 29:
                this.kind = 29;
                return;
        }
    }

    public AppHelper(Formats formats) {
        this.kind = 20;
    }

    public AppHelper(Object obj) {
        this.kind = 1;
    }

    public AppHelper(Configuration configuration) {
        this.kind = 19;
    }

    public final void showUpdateDialog(Context context, String target, String title, String message, int code, boolean darkTheme) {
        int themeResId = darkTheme ? R.style.Ad_UpdateDialog_Dark : R.style.Ad_UpdateDialog_Light;
        try {
            DialogBuilder builder = new DialogBuilder(context, themeResId);
            if (TextUtils.isEmpty(title)) {
                ((DialogParams) builder.params).title = ((DialogParams) builder.params).context.getText(R.string.feedback_alert_title);
            } else {
                ((DialogParams) builder.params).title = title;
            }
            ((DialogParams) builder.params).message = message;
            UpdateClickListener listener = new UpdateClickListener(context, code, target);
            DialogParams positiveParams = (DialogParams) builder.params;
            positiveParams.positiveText = positiveParams.context.getText(R.string.ad_update_now);
            ((DialogParams) builder.params).positiveListener = listener;
            DialogAction cancelAction = new DialogAction(2, context, this);
            DialogParams negativeParams = (DialogParams) builder.params;
            negativeParams.negativeText = negativeParams.context.getText(R.string.cancel);
            ((DialogParams) builder.params).negativeListener = cancelAction;
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
