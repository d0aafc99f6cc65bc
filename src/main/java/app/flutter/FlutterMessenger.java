/*
 * Gathers the helpers that a Flutter host bridge reaches through one shared object. A JSON method
 * codec turns method calls and result envelopes into StringCodec byte buffers and back:
 * encodeMethodCall writes what decodeMethodCall reads, and the envelope encoders write arrays that
 * decodeEnvelope turns into a value or a FlutterException. The ad checks, ad load triggers and
 * debug-info builder read the application, settings and dart runner held statically by
 * DartEngineLoader, so that loader must be filled in before they do useful work. The toast helpers
 * all go through showToast, which keeps one static Toast so that each new toast cancels the
 * previous one.
 */
package app.flutter;


import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.ads.zzcav;
import com.google.android.gms.internal.measurement.zzoj;

import adcallback.AdCallbacks;
import adlog.AdLogCallbackHolder;
import ads.AdLoader;
import ads.OpenAd;
import ads.bridge.TesterCreatorStub;
import com.google.android.gms.tasks.OnFailureListener;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StringCodec;
import kotlin.collections.CollectionsKt;
import openad.AdInstanceProvider;
import ads.bridge2.AdEventForwarder;

import app.coroutines.job.Strings;
import app.flutter2.ChannelSender;
import app.flutter2.DartEngineLoader;
import app.flutter2.HelperHolder;

import build.BuildInfo;
import app.specs.ChannelSpec;
import app.launcher.LauncherHelper;
import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;
import kotlin.jvm.functions.Function2;
import logging.Logger;
import settings.RemoteConfigHolder;
import app.service.ServiceLocator;
import shapes.Point2;
import shapes.PointList;
import shapes.PolygonConfig;
import shapes.PolygonItem;
import text.StringUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class FlutterMessenger implements zzcav, OnFailureListener, HelperHolder, MethodCodec {
    /**
     * Nine extra shared instances, each a separate object from instance; getInstance never returns
     * any of them.
     */
    public static final FlutterMessenger instanceB = new FlutterMessenger();
    public static final FlutterMessenger instanceC = new FlutterMessenger();
    public static final FlutterMessenger instanceE = new FlutterMessenger();
    public static final FlutterMessenger instanceF = new FlutterMessenger();
    public static final FlutterMessenger instanceG = new FlutterMessenger();
    public static final FlutterMessenger instanceH = new FlutterMessenger();
    public static final FlutterMessenger instanceI = new FlutterMessenger();
    public static final FlutterMessenger instanceJ = new FlutterMessenger();
    public static final FlutterMessenger instanceK = new FlutterMessenger();
    /**
     * Not final, so getInstance creates a fresh object if this is ever set to null.
     */
    public static FlutterMessenger instance = new FlutterMessenger();
    /**
     * The last toast shown, kept across calls so the next showToast can cancel it before showing
     * its own.
     */
    public static Toast toast;

    // Point coordinates are normalised by the given width and height.
    public static final PolygonConfig parseAdConfig(String jsonString, int width, int height) throws JSONException {
        JSONObject jSONObject = new JSONObject(jsonString);
        // optInt gives 0 when the key is absent or cannot be read as a number, so the result
        // always carries an int.
        int iOptInt = jSONObject.optInt(Strings.get("", ""));
        ArrayList arrayList = new ArrayList();
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray(Strings.get("", ""));
        // A missing array leaves the item list empty, so the config still comes back with the int
        // and zero polygons.
        if (jSONArrayOptJSONArray != null) {
            int length = jSONArrayOptJSONArray.length();
            for (int i = 0; i < length; i++) {
                // getJSONObject throws JSONException for an entry that is not an object, and that
                // escapes through the declared throws clause.
                JSONObject jSONObject2 = jSONArrayOptJSONArray.getJSONObject(i);
                JSONObject jSONObjectOptJSONObject = jSONObject2.optJSONObject(Strings.get("", ""));
                // Entries without the nested object, or whose object lacks the point array below,
                // are skipped rather than failing the parse.
                if (jSONObjectOptJSONObject != null) {
                    Strings.get("", "");
                    JSONArray jSONArrayOptJSONArray2 = jSONObjectOptJSONObject.optJSONArray(Strings.get("", ""));
                    if (jSONArrayOptJSONArray2 != null) {
                        Strings.get("", "");
                        ArrayList arrayList2 = new ArrayList();
                        int length2 = jSONArrayOptJSONArray2.length();
                        for (int i2 = 0; i2 < length2; i2++) {
                            JSONObject jSONObjectOptJSONObject2 = jSONArrayOptJSONArray2.optJSONObject(i2);
                            // Float division: x=540, y=960 with width 1080 and height 1920 gives
                            // Point2(0.5, 0.5); a zero width or height yields infinity or NaN
                            // rather than an exception.
                            arrayList2.add(new Point2((float) jSONObjectOptJSONObject2.optInt(Strings.get("", "")) / width, (float) jSONObjectOptJSONObject2.optInt(Strings.get("", "")) / height));
                        }
                        PointList pointList = new PointList(arrayList2);
                        // optString returns an empty string for a missing key, so the null checks
                        // that follow pass for absent fields.
                        String strOptString = jSONObject2.optString(Strings.get("", ""));
                        String strOptString2 = jSONObject2.optString(Strings.get("", ""));
                        Intrinsics.checkNotNullExpressionValue(strOptString, Strings.get("", ""));
                        Intrinsics.checkNotNullExpressionValue(strOptString2, Strings.get("", ""));
                        arrayList.add(new PolygonItem(pointList, strOptString, strOptString2));
                    }
                }
            }
        }
        return new PolygonConfig(iOptInt, arrayList);
    }

    /**
     * Synchronized, so concurrent first calls after instance became null still share one
     * replacement object.
     */
    public static synchronized FlutterMessenger getInstance() {
        if (instance == null) {
            instance = new FlutterMessenger();
        }
        return instance;
    }

    public static float getFreeSpaceMb(String filePath) {
        float fallback = 100.0f;
        try {
            StatFs statFs = new StatFs(filePath);
            long blockSize = statFs.getBlockSize();
            // The byte count is a long, and dividing by 1024L truncates to whole KiB before the
            // float division: block size 4096 with 256000 free blocks gives 1048576000 bytes, then
            // 1024000 KiB, then 1000.0 MB.
            float freeMb = statFs.getFreeBlocks() * blockSize / 1024L / 1024.0f;
            // A result of zero or less is reported as the 100 MB fallback, the same value returned
            // when StatFs throws, for example IllegalArgumentException for a bad path.
            return freeMb > 0.0f ? freeMb : fallback;
        } catch (Exception e) {
            e.printStackTrace();
            return 100.0f;
        } catch (Error e2) {
            e2.printStackTrace();
            return 100.0f;
        }
    }

    // Bits 4, 8 and 16 of defaultsMask reset text, offset and duration to their defaults.
    public static void showToast(FlutterMessenger messenger, Context context, int layoutId, String text, int offsetPx, int duration, int defaultsMask) {
        // The mask is applied before the null-context check. Mask 24 (8|16) keeps the text but
        // forces offset -1 and duration 0; mask 28 also sets bit 4 and drops the text.
        if ((defaultsMask & 4) != 0) {
            text = null;
        }
        if ((defaultsMask & 8) != 0) {
            offsetPx = -1;
        }
        if ((defaultsMask & 16) != 0) {
            duration = 0;
        }
        // With a null context nothing changes, and any toast already on screen stays there.
        if (context == null) {
            return;
        }
        // Cancelling the stored toast first keeps at most one of these toasts visible at a time.
        Toast toast4 = FlutterMessenger.toast;
        if (toast4 != null) {
            toast4.cancel();
        }
        Toast toast5 = new Toast(context);
        // -1 is the sentinel for the dp_90 dimension; any other value, including 0, is used
        // directly as pixels.
        int dimensionPixelSize = offsetPx == -1 ? context.getResources().getDimensionPixelSize(R.dimen.dp_90) : offsetPx;
        View viewInflate = View.inflate(context, layoutId, null);
        toast5.setView(viewInflate);
        // Gravity 80 is Gravity.BOTTOM, and the y offset lifts the toast above the bottom edge.
        toast5.setGravity(80, 0, dimensionPixelSize);
        toast5.setDuration(duration);
        // If the inflated layout has no tv_content view, the text is not set but the toast is
        // still shown.
        AppCompatTextView appCompatTextView = (AppCompatTextView) viewInflate.findViewById(R.id.tv_content);
        if (appCompatTextView != null && text != null) {
            appCompatTextView.setText(text);
        }
        toast5.show();
        // Stored only after show, so the next call cancels this one.
        FlutterMessenger.toast = toast5;
    }

    public final void onStart() {
    }

    public final void onStop() {
    }

    @Override
    public final ByteBuffer encodeSuccessEnvelope(Object result) {
        // The success envelope is a one-element array, the shape that decodeEnvelope's length-1
        // branch unwraps.
        JSONArray jSONArrayPut = new JSONArray().put(Coroutines.toJsonValue(result));
        if (jSONArrayPut == null) {
            return null;
        }
        Object json = Coroutines.toJsonValue(jSONArrayPut);
        // A String from Coroutines.toJsonValue is quoted so the payload is a JSON string literal;
        // any other value is written with toString. Both go through StringCodec.
        return json instanceof String ? StringCodec.INSTANCE.encodeMessage(JSONObject.quote((String) json)) : StringCodec.INSTANCE.encodeMessage(json.toString());
    }

    @Override
    public final ByteBuffer encodeErrorEnvelope(String code, String message) {
        // Writes four slots: the literal "error", the code, a null and the message, each passed
        // through Coroutines.toJsonValue, then encoded the same way as the success envelope.
        JSONArray jSONArrayPut = new JSONArray().put("error").put(Coroutines.toJsonValue(code)).put(Coroutines.toJsonValue(null)).put(Coroutines.toJsonValue(message));
        if (jSONArrayPut == null) {
            return null;
        }
        Object json = Coroutines.toJsonValue(jSONArrayPut);
        return json instanceof String ? StringCodec.INSTANCE.encodeMessage(JSONObject.quote((String) json)) : StringCodec.INSTANCE.encodeMessage(json.toString());
    }

    @Override
    public final ByteBuffer encodeErrorEnvelopeWithDetails(String code, String message, Object details) {
        // Three slots, code, message and details, the shape that decodeEnvelope's length-3 branch
        // turns into a FlutterException.
        JSONArray jSONArrayPut = new JSONArray().put(code).put(Coroutines.toJsonValue(message)).put(Coroutines.toJsonValue(details));
        if (jSONArrayPut == null) {
            return null;
        }
        Object json = Coroutines.toJsonValue(jSONArrayPut);
        return json instanceof String ? StringCodec.INSTANCE.encodeMessage(JSONObject.quote((String) json)) : StringCodec.INSTANCE.encodeMessage(json.toString());
    }

    @Override
    public final MethodCall decodeMethodCall(ByteBuffer byteBuffer) {
        Object obj;
        // A null buffer is not rejected here; it reaches the check below and fails as "Invalid
        // method call: null".
        if (byteBuffer == null) {
            obj = null;
        } else {
            try {
                String strDecode = StringCodec.INSTANCE.decodeMessage(byteBuffer);
                JSONTokener jSONTokener = new JSONTokener(strDecode);
                Object jSONObject = jSONTokener.nextValue();
                // Content after the first value is rejected, so the buffer must hold exactly one
                // JSON value.
                if (jSONTokener.more()) {
                    throw new IllegalArgumentException("Invalid JSON");
                }
                obj = jSONObject;
            } catch (JSONException e) {
                throw new IllegalArgumentException("Invalid JSON", e);
            }
        }
        try {
            if (obj instanceof JSONObject) {
                JSONObject jSONObject2 = (JSONObject) obj;
                // get throws JSONException when "method" is absent, and that is rethrown as
                // Invalid JSON; "args" is optional and read with opt.
                Object object = jSONObject2.get("method");
                Object objOpt = jSONObject2.opt("args");
                if (objOpt == JSONObject.NULL) {
                    objOpt = null;
                }
                // For example, {"method":"ping","args":null} becomes MethodCall("ping", null),
                // because JSONObject.NULL was mapped to null above.
                if (object instanceof String) {
                    return new MethodCall((String) object, objOpt);
                }
            }
            throw new IllegalArgumentException("Invalid method call: " + obj);
        } catch (JSONException e2) {
            throw new IllegalArgumentException("Invalid JSON", e2);
        }
    }

    @Override
    public final ByteBuffer encodeMethodCall(MethodCall methodCall) {
        try {
            JSONObject jSONObject = new JSONObject();
            String str = (String) methodCall.method;
            jSONObject.put("method", str);
            // The arguments go through Coroutines.toJsonValue before they are stored, and the
            // whole object goes through it again before encoding.
            jSONObject.put("args", Coroutines.toJsonValue(methodCall.arguments));
            Object json = Coroutines.toJsonValue(jSONObject);
            return json instanceof String ? StringCodec.INSTANCE.encodeMessage(JSONObject.quote((String) json)) : StringCodec.INSTANCE.encodeMessage(json.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public final Object decodeEnvelope(ByteBuffer byteBuffer) {
        Object obj;
        if (byteBuffer == null) {
            obj = null;
        } else {
            try {
                String strDecode = StringCodec.INSTANCE.decodeMessage(byteBuffer);
                JSONTokener jSONTokener = new JSONTokener(strDecode);
                Object jSONArray = jSONTokener.nextValue();
                if (jSONTokener.more()) {
                    throw new IllegalArgumentException("Invalid JSON");
                }
                obj = jSONArray;
            } catch (JSONException e) {
                throw new IllegalArgumentException("Invalid JSON", e);
            }
        }
        try {
            if (obj instanceof JSONArray) {
                JSONArray jSONArray2 = (JSONArray) obj;
                // A single slot is a success result: ["ok"] returns "ok", and [null] returns Java
                // null instead of the JSONObject.NULL sentinel.
                if (jSONArray2.length() == 1) {
                    Object objOpt = jSONArray2.opt(0);
                    return objOpt != JSONObject.NULL ? objOpt : null;
                }
                if (jSONArray2.length() == 3) {
                    Object object = jSONArray2.get(0);
                    Object objOpt2 = jSONArray2.opt(1);
                    if (objOpt2 == JSONObject.NULL) {
                        objOpt2 = null;
                    }
                    Object objOpt3 = jSONArray2.opt(2);
                    Object obj2 = objOpt3 != JSONObject.NULL ? objOpt3 : null;
                    // ["E1", null, {"k":1}] throws FlutterException with code E1, a null message
                    // and the JSONObject as details. Any other length, or a code or message of the
                    // wrong type, ends in Invalid envelope.
                    if ((object instanceof String) && (objOpt2 == null || (objOpt2 instanceof String))) {
                        throw new FlutterException((String) object, (String) objOpt2, obj2);
                    }
                }
            }
            throw new IllegalArgumentException("Invalid envelope: " + obj);
        } catch (JSONException e2) {
            throw new IllegalArgumentException("Invalid JSON", e2);
        }
    }

    /**
     * Returns true only when the application, its application context and
     * DartEngineLoader.settings are all present and adType equals one of two keys. For the first
     * key the cached open ad must report shouldShow for the current activity; for the second,
     * AdLoader must already hold a native ad.
     */
    public final boolean isAdReady(String adType) {
        Strings.get("", "");
        Context context = DartEngineLoader.application;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            Boolean boolValueOf = null;
            if (applicationContext != null) {
                if (DartEngineLoader.settings != null) {
                    Strings.get("", "");
                    Strings.get("", "");
                    Logger.log(Strings.get("", ""), "flutter FlutterConfig isHadAd: ".concat(adType));
                    if (Intrinsics.areEqual(adType, Strings.get("", ""))) {
                        // With no current activity the flag stays null, so the method answers
                        // false.
                        Activity activity = Coroutines.currentActivity;
                        if (activity != null) {
                            boolValueOf = Boolean.valueOf(OpenAd.cache.get(applicationContext).shouldShow(activity));
                        }
                    } else if (Intrinsics.areEqual(adType, Strings.get("", ""))) {
                        AdLoader adLoader = AdLoader.instance;
                        boolValueOf = Boolean.valueOf(adLoader.nativeAd != null);
                    }
                    // An adType matching neither key also leaves the flag null and yields false.
                    return boolValueOf != null && boolValueOf.booleanValue();
                }
            }
        }
        return false;
    }

    public final void loadAd(String placement) {
        Strings.get("", "");
        Application application = DartEngineLoader.application;
        if (application != null && DartEngineLoader.settings != null) {
            Strings.get("", "");
            Strings.get("", "");
            Logger.log(Strings.get("", ""), "ad_log flutter FlutterConfig loadAd: ".concat(placement));
            if (Intrinsics.areEqual(placement, Strings.get("", ""))) {
                Activity activity = Coroutines.currentActivity;
                if (activity != null) {
                    AdInstanceProvider activityNavigator = OpenAd.cache;
                    // An open ad that is already loading ends the call after a log line, so
                    // repeated calls do not start parallel loads.
                    if (activityNavigator.get(application).loading) {
                        Logger.log(Strings.get("", ""), Strings.get("", ""));
                        return;
                    }
                    OpenAd ad2 = activityNavigator.get(application);
                    // Readiness is read before load is called, so the check below reflects the
                    // state as it was before this call; a ready ad means nothing is sent to Dart.
                    boolean z = ad2.isAdReady() && !ad2.loading;
                    activityNavigator.get(application).load(activity);
                    if (z) {
                        return;
                    }
                    Logger.log(Strings.get("", ""), Strings.get("", ""));
                    ChannelSender channelSender = DartEngineLoader.dartRunner;
                    if (channelSender != null) {
                        // Otherwise the dart runner, when present, receives a dispatch with false
                        // on the default channel spec.
                        channelSender.dispatch(Strings.get("", ""), false, ChannelSpec.DEFAULT);
                    }
                }
            } else if (Intrinsics.areEqual(placement, Strings.get("", ""))) {
                Activity activity2 = Coroutines.currentActivity;
                if (activity2 != null) {
                    RemoteConfigHolder.Companion configHolder = RemoteConfigHolder.companion;
                    // init runs before configJson is read, so the check below sees the holder's
                    // config for this application.
                    configHolder.get().init(application);
                    final AdLoader adLoader2 = AdLoader.instance;
                    JSONObject jSONObject = configHolder.get().configJson;
                    // optInt also returns 0 when the key is absent, so any present config without
                    // a nonzero value stops here; the load goes on only with no config JSON or a
                    // nonzero value.
                    if (jSONObject != null && jSONObject.optInt(RemoteConfigHolder.KEY_DISABLED) == 0) {
                        return;
                    }
                    Context applicationContext2 = activity2.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "activity.applicationContext");
                    final AdLogCallbackHolder logCallbackHolder = AdCallbacks.logHooks;
                    // An in-flight load, a cached native ad or a registered callback each stop a
                    // new request.
                    if (adLoader2.loading || adLoader2.nativeAd != null || adLoader2.callback != null) {
                        return;
                    }
                    final Context contextApplicationContext = applicationContext2.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(contextApplicationContext, "context");
                    // An ad that is already available is shown instead of requesting another.
                    if (adLoader2.isAvailable(contextApplicationContext)) {
                        adLoader2.show(contextApplicationContext);
                        return;
                    }
                    try {
                        com.google.android.gms.ads.AdLoader.Builder loader = new com.google.android.gms.ads.AdLoader.Builder(contextApplicationContext, adLoader2.getAdUnitId(contextApplicationContext));
                        loader.withAdListener(new AdEventForwarder(2, contextApplicationContext, adLoader2));
                        adLoader2.configure(contextApplicationContext, loader);
                        // loading becomes true only after the builder, listener and configure
                        // succeed; the catch below resets it to false in any case.
                        adLoader2.loading = true;
                        // The message is the placement plus " load"; it is logged under ad_log
                        // only when AppConfig.debug is set, and is always handed to the onLog hook
                        // if one is set.
                        String strConcat2 = adLoader2.getPlacement().concat(" load");
                        Intrinsics.checkNotNullParameter(strConcat2, "msg");
                        if (AppConfig.debug) {
                            Log.e("ad_log", strConcat2);
                        }
                        Function2 function2 = (Function2) logCallbackHolder.onLog;
                        if (function2 != null) {
                            function2.invoke(contextApplicationContext, strConcat2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Resetting the flag lets a later call retry; the error goes to
                        // serviceLocator as "placement:message" and to the onError hook with the
                        // exception.
                        adLoader2.loading = false;
                        ServiceLocator serviceLocator = adLoader2.serviceLocator;
                        if (serviceLocator != null) {
                            serviceLocator.reportError(adLoader2.getPlacement() + ':' + e.getMessage());
                        }
                        e.printStackTrace();
                        Function2 function22 = (Function2) logCallbackHolder.onError;
                        if (function22 != null) {
                            function22.invoke(contextApplicationContext, e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks one of three modes by key: a special key builds a list of app and build fields, a key
     * containing a separator is split and each part looked up, and any other key is one
     * DartEngineLoader lookup.
     */
    public final String buildDebugInfo(String key) {
        Strings.get("", "");
        String str;
        try {
            if (Intrinsics.areEqual(Strings.get("", ""), key)) {
                ArrayList<String> items = new ArrayList<>();
                Application application = DartEngineLoader.application;
                // With no application the list stays empty, and the joined result is an empty
                // string.
                if (application != null) {
                    String hasSettings = DartEngineLoader.settings != null ? Boolean.TRUE.toString() : Strings.get("", "");
                    items.add(hasSettings);
                    items.add(String.valueOf(Coroutines.getRuntimeState()));
                    items.add(String.valueOf(Coroutines.getAppState(application)));
                    Strings.get("", "");
                    int versionCode;
                    try {
                        PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
                        Intrinsics.checkNotNullExpressionValue(packageInfo, Strings.get("", ""));
                        versionCode = packageInfo.versionCode;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // -1 marks a version code that could not be read, so the rest of the
                        // fields are still reported.
                        versionCode = -1;
                    }
                    items.add(String.valueOf(versionCode));
                    Strings.get("", "");
                    items.add(String.valueOf(application.getResources().getInteger(R.integer.flutter_need_build_time)));
                    items.add(String.valueOf(BuildInfo.channel));
                    String deviceInfo = Coroutines.getDeviceInfo(application);
                    // Empty device info is replaced with a fixed string, so the field still shows
                    // up in the joined output.
                    items.add(deviceInfo.length() == 0 ? Strings.get("", "") : deviceInfo);
                    String configInfo = Coroutines.getConfigInfo(application, DartEngineLoader.settings != null ? LauncherHelper.normalize(Strings.get("", "")) : null);
                    items.add(configInfo.length() == 0 ? Strings.get("", "") : configInfo);
                }
                // A limit of -1 means no truncation, so the "..." marker is never appended.
                str = CollectionsKt.joinToString(items, Strings.get("", ""), "", "", -1, "...", null);
            } else if (StringUtils.contains(key, Strings.get("", ""), false)) {
                // Each part is looked up separately, and the results are joined in the same order
                // as the parts.
                Iterable<String> parts = (Iterable<String>) StringUtils.split(key, new String[]{Strings.get("", "")});
                ArrayList<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : parts) {
                    values.add(DartEngineLoader.lookup(DartEngineLoader.INSTANCE, part));
                }
                str = CollectionsKt.joinToString(values, Strings.get("", ""), "", "", -1, "...", null);
            } else {
                str = DartEngineLoader.lookup(DartEngineLoader.INSTANCE, key);
            }
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    @Override
    public final void onFailure(Exception exc) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exc);
    }

    public final void showSuccessToast(Context context) {
        if (context == null) {
            return;
        }
        // Mask 24 sets offset -1, which selects the dp_90 dimension, and duration 0
        // (Toast.LENGTH_SHORT), while keeping the success message text.
        showToast(this, context, R.layout.layout_toast_success, context.getString(R.string.long_success_msg), 0, 0, 24);
    }

    /// The conversation menu's "copied" toast (ActivityActionLambda kind 8, as ToastHelper).
    public static void showCopied(Context context) {
        // Goes through the shared instance from getInstance; a null context is ignored by
        // showSuccessToast.
        getInstance().showSuccessToast(context);
    }

    public final void showOfflineToast(Context context) {
        if (context == null) {
            return;
        }
        // Mask 28 also clears the text, so only what the offline layout itself contains is shown.
        showToast(this, context, R.layout.layout_toast_offline, null, 0, 0, 28);
    }

    public final void showWarnToast(Context context) {
        if (context == null) {
            return;
        }
        // The same bits as the success toast, with the warn layout and its text.
        showToast(this, context, R.layout.layout_toast_warn, context.getString(R.string.done_with_warn), 0, 0, 24);
    }

    public final void showWarnToastNoText(Context context) {
        if (context == null) {
            return;
        }
        // Mask 28 again: the warn layout with no text set, at the dp_90 offset and short duration.
        showToast(this, context, R.layout.layout_toast_warn, null, 0, 0, 28);
    }

    public final void showLongToast(Context context) {
        if (context == null) {
            return;
        }
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dp_220);
        // Mask 16 forces only the duration, so the explicit dp_220 offset and the text are kept
        // because bits 8 and 4 are clear.
        showToast(this, context, R.layout.layout_toast_success, context.getString(R.string.done_long_time), dimensionPixelSize, 0, 16);
    }

    public Object zza() {
        return zzoj.zzJ();
    }

    @Override
    public Object zza(Object binder) {
        // A null binder yields null; otherwise a local TesterCreatorStub is reused, or a new one
        // wraps the binder.
        if (binder != null) {
            IInterface iInterfaceQueryLocalInterface = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
            return iInterfaceQueryLocalInterface instanceof TesterCreatorStub ? (TesterCreatorStub) iInterfaceQueryLocalInterface : new TesterCreatorStub((IBinder) binder);
        }
        return null;
    }
}
