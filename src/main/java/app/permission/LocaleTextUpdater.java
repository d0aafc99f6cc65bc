/*
 * Runnable that fills five text views of a PermissionTipsDialog with an example message and reply,
 * each resolved under one of two given configurations. This puts the same sample text from two
 * sets of resources side by side. Because it calls setText, it must run on the main thread.
 */
package app.permission;

import android.content.res.Configuration;

import androidx.appcompat.widget.AppCompatTextView;
import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class LocaleTextUpdater implements Runnable {
    public final PermissionTipsDialog dialog;
    public final Configuration config1;
    public final Configuration config2;

    public final AppCompatTextView tip1;
    public final AppCompatTextView tip1Content;
    public final AppCompatTextView tip2;
    public final AppCompatTextView tip2Content;
    public final AppCompatTextView tipOption;
    /**
     * Arguments come in a different order from the fields, so callers must follow this parameter
     * list and not the field order.
     */
    public LocaleTextUpdater(AppCompatTextView tip1, PermissionTipsDialog dialog, Configuration config1, AppCompatTextView tip2, Configuration config2, AppCompatTextView tip1Content, AppCompatTextView tipOption, AppCompatTextView tip2Content) {
        this.tip1 = tip1;
        this.dialog = dialog;
        this.config1 = config1;
        this.tip2 = tip2;
        this.config2 = config2;
        this.tip1Content = tip1Content;
        this.tipOption = tipOption;
        this.tip2Content = tip2Content;
    }

    @Override
    public void run() {
        // Each lookup builds a fresh context for the given Configuration, so the string comes from
        // that configuration's resources rather than the dialog's own.
        tip1.setText(
                dialog.getContext().createConfigurationContext(config1).getResources().getString(R.string.permission_tips_example_message));
        tip2.setText(
                dialog.getContext().createConfigurationContext(config2).getResources().getString(R.string.permission_tips_example_message));

        // The reply goes into tip1Content and tip2Content from config1, and into tipOption from
        // config2.
        tip1Content.setText(dialog.getContext().createConfigurationContext(config1)
                .getResources()
                .getString(R.string.permission_tips_example_reply));
        tipOption.setText(dialog.getContext().createConfigurationContext(config2)
                .getResources()
                .getString(R.string.permission_tips_example_reply));

        tip2Content.setText(dialog.getContext().createConfigurationContext(config1)
                .getResources()
                .getString(R.string.permission_tips_example_reply));
    }
}
