/*
 * A debug screen binds ten switches to boolean preferences and one text field to a stored server
 * URL. onCreate finds each switch, keeps it in a field and gives it a LanguageMessageViewHolder
 * built with this activity and an index from 0 to 9, one per switch. Each onResume sets every
 * switch from a preference read through Strings.prefs, defaulting to false, so the switches show
 * the stored values whenever the screen returns to the foreground. The server URL is read once in
 * onCreate and written only when its save button is pressed.
 */
package translate.photo.translator.all.language.voice.translation.free.app.debug;


import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.coroutines.job.Strings;

import android.widget.EditText;

import app.lambda.LanguageMessageViewHolder;

import kotlin.jvm.internal.Intrinsics;


import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class DebugServerActivity extends AppCompatActivity {
    /**
     * Each switch field is null until onCreate assigns it, and onResume throws through Intrinsics
     * if any is still null.
     */
    public SwitchCompat translateFailedOnceSwitch;
    public SwitchCompat translateNetworkFailedSwitch;
    public SwitchCompat translateNetworkFailedOnceSwitch;
    public SwitchCompat forceServerOcrSwitch;
    public SwitchCompat forceFloatFailedSwitch;
    public SwitchCompat forceFloatNoContentSwitch;
    public SwitchCompat forceTranslateDelaySwitch;
    public SwitchCompat forceServerTranslateSwitch;
    public SwitchCompat putLanFrontSwitch;
    public SwitchCompat translateFailedSwitch;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_debug_server);

        // Each block repeats the same steps: find the view, fail fast with a null check if the
        // layout lacks the id, cast, store in its field, and attach a listener. The integer passed
        // to LanguageMessageViewHolder is the only argument that differs between the ten
        // listeners, from 0 here to 9 for putLanFront, so each index must stay paired with its
        // switch if switches are added or reordered.
        View translateFailedView = findViewById(R.id.switch_translate_failed);
        Intrinsics.checkNotNullExpressionValue(translateFailedView, Strings.resolve("", ""));
        translateFailedSwitch = (SwitchCompat) translateFailedView;
        // Listeners are attached before onResume restores the checked states.
        // CompoundButton.setChecked notifies its listener whenever the state actually changes, so
        // restoring a true value in onResume can invoke these listeners.
        translateFailedSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 0));
        View translateFailedOnceView = findViewById(R.id.switch_translate_failed_once);
        Intrinsics.checkNotNullExpressionValue(translateFailedOnceView, Strings.resolve("", ""));
        translateFailedOnceSwitch = (SwitchCompat) translateFailedOnceView;
        translateFailedOnceSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 1));
        View translateNetworkFailedView = findViewById(R.id.switch_translate_network_failed);
        Intrinsics.checkNotNullExpressionValue(translateNetworkFailedView, Strings.resolve("", ""));
        translateNetworkFailedSwitch = (SwitchCompat) translateNetworkFailedView;
        translateNetworkFailedSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 2));
        View translateNetworkFailedOnceView = findViewById(R.id.switch_translate_network_failed_once);
        Intrinsics.checkNotNullExpressionValue(translateNetworkFailedOnceView, Strings.resolve("", ""));
        translateNetworkFailedOnceSwitch = (SwitchCompat) translateNetworkFailedOnceView;
        translateNetworkFailedOnceSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 3));
        View forceServerOcrView = findViewById(R.id.switch_force_server_ocr);
        Intrinsics.checkNotNullExpressionValue(forceServerOcrView, Strings.resolve("", ""));
        forceServerOcrSwitch = (SwitchCompat) forceServerOcrView;
        forceServerOcrSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 4));
        View forceFloatFailedView = findViewById(R.id.switch_force_float_failed);
        Intrinsics.checkNotNullExpressionValue(forceFloatFailedView, Strings.resolve("", ""));
        forceFloatFailedSwitch = (SwitchCompat) forceFloatFailedView;
        forceFloatFailedSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 5));
        View forceFloatNoContentView = findViewById(R.id.switch_force_float_no_content);
        Intrinsics.checkNotNullExpressionValue(forceFloatNoContentView, Strings.resolve("", ""));
        forceFloatNoContentSwitch = (SwitchCompat) forceFloatNoContentView;
        forceFloatNoContentSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 6));
        View forceTranslateDelayView = findViewById(R.id.switch_force_translate_delay);
        Intrinsics.checkNotNullExpressionValue(forceTranslateDelayView, Strings.resolve("", ""));
        forceTranslateDelaySwitch = (SwitchCompat) forceTranslateDelayView;
        forceTranslateDelaySwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 7));
        View forceServerTranslateView = findViewById(R.id.switch_force_server_translate);
        Intrinsics.checkNotNullExpressionValue(forceServerTranslateView, Strings.resolve("", ""));
        forceServerTranslateSwitch = (SwitchCompat) forceServerTranslateView;
        forceServerTranslateSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 8));
        View putLanFrontView = findViewById(R.id.switch_put_lan_front);
        Intrinsics.checkNotNullExpressionValue(putLanFrontView, Strings.resolve("", ""));
        putLanFrontSwitch = (SwitchCompat) putLanFrontView;
        putLanFrontSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 9));
        findViewById(R.id.iv_toolbar_back).setOnClickListener(v -> finish());
        // The field is filled from the "server_url" preference, empty when absent. onResume does
        // not reload it, so a value written elsewhere while the screen exists is not shown here.
        EditText serverUrlInput = findViewById(R.id.et_server_url);
        serverUrlInput.setText(Strings.prefs(this).getString("server_url", ""));
        // Saving trims surrounding whitespace and uses apply, which commits to memory at once and
        // writes to disk asynchronously. An empty field stores an empty string rather than
        // removing the key.
        findViewById(R.id.btn_save_server_url).setOnClickListener(v -> Strings.prefs(this).edit()
                .putString("server_url", serverUrlInput.getText().toString().trim()).apply());
    }

    /**
     * Sets each switch from its stored boolean, false when absent.
     * throwUninitializedPropertyAccessException always throws, so the throw null after it is never
     * reached and only tells the compiler the branch ends.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SwitchCompat translateFailed = translateFailedSwitch;
        if (translateFailed == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        // Preference keys come from Strings.decode, and they are read in the same order in which
        // onCreate bound the switches.
        translateFailed.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        SwitchCompat translateFailedOnce = translateFailedOnceSwitch;
        if (translateFailedOnce == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        // Each read calls Strings.prefs again rather than reusing one preferences instance.
        translateFailedOnce.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        SwitchCompat translateNetworkFailed = translateNetworkFailedSwitch;
        if (translateNetworkFailed == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        translateNetworkFailed.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        SwitchCompat translateNetworkFailedOnce = translateNetworkFailedOnceSwitch;
        if (translateNetworkFailedOnce == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        translateNetworkFailedOnce.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        SwitchCompat forceServerOcr = forceServerOcrSwitch;
        if (forceServerOcr == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        forceServerOcr.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        SwitchCompat forceFloatFailed = forceFloatFailedSwitch;
        if (forceFloatFailed == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        forceFloatFailed.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        SwitchCompat forceFloatNoContent = forceFloatNoContentSwitch;
        if (forceFloatNoContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        forceFloatNoContent.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        SwitchCompat forceTranslateDelay = forceTranslateDelaySwitch;
        if (forceTranslateDelay == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        forceTranslateDelay.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        SwitchCompat forceServerTranslate = forceServerTranslateSwitch;
        if (forceServerTranslate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        forceServerTranslate.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
        SwitchCompat putLanFront = putLanFrontSwitch;
        if (putLanFront == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        // After this last setChecked, all ten switches reflect stored values, and any listener
        // whose switch changed state has already been called.
        putLanFront.setChecked(Strings.prefs(this).getBoolean(Strings.decode("", ""), false));
    }
}
