/*
 * Debug screen for ad options. initViews reads each switch's saved state from Strings.prefs, then
 * attaches a listener. The back button and three menu views each get a DebugMenuAction with its
 * own integer. The two flutter switches each receive the other switch through
 * FlutterSwitchListener, tying their behaviour together.
 */
package translate.photo.translator.all.language.voice.translation.free.app.debug;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.language.ActivityAdHelper;
import debugtools.AdSwitchListener;
import debugtools.DebugBaseActivity;
import app.lambda.DebugMenuAction;
import app.coroutines.job.Strings;
import debugtools.FlutterSwitchListener;
import app.language.text.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class DebugAdActivity extends DebugBaseActivity {

    @Nullable
    public ActivityAdHelper adManager;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_debug_ad;
    }

    @Override
    public final void initViews() {
        View findViewById = findViewById(R.id.iv_back);
        if (findViewById != null) {
            // The back view is optional; a null lookup skips the binding.
            AppUtils.setOnClickAction(findViewById, new DebugMenuAction(this, 0));
        }
        View viewById = findViewById(R.id.sc_splash_ad);
        SwitchCompat switchCompat = (SwitchCompat) viewById;
        // Each stored flag defaults to false, and state is restored before the listener is
        // attached, so restoring does not invoke AdSwitchListener.
        switchCompat.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        // Every AdSwitchListener gets this activity plus its own integer, 0 through 3, one per
        // switch.
        switchCompat.setOnCheckedChangeListener(new AdSwitchListener(this, 0));
        View viewById2 = findViewById(R.id.sc_open_ad);
        SwitchCompat switchCompat2 = (SwitchCompat) viewById2;
        switchCompat2.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        switchCompat2.setOnCheckedChangeListener(new AdSwitchListener(this, 1));
        View viewById3 = findViewById(R.id.sc_open_debug_gdpr);
        SwitchCompat switchCompat3 = (SwitchCompat) viewById3;
        switchCompat3.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        switchCompat3.setOnCheckedChangeListener(new AdSwitchListener(this, 2));
        View findViewById2 = findViewById(R.id.btn_start_set_lan_activity);
        if (findViewById2 != null) {
            // DebugMenuAction indexes run from 0 for back to 3 for ad settings; each view is bound
            // only if present.
            AppUtils.setOnClickAction(findViewById2, new DebugMenuAction(this, 1));
        }
        View findViewById3 = findViewById(R.id.view_clear_rate);
        if (findViewById3 != null) {
            AppUtils.setOnClickAction(findViewById3, new DebugMenuAction(this, 2));
        }
        View findViewById4 = findViewById(R.id.view_ad_setting);
        if (findViewById4 != null) {
            AppUtils.setOnClickAction(findViewById4, new DebugMenuAction(this, 3));
        }
        // The switches are fetched as a pair first, because each listener needs a reference to the
        // other.
        final SwitchCompat switchCompat4 = (SwitchCompat) findViewById(R.id.sc_flutter_true);
        final SwitchCompat switchCompat5 = (SwitchCompat) findViewById(R.id.sc_flutter_false);
        switchCompat4.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        // Index 0 goes with the true switch and holds the false switch; the reverse pairing
        // follows.
        switchCompat4.setOnCheckedChangeListener(new FlutterSwitchListener(this, switchCompat5, 0));
        switchCompat5.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        switchCompat5.setOnCheckedChangeListener(new FlutterSwitchListener(this, switchCompat4, 1));
        SwitchCompat switchCompat6 = (SwitchCompat) findViewById(R.id.sc_open_empty_ad_id);
        // Like the others, this is restored before AdSwitchListener is attached with index 3.
        switchCompat6.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        switchCompat6.setOnCheckedChangeListener(new AdSwitchListener(this, 3));
    }
}
