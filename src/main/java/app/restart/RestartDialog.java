package app.restart;

import android.app.Activity;
import android.view.View;

import app.base.BaseBottomSheetDialog;
import app.language.text.AppUtils;

import translate.photo.translator.all.language.voice.translation.free.app.R;

/// The "restart the app" sheet opened from Settings: cancel (RestartAppAction 0) or restart (RestartAppAction 1).
public final class RestartDialog extends BaseBottomSheetDialog {
    /// What the restart is about, logged on restart (none when opened from Settings).
    public Info info;

    public static final class Info {
        public final String detail;

        public Info(String detail) {
            this.detail = detail;
        }
    }

    public RestartDialog(Activity activity) {
        super(activity, R.style.BaseBottomSheetDialog);
        setupContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_restart;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        View negative = findViewById(R.id.tv_negative);
        if (negative != null) {
            AppUtils.setOnClickAction(negative, new RestartAppAction(this, 0));
        }
        View positive = findViewById(R.id.tv_positive);
        if (positive != null) {
            AppUtils.setOnClickAction(positive, new RestartAppAction(this, 1));
        }
    }
}
