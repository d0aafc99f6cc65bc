// Stand-in for Google Mobile Ads (play-services-ads): a one-character matcher (shaded Guava CharMatcher.is).
package com.google.android.gms.internal.ads;

public final class zzfsh {
    final char separator;

    private zzfsh(char separator) {
        this.separator = separator;
    }

    public static zzfsh zzc(char separator) {
        return new zzfsh(separator);
    }
}
