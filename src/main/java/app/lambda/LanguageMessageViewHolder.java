package app.lambda;

import android.widget.CompoundButton;

import app.coroutines.job.Strings;
import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugServerActivity;

/// A switch of the debug server page (kind 0..9: translate failed, ..., put language in front): stores its flag in
/// the app's default preferences, where the translation code reads it. The keys are hidden strings, so they collide.
public final class LanguageMessageViewHolder implements CompoundButton.OnCheckedChangeListener {
    public final DebugServerActivity activity;
    public final int kind;

    public LanguageMessageViewHolder(DebugServerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        Strings.prefs(activity).edit().putBoolean(Strings.decode("", ""), checked).apply();
    }
}
