package startup;

import android.app.Application;

import logging.Logger;

/// Start-up callback of BaseApplication (kind 16): told when the bootstrap step has finished.
public final class AppInitializer {
    public final Application application;
    public final int kind;
    public boolean finished;

    public AppInitializer(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    public final void finish(boolean success) {
        finished = true;
        Logger.log("AppInitializer", "finish " + success);
    }
}
