/*
 * Static Java entry points for Kotlin's StringsKt functions. Each one fixes the optional arguments
 * that Kotlin would otherwise default: ignoreCase is false for contains, replace and split, and
 * split gets a limit of 0.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/// Kotlin's string functions in the `$default` call forms the app uses.
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /**
     * Checks null directly, so a null CharSequence counts as empty here without ever reaching
     * StringsKt.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean contains(CharSequence s, CharSequence other) {
        return StringsKt.contains(s, other, false);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /// indexOf(string, startIndex, ignoreCase); mask bit 2 = default startIndex (0), bit 4 = default ignoreCase (false).
    public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        // Each set bit overrides the value passed in. For example, indexOf(s, "b", 5, true, 6)
        // sets both bits, so it searches from index 0 and is case-sensitive. A mask of 0 keeps 5
        // and true.
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return StringsKt.indexOf(s, other, startIndex, ignoreCase);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static List<String> split(CharSequence s, String[] delimiters) {
        // A limit of 0 means the number of parts is unbounded, and matching is case-sensitive.
        return StringsKt.split(s, delimiters, false, 0);
    }
}
