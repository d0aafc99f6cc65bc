package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import translate.photo.translator.all.language.voice.translation.free.app.page.home.SplashActivity;

/// The splash screen's handler: message 14724 leaves the splash for the next screen.
public final class SplashHandler extends Handler {
    public final SplashActivity activity;

    public SplashHandler(SplashActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 14724) {
            activity.navigateToMain();
        }
    }
}
