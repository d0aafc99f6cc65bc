package debugtools;

import android.app.Activity;
import android.widget.CompoundButton;

import app.coroutines.job.Strings;

/// The debug ad page's Flutter true (kind 0) / false (kind 1) switches: stores the flag; the two exclude each other.
public final class FlutterSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Activity activity;
    public final CompoundButton other;
    public final int kind;

    public FlutterSwitchListener(Activity activity, CompoundButton other, int kind) {
        this.activity = activity;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        Strings.prefs(activity).edit().putBoolean(Strings.decode("", ""), checked).apply();
        if (checked && other.isChecked()) {
            other.setChecked(false);
        }
    }
}
