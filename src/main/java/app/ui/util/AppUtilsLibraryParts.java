/*
 * Groups unrelated static helpers that share no state beyond two constants. One sets a SQLite
 * database file to owner-only read and write, one looks up a google_app_id string resource in a
 * given package, and one adds an ad's value to a stored running total and reports the total once
 * it reaches 0.01. runCoroutine calls a two-argument function directly and resumes a continuation
 * with its result unless it suspended, and ensureTable creates a table when absent and checks its
 * columns. File and table problems are reported through the given logger.
 */
package app.ui.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ErrorLog;
import app.heap.Continuation;
import app.heap.Limits;
import app.invalidation.FlowImpl;
import app.invalidation.QueryDatabase;
import app.translator.db.TranslateResultCallable;
import app.coroutines.job.CompletedExceptionally;
import app.coroutines.job.Strings;
import app.pages.CombinedLoadStates;
import app.pages.ErrorState;

import app.flow.Flow;
import app.symbol.Symbol;
import logging.Logger;
import app.locks.LockHolder;
import app.view.ViewAccess;
import app.view.ViewStates;
import app.view.ViewTags;
import app.tuple.Pair;
import app.collections.Collections2;
import app.flags.FlagConfig;
import app.ranges.RadixRange;
import text.StringUtils;
import app.consent.ConsentChecker;
import app.services.ServiceLocator;
import app.ads.AdCallbacks;
import app.tint.TintCompat;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.config.AppConfig;
import app.events.ActivityEventNames;
import checks.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.WeakHashMap;

import translate.photo.translator.all.language.voice.translation.free.app.R;


/**
 * Members R8 merged into app.ui.util.AppUtils, moved out of the build; no line calls them. Library copies:
 * kotlinx-coroutines' (DEFAULT_LIMITER, NULL_TAG, runCoroutine: an undispatched start) and Firebase measurement's
 * (getGoogleAppId, restrictDatabasePermissions, ensureTable). The app's own ad-revenue tally (reportAdRevenue: adds each
 * ad's value, sends Total_Ads_Revenue_001 once past 0.01) names ConsentChecker members (prefs, saveRevenue) that do not
 * exist and FirebaseAnalytics' internal a.zzy. The app's members, showPermissionDialog among them, are in AppUtils.
 */
public abstract class AppUtilsLibraryParts {
    public static final LockHolder DEFAULT_LIMITER = new LockHolder(5);
    public static final Symbol NULL_TAG = new Symbol("NULL", 2);

    /**
     * Clears read and write for everyone first, then grants both back to the owner alone; each
     * step that returns false is logged and the next one still runs.
     */
    public static void restrictDatabasePermissions(app.analytics.Logger dynamiteAnalyticsReporter, SQLiteDatabase sqLiteDatabase) {
        final File file = new File(sqLiteDatabase.getPath());
        if (!file.setReadable(false, false)) {
            dynamiteAnalyticsReporter.log.logMessage("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            dynamiteAnalyticsReporter.log.logMessage("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            dynamiteAnalyticsReporter.log.logMessage("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            dynamiteAnalyticsReporter.log.logMessage("Failed to turn on database write permission for owner");
        }
    }

    public static String getGoogleAppId(Context context, String s) {
        AppConfig.init(context);
        final Resources resources = context.getResources();
        // A null or empty package name falls back to FlagConfig's default id for this context.
        if (TextUtils.isEmpty(s)) {
            s = FlagConfig.getDefaultAppId(context);
        }
        // getIdentifier returns 0 when the package has no string with that name, which ends in
        // null below.
        final int identifier = resources.getIdentifier("google_app_id", "string", s);
        if (identifier != 0) {
            try {
                return resources.getString(identifier);
            } catch (Resources.NotFoundException ex) {
                return null;
            }
        }
        return null;
    }

    public static void reportAdRevenue(final Context context, Bundle bundle) {
        final float n = (float) bundle.getDouble("value");
        if (ConsentChecker.prefs == null) {
            ConsentChecker.prefs = context.getSharedPreferences("", 0);
        }
        final SharedPreferences prefs = ConsentChecker.prefs;
        Intrinsics.checkNotNull(prefs);
        final float float1 = prefs.getFloat("taichiTroasCache", 0.0f);
        final float n2 = float1 + n;
        final StringBuilder sb = new StringBuilder();
        sb.append("TaiChiHelper admobStatistic last=");
        sb.append(float1);
        sb.append(" curr=");
        sb.append(n);
        sb.append(" all=");
        sb.append(n2);
        if (AppConfig.debug) {
            Log.e("", sb.toString());
        }
        // Example: a stored 0.006 plus a new 0.005 gives 0.011, which reaches 0.01, so the total
        // is sent and the stored value reset to 0; a stored 0.003 plus 0.005 gives 0.008, which is
        // saved and carried into the next call.
        if (n2 >= 0.01) {
            final Bundle bundle2 = new Bundle();
            bundle2.putDouble("value", n2);
            bundle2.putString("currency", "");
            FirebaseAnalytics.getInstance(context).a.zzy("Total_Ads_Revenue_001", bundle2);
            if (AppConfig.debug) {
                Log.e("", "sendEvent--Total_Ads_Revenue_001 | " + bundle2);
            }
            ConsentChecker.saveRevenue(context, 0.0f);
            return;
        }
        ConsentChecker.saveRevenue(context, n2);
    }

    /**
     * The function gets continuation2 as its first argument and continuation as its second, and
     * its result, or whatever it throws, decides what is returned.
     */
    public static final Object runCoroutine(final Continuation continuation, final Continuation continuation2, final Function2 function2) {
        Object invoke;
        try {
            // The arity check sits inside the try, so its failure also becomes an exceptional
            // result rather than escaping.
            ActivityEventNames.checkFunctionArity(2, function2);
            invoke = function2.invoke(continuation2, continuation);
        }
        catch (Throwable ex) {
            invoke = new CompletedExceptionally(false, ex);
        }
        Object o = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (invoke != o) {
            final Object state = continuation.resumeWith(invoke);
            // When the function did not suspend, a decided state that is exceptional is rethrown
            // as its cause and any other is unwrapped into the return value; an undecided one, or
            // a suspended function, leaves the suspension marker as the result.
            if (state != AdCallbacks.UNDECIDED) {
                if (state instanceof CompletedExceptionally) {
                    throw sneakyThrow(((CompletedExceptionally) state).cause);
                }
                o = AdCallbacks.unwrap(state);
            }
        }
        return o;
    }

    /**
     * Takes the table name, the statement run when the table is missing, a comma-separated list of
     * required columns, and an optional array of name and statement pairs for columns that may be
     * added.
     */
    public static void ensureTable(final app.analytics.Logger dynamiteAnalyticsReporter, final SQLiteDatabase sqLiteDatabase, final String str, final String str2, final String s, final String[] array) {
        final ErrorLog log = dynamiteAnalyticsReporter.log;
        boolean tableExists = false;
        Cursor query = null;
        try {
            // A table counts as present only if SQLITE_MASTER has a row with this name; a failing
            // query is logged and treated as absent, so the create statement runs.
            query = sqLiteDatabase.query("SQLITE_MASTER", new String[] { "name" }, "name=?", new String[] { str }, null, null, null);
            tableExists = query.moveToFirst();
        }
        catch (SQLiteException ex) {
            log.logDetails(str, "Error querying for table", ex);
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
        if (!tableExists) {
            // This runs outside the try below, so a failing create propagates without the
            // verification log.
            sqLiteDatabase.execSQL(str2);
        }
        try {
            final HashSet<String> set = new HashSet<>();
            // LIMIT 0 returns no rows, only the column names, which are collected into a set.
            final Cursor rawQuery = sqLiteDatabase.rawQuery("SELECT * FROM " + str + " LIMIT 0", null);
            try {
                Collections.addAll(set, rawQuery.getColumnNames());
            }
            finally {
                rawQuery.close();
            }
            // Names are split on commas without trimming, so a space after a comma becomes part of
            // the name; each one must be removed from the set or an exception is thrown, which the
            // catch below logs and rethrows.
            for (final String obj : s.split(",")) {
                if (!set.remove(obj)) {
                    throw new SQLiteException("Table " + str + " is missing required column: " + obj);
                }
            }
            if (array != null) {
                // Pairs of column name and the statement that adds it
                for (int i = 0; i < array.length; i += 2) {
                    // A column already present is only removed from the set; an absent one gets
                    // its statement run and is not checked again.
                    if (!set.remove(array[i])) {
                        sqLiteDatabase.execSQL(array[i + 1]);
                    }
                }
            }
            // Example: required "a,b" with no optional pairs against columns a, b and c leaves c,
            // which is logged but tolerated.
            if (!set.isEmpty()) {
                log.logDetails(str, "Table has extra columns. table, columns", TextUtils.join(", ", set));
            }
        }
        catch (SQLiteException ex) {
            dynamiteAnalyticsReporter.failureLog.logFailure(str, "Failed to verify columns on table that was just created");
            throw ex;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at runtime, so the original throwable,
        // checked or not, reaches the caller unchanged.
        throw (T) thrown;
    }
}
