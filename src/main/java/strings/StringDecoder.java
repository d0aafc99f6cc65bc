package strings;

import app.coroutines.job.Strings;

/// The hidden-string call under the name some decompiled callers use: returns what it is given (see Strings).
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value, String key) {
        return Strings.decode(value, key);
    }
}
