package check;

/// Kotlin null checks under the names the decompiled callers use (inherited from checks.Preconditions).
public final class NullChecks extends checks.Preconditions {
    private NullChecks() {
    }
}
