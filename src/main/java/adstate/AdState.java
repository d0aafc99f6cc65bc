package adstate;

/// Whether the select-language screen's native ad has been shown in this process.
public final class AdState {
    public static boolean adShown;
}
