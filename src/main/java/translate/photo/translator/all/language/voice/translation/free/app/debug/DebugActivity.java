/*
 * Debug menu screen. onCreate ties a switch to the stored debug flag and wires the back button.
 * clickView branches on the clicked view's id: the device item gathers display metrics, the real
 * screen size, build data, package data and two system settings into HTML shown in an AlertDialog,
 * and other items start DebugUIActivity, DebugFirebaseActivity, DebugServerActivity or
 * DebugAdActivity. clickView has the public void method-taking-a-View shape that layout onClick
 * attributes need; nothing in this file calls it.
 */
package translate.photo.translator.all.language.voice.translation.free.app.debug;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import app.ui.DialogBuilder;
import app.ui.DialogParams;
import app.lambda.ModelRegistry;
import prefs.Preferences;
import app.debug.CheckedChangeDispatcher;
import app.coroutines.job.Strings;
import app.language.text.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class DebugActivity extends AppCompatActivity {
    /**
     * Always 0, assigned once in the static initializer.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * An id matching none of the five branches does nothing.
     */
    public final void clickView(@NotNull View view) {
        String densityName;
        int id = view.getId();
        if (id == R.id.view_debug_device) {
            // Any exception in the device branch is caught at its end and printed, and then no
            // dialog appears.
            try {
                Point point = new Point();
                // getRealSize reports the full physical display, which can be larger than the
                // DisplayMetrics width and height, since those may leave out system bars.
                getWindowManager().getDefaultDisplay().getRealSize(point);
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                int densityDpi = displayMetrics.densityDpi;
                // The thresholds are the DisplayMetrics density constants 480, 320, 240, 160 and
                // 120, and each test is strict. A 420 dpi device takes the second label, exactly
                // 480 also falls to the second, and 120 or below takes the last.
                if (densityDpi > 480) {
                    densityName = Strings.decode("", "");
                } else if (densityDpi > 320) {
                    densityName = Strings.decode("", "");
                } else if (densityDpi > 240) {
                    densityName = Strings.decode("", "");
                } else if (densityDpi > 160) {
                    densityName = Strings.decode("", "");
                } else {
                    densityName = densityDpi > 120 ? Strings.decode("", "") : Strings.decode("", "");
                }
                // Locale.US keeps the date digits and names the same whatever the device locale
                // is; the format formats both install and update times.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Strings.decode("", ""), Locale.US);
                PackageManager packageManager = getPackageManager();
                // 4096 is PackageManager.GET_PERMISSIONS. Only firstInstallTime and lastUpdateTime
                // are read from this result, and an unknown package throws into the outer catch.
                PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 4096);
                // Labels and values are appended in display order, and the finished text is parsed
                // with Html.fromHtml before it is shown.
                StringBuilder sb = new StringBuilder();
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                String brand = Build.BRAND;
                sb.append(brand);
                sb.append(Strings.decode("", ""));
                String model = Build.MODEL;
                sb.append(model);
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(widthPixels);
                sb.append(Strings.decode("", ""));
                sb.append(heightPixels);
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(point.toString());
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(displayMetrics.densityDpi);
                sb.append(Strings.decode("", ""));
                sb.append(densityName);
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(displayMetrics.density);
                sb.append("");
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Build.VERSION.RELEASE);
                sb.append(Strings.decode("", ""));
                int sdkInt = Build.VERSION.SDK_INT;
                sb.append(sdkInt);
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                String[] supportedAbis = Build.SUPPORTED_ABIS;
                // SUPPORTED_ABIS lists ABIs in preference order, so index 0 is the device's
                // preferred one.
                sb.append(supportedAbis[0]);
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                Strings.decode("", "");
                PackageManager packageManager2 = getPackageManager();
                // A second lookup with flags 0 is enough for versionName.
                String versionName = packageManager2.getPackageInfo(getPackageName(), 0).versionName;
                sb.append(versionName);
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                Strings.decode("", "");
                long longVersionCode;
                // Has its own try, so a version-code failure prints 0 and the dialog still
                // appears.
                try {
                    // From API 28, getLongVersionCode is used; older versions widen the int
                    // versionCode, so 105 becomes 105L.
                    longVersionCode = (!(sdkInt >= 28) ? (long) getPackageManager().getPackageInfo(getPackageName(), 0).versionCode : getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode());
                } catch (Exception e) {
                    e.printStackTrace();
                    longVersionCode = 0L;
                }
                sb.append(longVersionCode);
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                // firstInstallTime is milliseconds since the epoch, which is the value Date
                // expects.
                sb.append(simpleDateFormat.format(new Date(packageInfo.firstInstallTime)));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(simpleDateFormat.format(new Date(packageInfo.lastUpdateTime)));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                Strings.decode("", "");
                // Reads a secure setting with default 0, so a missing setting prints false and any
                // positive value prints true.
                sb.append(String.valueOf(Settings.Secure.getInt(getContentResolver(), Strings.decode("", ""), 0) > 0));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                sb.append(Strings.decode("", ""));
                Strings.decode("", "");
                // The same rule applies to a global setting.
                sb.append(String.valueOf(Settings.Global.getInt(getContentResolver(), Strings.decode("", ""), 0) > 0));
                sb.append(Strings.decode("", ""));
                // Title, HTML message and positive button are written straight into the builder's
                // params.
                DialogBuilder builder = new DialogBuilder(this);
                String title = Strings.decode("", "");
                ((DialogParams) builder.params).title = title;
                Spanned fromHtml = Html.fromHtml(sb.toString());
                ((DialogParams) builder.params).message = fromHtml;
                String positiveText = Strings.decode("", "");
                DialogInterface.OnClickListener positiveListener = null;
                ((DialogParams) builder.params).positiveText = positiveText;
                ((DialogParams) builder.params).positiveListener = positiveListener;
                AlertDialog create = builder.create();
                // AlertDialog creates its buttons only during show, so getButton must come after
                // it.
                create.show();
                // If the color string fails to parse, parseColor throws into the outer catch, but
                // the dialog is already visible by then.
                create.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(Strings.decode("", "")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.view_debug_ui) {
            Strings.decode("", "");
            startActivity(new Intent(this, DebugUIActivity.class));
        } else if (id == R.id.view_debug_server_config) {
            Strings.decode("", "");
            startActivity(new Intent(this, DebugFirebaseActivity.class));
        } else if (id == R.id.view_debug_server) {
            Strings.decode("", "");
            startActivity(new Intent(this, DebugServerActivity.class));
        } else if (id == R.id.view_ad) {
            startActivity(new Intent(this, DebugAdActivity.class));
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_debug);
        View findViewById = findViewById(R.id.switch_debug);
        SwitchCompat switchCompat = (SwitchCompat) findViewById;
        // The listener is attached before setChecked, so restoring a stored true value fires
        // CheckedChangeDispatcher.
        switchCompat.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 1));
        // Defaults to unchecked when KEY_DEBUG has never been stored.
        switchCompat.setChecked(Preferences.getInstance(this).getBoolean(ModelRegistry.KEY_DEBUG, false));
        View findViewById2 = findViewById(R.id.iv_toolbar_back);
        if (findViewById2 != null) {
            // The back view is null-checked, so layouts without it still work.
            findViewById2.setOnClickListener(v -> finish());
        }
    }
}
