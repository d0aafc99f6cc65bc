package app.runtime;

/// Kotlin null checks under the names the decompiled callers use (inherited from checks.Preconditions).
public final class Preconditions extends checks.Preconditions {
    private Preconditions() {
    }
}
