package runtime;

/// Coroutine result helpers under the names the decompiled callers use (inherited from app.events.ActivityEventNames).
public final class ActivityEventNames extends app.events.ActivityEventNames {
    private ActivityEventNames() {
    }
}
