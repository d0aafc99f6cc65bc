package app.collections;

/// record(activity) stands where the decompiled callback read the result page's companion object: no behaviour.
public final class Tracker {
    public void record(Object owner) {
    }
}
