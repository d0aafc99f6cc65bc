/*
 * Collects unrelated members with one shared field, kind, which the constructors set and
 * compareVersions switches on. openAdOverlay either hands an overlay to AppUtils.launchOpenGmsg
 * directly or starts an explicit activity intent carrying it. processComponents wraps each named
 * component spec's factory in a NamedFactory, the two version lookups delegate to VersionLookup,
 * and parseSettings turns a settings JSON object into a RequestConfig with defaults for absent
 * keys. The remaining methods return fixed values or throw.
 */
package app.util;

// Library members R8 merged into AppHelper, moved out of the build; no line calls them: Google Mobile Ads' ad-overlay
// launch (openAdOverlay), Firebase components' registrar processor, Play services' DynamiteModule version policies
// (compareVersions, getLocalVersion, getRemoteVersion), Lottie's empty keyframes wrapper (getWeight, checkThreshold,
// getDefaultValue, getSettings, isAboveThreshold, isEmpty), Crashlytics' settings parser, and the AppHelper(Formats)
// and AppHelper(Configuration) constructors. They name classes that exist nowhere here.
// Kept verbatim; this file is listed in build-excludes.txt.
final class AppHelperLibraryParts {

    public static final void openAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened) {
        // The direct path is taken only when k equals 4 and c is null; the calls on b and u are
        // skipped when they are null, and no activity is started.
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
            // The activity replaces the given context only when params exist, preferActivity is
            // set and the activity is non-null.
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
        // Every other overlay goes into an explicit intent for the ads activity, with the
        // client-jar flag, the shouldCallOnOverlayOpened choice and the overlay info wrapped in a
        // bundle.
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.m.zzd);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // A context that is not an activity gets an extra launch flag before the intent is
        // started.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        IntentLauncher intentLauncher = GlobalServices.instance.intentLauncher;
        IntentLauncher.launch(context, intent);

    }

    /**
     * checkThreshold and getSettings always throw IllegalStateException, while getWeight,
     * getDefaultValue, isAboveThreshold and isEmpty return 1, 0, false and true.
     */
    @Override
    public final float getWeight() {
        return 1.0f;
    }

    /**
     * Specs without a name pass through unchanged; a named spec is rebuilt with every field copied
     * except its factory, now a NamedFactory over the original spec, and list order and size are
     * kept.
     */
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
            // Kind 16 asks for the remote version only when the local one is 0: a nonzero local
            // gives selection -1, else a nonzero remote gives 1, and both 0 leave selection unset.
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
            // Kind 17 reads both versions; both 0 gives 0, and ties go to -1: local 5 against
            // remote 5 gives -1, local 0 against remote 3 gives 1.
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
            // Every other kind, including 19 and 20 from the constructors, mirrors kind 17 with
            // ties going to 1: local 5 against remote 5 gives 1, local 5 against remote 3 gives
            // -1.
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
    public final RequestConfig parseSettings(AppHelper helper, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        // Absent keys take these defaults: a 3600-second cache duration, 10 on-demand uploads per
        // minute, a backoff base of 1.2 and a 60-second backoff step.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        int maxEvents;
        RetryPolicy retryPolicy;
        if (json.has("session")) {
            // Without a session object, reading from an empty JSONObject yields the default of 8.
            maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
        } else {
            maxEvents = new JSONObject().optInt("max_custom_exception_events", 8);
        }
        retryPolicy = new RetryPolicy(maxEvents);
        // Unlike the keys above, features is required: getJSONObject throws JSONException when it
        // is missing.
        JSONObject features = json.getJSONObject("features");
        RequestOptions requestOptions = new RequestOptions(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        long expiresAt;
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            // Without expires_at the expiry is now plus the cache duration in milliseconds, so the
            // 3600 default means one hour after parsing; widening to long before multiplying keeps
            // large durations from overflowing int.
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

    public AppHelper(Formats formats) {
        this.kind = 20;
    }

    public AppHelper(Configuration configuration) {
        this.kind = 19;
    }
}
