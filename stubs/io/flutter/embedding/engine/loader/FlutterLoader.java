// Stand-in for Flutter's FlutterLoader: loads nothing; the app bundle path is Flutter's default assets folder name.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
