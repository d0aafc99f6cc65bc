package bootstrap;

/// Process-wide holder created once in BaseApplication.onCreate.
public final class AdManager {
    public static AdManager instance;
}
