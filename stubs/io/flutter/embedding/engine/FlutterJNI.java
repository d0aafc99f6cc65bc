// Stand-in for Flutter's JNI bridge (libflutter.so is absent): running a Dart bundle does nothing.
package io.flutter.embedding.engine;

import android.content.res.AssetManager;

import java.util.List;

public class FlutterJNI {
    public void runBundleAndSnapshotFromLibrary(String bundlePath, String entrypointFunctionName,
            String pathToEntrypointFunction, AssetManager assetManager, List<String> entrypointArgs) {
        // no Dart runs here
    }
}
