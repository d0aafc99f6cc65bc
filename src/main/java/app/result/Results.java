package app.result;

/// Coroutine result helpers under the names the decompiled callers use (inherited from app.events.ActivityEventNames).
public final class Results extends app.events.ActivityEventNames {
    private Results() {
    }
}
