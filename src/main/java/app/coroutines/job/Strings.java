/*
 * Unrelated static helpers: string pass-throughs, preference reads and writes, view-model scope
 * lookups, an identity-hash formatter, a share sheet and a clipboard copy. None of them holds any
 * state.
 */
package app.coroutines.job;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/// The app's string helpers. The hidden-string calls (decode, decrypt, text, ...) return what they are given:
/// nothing is decoded here.
public final class Strings {

    private Strings() {
    }

    /**
     * key is never read, and a null value comes back as null.
     */
    public static String decode(String value, String key) {
        return value;
    }

    public static String decrypt(String value, String key) {
        return value;
    }

    public static String text(String value, String key) {
        return value;
    }

    public static String get(String value, String key) {
        return value;
    }

    public static String resolve(String value, String key) {
        return value;
    }

    public static String format(String value, String key) {
        return value;
    }

    public static String format2(String value, String key) {
        return value;
    }

    public static String getString(String value, String key) {
        return value;
    }

    public static String join(String value, String key) {
        return value;
    }

    public static String build(String value, String key) {
        return value;
    }

    public static String j(String value, String key) {
        return value;
    }

    public static String convert(String value, String key) {
        return value;
    }

    /// The app's default preferences (update settings, server url, flags).
    public static SharedPreferences prefs(Context context) {
        // The package name plus "_preferences" matches the default preferences file name that
        // AndroidX PreferenceManager uses, so both see the same values.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String name, String key, int defaultValue) {
        // A null name selects the default file above, and any other name selects that private
        // file. For example, getInt(ctx, null, "update_later_count", 0) reads what
        // saveUpdateLaterCount wrote, or 0 if nothing was written.
        SharedPreferences preferences = name == null ? prefs(context) : context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return preferences.getInt(key, defaultValue);
    }

    public static void saveUpdateLaterCount(Context context, int count) {
        // apply updates the in-memory preferences at once and writes to disk later.
        prefs(context).edit().putInt("update_later_count", count).apply();
    }

    /**
     * The three scope helpers return the same viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope toScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static String hashHex(Object value) {
        // This uses the identity hash rather than hashCode, so two equal but distinct objects
        // usually give different strings.
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser has no title and makes the user pick a target app each time instead of going
        // straight to a remembered default.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /// The conversation menu's copy (ActivityActionLambda kind 8, as ClipboardHelper).
    public static void copy(Context context, String text) {
        copyToClipboard(context, text);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label, and it replaces whatever was on the clipboard before.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
