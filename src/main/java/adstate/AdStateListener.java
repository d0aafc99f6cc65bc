package adstate;

/// Told whether a native ad could be shown.
public interface AdStateListener {
    void onShowResult(boolean shown);
}
