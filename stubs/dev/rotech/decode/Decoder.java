// Stand-in for the vendor's native decode library (dev.rotech.decode): the native library is absent here, so it never loads.
package dev.rotech.decode;

public final class Decoder {
    /** True only once the native library has loaded; nothing here sets it (a test may, by its own call). */
    public static boolean loaded = false;

    private Decoder() {
    }
}
