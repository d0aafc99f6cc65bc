// Stand-in for the Flutter engine (io.flutter.embedding.engine.FlutterEngine): no native engine and no Dart; creating it never throws.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    public final DartExecutor dartExecutor;

    public FlutterEngine(Context context) {
        dartExecutor = new DartExecutor(new FlutterJNI(), context.getAssets());
    }
}
