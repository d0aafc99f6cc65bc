// Stand-in for Google Mobile Ads (play-services-ads): a splitter on one character (shaded Guava Splitter.on(matcher).splitToList).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zzftj {
    private final char separator;

    private zzftj(char separator) {
        this.separator = separator;
    }

    public static zzftj zzc(zzfsh matcher) {
        return new zzftj(matcher.separator);
    }

    /**
     * Unlike Guava's splitToList, which returns an immutable list, this returns a modifiable
     * ArrayList.
     */
    public List<String> zzf(CharSequence text) {
        List<String> parts = new ArrayList<>();
        String s = text.toString();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == separator) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }
}
