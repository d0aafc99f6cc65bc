/*
 * Shows a dialog for picking the text read-out speed. onCreate hands off to initViews, which
 * inflates the layout, makes the window transparent and full width, and caches the three option
 * rows. It then highlights the row that matches the stored speed level and gives each row a
 * SpeedOptionClickListener with its level code: 0 normal, 1 slow, 2 very slow. A tap on the root
 * view dismisses the dialog.
 */
package app.settings.speed;


import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.job.Strings;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity;

import settings.AppSettings;

import app.language.text.AppUtils;

public final class ReadSpeedDialog extends Dialog {
    public final AppSettings settings;
    /**
     * The view fields stay null until initViews runs and stay null if the layout lacks an id,
     * which is why every use checks for null.
     */
    public View normalContainer;
    public AppCompatImageView normalIcon;
    public AppCompatTextView normalLabel;
    public View slowContainer;
    public AppCompatImageView slowIcon;
    public AppCompatTextView slowLabel;
    public View veryslowContainer;
    public AppCompatImageView veryslowIcon;
    public AppCompatTextView veryslowLabel;

    public ReadSpeedDialog(SettingsActivity settingsActivity, AppSettings settings) {
        super(settingsActivity, R.style.SpeedDialog);
        Strings.decode("", "");
        Intrinsics.checkNotNullParameter(settings, Strings.decode("", ""));
        Strings.decode("", "");
        this.settings = settings;
    }

    public final void initViews(Bundle bundle) {
        // onCreate is overridden to call this method, so the base Dialog.onCreate is called here
        // to keep its behaviour.
        super.onCreate(bundle);
        setContentView(R.layout.dialog_read_speed);
        Window window = getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so the window draws no background of its own behind
            // the layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window layoutWindow = getWindow();
        if (layoutWindow != null) {
            // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
            layoutWindow.setLayout(-1, -2);
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.normalContainer = findViewById(R.id.cl_normal);
        this.normalIcon = (AppCompatImageView) findViewById(R.id.iv_normal);
        this.normalLabel = (AppCompatTextView) findViewById(R.id.tv_normal);
        this.slowContainer = findViewById(R.id.cl_slow);
        this.slowIcon = (AppCompatImageView) findViewById(R.id.iv_slow);
        this.slowLabel = (AppCompatTextView) findViewById(R.id.tv_slow);
        this.veryslowContainer = findViewById(R.id.cl_very_slow);
        this.veryslowIcon = (AppCompatImageView) findViewById(R.id.iv_very_slow);
        this.veryslowLabel = (AppCompatTextView) findViewById(R.id.tv_very_slow);
        View rootView = findViewById(R.id.root_view);
        if (rootView != null) {
            // Taps on the option rows go to their own listeners, so only taps elsewhere on the
            // root view dismiss.
            rootView.setOnClickListener(v -> dismiss());
        }
        // Highlight the currently selected speed.
        int speed = this.settings.getSpeedLevel();
        // Level 0 styles the normal row, 1 the slow row and 2 the very slow row; any other value
        // styles no row, and rows that are not styled keep their layout defaults.
        if (speed != 0) {
            if (speed != 1) {
                if (speed == 2) {
                    View container = this.veryslowContainer;
                    if (container != null) {
                        // The selected row gets a tint, its check icon is shown and its label is
                        // recoloured.
                        container.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Strings.decode("", ""))));
                    }
                    AppCompatImageView icon = this.veryslowIcon;
                    if (icon != null) {
                        AppUtils.showView(icon);
                    }
                    TextView label = this.veryslowLabel;
                    if (label != null) {
                        label.setTextColor(Color.parseColor(Strings.decode("", "")));
                    }
                }
            } else {
                View container = this.slowContainer;
                if (container != null) {
                    container.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Strings.decode("", ""))));
                }
                AppCompatImageView icon = this.slowIcon;
                if (icon != null) {
                    AppUtils.showView(icon);
                }
                TextView label = this.slowLabel;
                if (label != null) {
                    label.setTextColor(Color.parseColor(Strings.decode("", "")));
                }
            }
        } else {
            View container = this.normalContainer;
            if (container != null) {
                container.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Strings.decode("", ""))));
            }
            AppCompatImageView icon = this.normalIcon;
            if (icon != null) {
                AppUtils.showView(icon);
            }
            TextView label = this.normalLabel;
            if (label != null) {
                label.setTextColor(Color.parseColor(Strings.decode("", "")));
            }
        }
        // The rows are looked up again by id rather than read from the cached fields; each
        // listener carries the level it saves.
        View normalOption = findViewById(R.id.cl_normal);
        if (normalOption != null) {
            normalOption.setOnClickListener(new SpeedOptionClickListener(this, 0));
        }
        View slowOption = findViewById(R.id.cl_slow);
        if (slowOption != null) {
            slowOption.setOnClickListener(new SpeedOptionClickListener(this, 1));
        }
        View verySlowOption = findViewById(R.id.cl_very_slow);
        if (verySlowOption != null) {
            verySlowOption.setOnClickListener(new SpeedOptionClickListener(this, 2));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        initViews(bundle);
    }
}
