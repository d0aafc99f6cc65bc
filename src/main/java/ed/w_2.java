package ed;

import app.coroutines.job.Strings;

/// The hidden-string call under the name some decompiled callers use: returns what it is given (see Strings).
public final class w_2 {
    private w_2() {
    }

    public static String j(String value, String key) {
        return Strings.j(value, key);
    }
}
