package globals;

/// Values the first screen stores once per process.
public final class AppGlobals {

    public static String startupValue;

    private AppGlobals() {
    }
}
