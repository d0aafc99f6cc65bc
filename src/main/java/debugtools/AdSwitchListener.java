package debugtools;

import android.app.Activity;
import android.widget.CompoundButton;

import app.coroutines.job.Strings;

/// A switch of the debug ad page (kind 0 splash ad, 1 open ad, 2 debug GDPR, 3 empty ad id): stores its flag in the
/// app's default preferences. The keys are hidden strings, so they collide.
public final class AdSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Activity activity;
    public final int kind;

    public AdSwitchListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        Strings.prefs(activity).edit().putBoolean(Strings.decode("", ""), checked).apply();
    }
}
