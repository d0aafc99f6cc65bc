/*
 * Gathers app-wide helpers in one object: coroutine launching and scopes, a cursor column lookup,
 * value and error shapes for the Flutter bridge, Firebase event logging gated by a preference, a
 * form POST, and view-model factories that try the app component before a fallback factory. The
 * only shared state is the current activity, the application and the cached analytics flag.
 * sendEvent reads the preference once; later calls reuse the cached value unless analyticsFlag is
 * reset to -1.
 */
package app.flutter

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.coroutines.job.CoroutineScopes
import app.coroutines.job.Strings
import app.di.AppComponent
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted

/** The app's merged top-level helpers: coroutine launch, Room cursor, analytics, Flutter bridge, view-model factories. */
object Coroutines {
    /** The resumed activity (set by the lifecycle tracker). */
    @JvmField var currentActivity: Activity? = null
    @JvmField var application: Application? = null
    /** -1 = not read yet, 1 = analytics on (pref "enable_analytics"). */
    @JvmField var analyticsFlag: Int = -1
    /** Event-name mapping for the analytics forwarder (none known: names pass unchanged). */
    @JvmField val sourceNames: Array<String> = arrayOf()
    @JvmField val targetNames: Array<String> = arrayOf()

    /** `scope.launch(context, start, block)` in the Kotlin `$default` form: mask bit 1 = default context, bit 2 = default start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job {
        // If mask bit 1 is set or context is null, EmptyCoroutineContext is used, so the scope's
        // own context applies unchanged.
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        // start indexes CoroutineStart in its declaration order: DEFAULT, LAZY, ATOMIC,
        // UNDISPATCHED. For example, start 1 with mask 0 gives LAZY, a job that waits for start()
        // or join(). An index outside 0..3 throws unless mask bit 2 is set.
        val st = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start]
        return scope.launch(ctx, st, block)
    }

    /**
     * Starts the block right away (DEFAULT) in the scope's context plus the given one.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, CoroutineStart.DEFAULT, block)

    /**
     * Suspends the caller while block runs in the merged context, and returns the block's result.
     */
    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /**
     * Returns the continuation wrapped by its context's interceptor, or the continuation itself if
     * there is none; resuming the wrapped one dispatches to that interceptor's thread.
     */
    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    /** A main-thread scope owned by a screen (cancelled with it). */
    @JvmStatic
    fun createScope(): CoroutineScope = MainScope()

    /** The app-wide scope. */
    @JvmStatic
    fun getScope(): CoroutineScope = CoroutineScopes.INSTANCE

    /**
     * Returns the same app-wide instance as getScope.
     */
    @JvmStatic
    fun scope(): CoroutineScope = CoroutineScopes.INSTANCE

    /**
     * Throws IllegalArgumentException when the column is absent, instead of returning -1.
     */
    @JvmStatic
    fun columnIndexOf(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)

    // ---- Flutter bridge ----

    @JvmStatic
    fun toJsonValue(value: Any?): Any? = JSONObject.wrap(value)

    /**
     * A Flutter error reply as three entries: the class's simple name as code, toString as
     * message, and the cause plus stack trace as details. For example, IllegalStateException("x")
     * gives code "IllegalStateException" and message "java.lang.IllegalStateException: x".
     */
    @JvmStatic
    fun wrapError(error: Throwable): List<Any?> =
        listOf(error.javaClass.simpleName, error.toString(), "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error))

    /**
     * The device's API level, boxed as an Int.
     */
    @JvmStatic
    fun getRuntimeState(): Any = Build.VERSION.SDK_INT

    /**
     * True when FLAG_DEBUGGABLE is set in the app's ApplicationInfo.
     */
    @JvmStatic
    fun getAppState(app: Application): Any = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * Manufacturer and model joined by one space.
     */
    @JvmStatic
    fun getDeviceInfo(app: Application): String = Build.MANUFACTURER + " " + Build.MODEL

    /**
     * A null setting becomes the empty string; any other value is returned unchanged.
     */
    @JvmStatic
    fun getConfigInfo(app: Application, setting: String?): String = setting ?: ""

    // ---- analytics ----

    /** Firebase event and parameter names: letters, digits and '_', at most 40 characters. */
    @JvmStatic
    fun toEventName(name: String): String {
        // Each character outside ASCII letters, digits and underscore becomes one underscore; for
        // example, "screen-view 2" becomes "screen_view_2".
        val cleaned = name.replace(Regex("[^A-Za-z0-9_]"), "_")
        // Names longer than 40 characters keep only their first 40; shorter names stay whole.
        return if (cleaned.length > 40) cleaned.substring(0, 40) else cleaned
    }

    @JvmStatic
    fun sendEvent(context: Context, name: String, params: Bundle?, cleanParams: Boolean) {
        // The preference is read once, with 1 as the default, and cached for later calls.
        if (analyticsFlag == -1) {
            analyticsFlag = Strings.getInt(context, null, "enable_analytics", 1)
        }
        // Any cached value other than 1 drops the event without logging.
        if (analyticsFlag != 1) return
        var bundle = params
        if (cleanParams && params != null) {
            bundle = Bundle()
            // Only String, Long, Int, Double and Boolean values are copied, so a Float, for
            // example, is dropped. Strings are cut to 100 characters, Ints are widened to Long and
            // Booleans become "true" or "false". Two keys that clean to the same name, such as
            // "a-b" and "a b", keep whichever is written last.
            for (key in params.keySet()) {
                val value = params.get(key)
                when (value) {
                    is String -> bundle.putString(toEventName(key), value.substring(0, minOf(100, value.length)))
                    is Long -> bundle.putLong(toEventName(key), value)
                    is Int -> bundle.putLong(toEventName(key), value.toLong())
                    is Double -> bundle.putDouble(toEventName(key), value)
                    is Boolean -> bundle.putString(toEventName(key), value.toString())
                }
            }
        }
        // Any Throwable from Firebase is printed and not rethrown, so logging never fails the
        // caller.
        try {
            FirebaseAnalytics.getInstance(context).logEvent(toEventName(name), bundle)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // ---- server ----

    /**
     * POSTs the form body to the url and returns the reply body (null on an HTTP error).
     * A url without a scheme is taken relative to the app's `server_url` preference.
     */
    @JvmStatic
    fun postData(context: Context, url: String, body: String): String? {
        // A url containing "://" is used as is. Otherwise it is appended to server_url with no
        // separator added: "base/" plus "feed" gives "base/feed". With no preference, the bare
        // relative url reaches URL(), which throws MalformedURLException.
        val target = if (url.contains("://")) url else (Strings.prefs(context).getString("server_url", "") ?: "") + url
        // The connection blocks, so Android requires this call to run off the main thread.
        val connection = URL(target).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            // 15 seconds to connect and 30 seconds per read; going over either limit throws
            // SocketTimeoutException to the caller.
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            // Any status outside 200..299 returns null without reading the error body; I/O
            // failures still throw.
            if (connection.responseCode !in 200..299) return null
            val out = ByteArrayOutputStream()
            connection.inputStream.use { it.copyTo(out) }
            // The body is decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8")
        } finally {
            // disconnect runs on every path, including the early null return and thrown
            // exceptions.
            connection.disconnect()
        }
    }

    // ---- view-model factories (the app component first, then the default factory) ----

    @JvmStatic
    fun getActivityFactory(activity: Activity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory = AppFactory(activity, delegate)

    /**
     * Builds the same factory as getActivityFactory; the four activity variants differ only in
     * name.
     */
    @JvmStatic
    fun viewModelFactory(activity: Activity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory = AppFactory(activity, delegate)

    @JvmStatic
    fun createHiltViewModelFactory(activity: Activity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory = AppFactory(activity, delegate)

    @JvmStatic
    fun wrapFactory(activity: Activity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory = AppFactory(activity, delegate)

    /**
     * The fragment's context is taken only when a model is created, and requireContext throws if
     * the fragment is not attached then.
     */
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory = AppFactory(fragment, delegate)

    /**
     * Asks the app component first and falls back to the delegate only when the component returns
     * null.
     */
    private class AppFactory(private val owner: Any, private val delegate: ViewModelProvider.Factory) : ViewModelProvider.Factory {
        private fun <T : ViewModel> fromComponent(modelClass: Class<T>): T? {
            // An owner that is not a Fragment is cast to Context, so any other owner throws
            // ClassCastException when a model is requested.
            val context = if (owner is Fragment) owner.requireContext() else owner as Context
            return AppComponent.get(context).createViewModel(modelClass)
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            fromComponent(modelClass) ?: delegate.create(modelClass)

        // Only the delegate receives the extras; the app component path does not use them.
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            fromComponent(modelClass) ?: delegate.create(modelClass, extras)
    }
}
