package translate.photo.translator.all.language.voice.translation.free.app.debug;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.language.ActivityAdHelper;
import common.ActivityNavigator;
import debugtools.AdSwitchListener;
import debugtools.DebugBaseActivity;
import app.lambda.DebugMenuAction;
import debugtools.DebugPrefs;
import debugtools.FlutterSwitchListener;
import app.language.text.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class DebugAdActivity extends DebugBaseActivity {

    @NotNull
    public static final ActivityNavigator pageConfig = new ActivityNavigator(17, 0);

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
            AppUtils.setOnClickAction(findViewById, new DebugMenuAction(this, 0));
        }
        View viewById = findViewById(R.id.sc_splash_ad);
        SwitchCompat switchCompat = (SwitchCompat) viewById;
        ActivityNavigator settings = DebugPrefs.settings;
        settings.attach(this);
        switchCompat.setChecked(false);
        switchCompat.setOnCheckedChangeListener(new AdSwitchListener(this, 0));
        View viewById2 = findViewById(R.id.sc_open_ad);
        SwitchCompat switchCompat2 = (SwitchCompat) viewById2;
        settings.attach(this);
        switchCompat2.setChecked(false);
        switchCompat2.setOnCheckedChangeListener(new AdSwitchListener(this, 1));
        View viewById3 = findViewById(R.id.sc_open_debug_gdpr);
        SwitchCompat switchCompat3 = (SwitchCompat) viewById3;
        settings.attach(this);
        switchCompat3.setChecked(false);
        switchCompat3.setOnCheckedChangeListener(new AdSwitchListener(this, 2));
        View findViewById2 = findViewById(R.id.btn_start_set_lan_activity);
        if (findViewById2 != null) {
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
        final SwitchCompat switchCompat4 = (SwitchCompat) findViewById(R.id.sc_flutter_true);
        final SwitchCompat switchCompat5 = (SwitchCompat) findViewById(R.id.sc_flutter_false);
        settings.attach(this);
        switchCompat4.setChecked(false);
        switchCompat4.setOnCheckedChangeListener(new FlutterSwitchListener(this, switchCompat5, 0));
        settings.attach(this);
        switchCompat5.setChecked(false);
        switchCompat5.setOnCheckedChangeListener(new FlutterSwitchListener(this, switchCompat4, 1));
        SwitchCompat switchCompat6 = (SwitchCompat) findViewById(R.id.sc_open_empty_ad_id);
        settings.attach(this);
        switchCompat6.setChecked(false);
        switchCompat6.setOnCheckedChangeListener(new AdSwitchListener(this, 3));
    }
}
