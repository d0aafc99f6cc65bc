package ads;

import java.util.ArrayList;
import java.util.List;

import app.launcher.LauncherHelper;

/// The Flutter side's start-up inputs: the entrypoint arguments of the plugins and the settings helper.
public final class FlutterPluginRegistry {
    public static final List plugins = new ArrayList();
    public static final LauncherHelper config = new LauncherHelper();
}
