package bootstrap;

import startup.AppInitializer;

/// Start-up step of BaseApplication: runs the initializer and reports when it is done.
public final class Bootstrap {
    public static boolean loading;

    public static void initialize(AppInitializer initializer) {
        loading = true;
        initializer.finish(true);
        loading = false;
    }
}
