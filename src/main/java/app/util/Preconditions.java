package app.util;

/// Kotlin null checks under the names the decompiled callers use (inherited from checks.Preconditions).
public final class Preconditions extends checks.Preconditions {
    private Preconditions() {
    }

    /// A TextToSpeech call's result code, boxed as the decompiled callers keep it.
    public static Integer checkTtsResult(int result) {
        return result;
    }

    public static Integer check(int result) {
        return result;
    }
}
