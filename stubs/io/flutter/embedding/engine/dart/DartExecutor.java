// Stand-in for Flutter's DartExecutor: the messenger to Dart; no Dart runs, so every message is answered with null ("not implemented").
package io.flutter.embedding.engine.dart;

import android.content.res.AssetManager;

import java.nio.ByteBuffer;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    // Private in the real class; the app's (inlined) code reads them directly.
    public final FlutterJNI flutterJni;
    public final AssetManager assetManager;
    public boolean isRunning;

    public DartExecutor(FlutterJNI flutterJni, AssetManager assetManager) {
        this.flutterJni = flutterJni;
        this.assetManager = assetManager;
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        if (callback != null) {
            callback.reply(null);
        }
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
