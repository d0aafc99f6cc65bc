/*
 * A debug screen lets a developer view, edit, save and reset a JSON object of config values stored
 * through ModelRegistry. onCreate loads the stored text and parses it into debugJson. If nothing
 * is stored, it saves the object from createDefaultJson instead; if parsing fails, resetConfig
 * rebuilds and saves that default. updateJsonDisplay copies debugJson into the edit box, and
 * onClick handles the reset, save and disable buttons. After a reset or a save, the value returned
 * by RemoteConfigHolder's fetch is written into AdBase.lastLoadTime.
 */
package translate.photo.translator.all.language.voice.translation.free.app.debug;


import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.ads2.AdBase;

import app.coroutines.job.Strings;

import app.debug.CheckedChangeDispatcher;

import app.lambda.ModelRegistry;

import kotlin.jvm.internal.Intrinsics;

import settings.RemoteConfigHolder;
import prefs.Preferences;
import org.json.JSONException;
import org.json.JSONObject;

import translate.photo.translator.all.language.voice.translation.free.app.R;

import text.StringUtils;

public final class DebugFirebaseActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Null until onCreate finds the view, so updateJsonDisplay and the save branch check for null
     * rather than assume it is set.
     */
    public EditText jsonEditText;
    /**
     * Working copy of the config. It starts empty and is replaced in onCreate or resetConfig; only
     * the disable button changes it in place.
     */
    public JSONObject debugJson = new JSONObject();

    /**
     * Builds a new object each call. The first two entries copy the primary and secondary values
     * from the current RemoteConfigHolder instance, and the rest are fixed pairs. If two keys
     * resolve to the same text, the later put overwrites the earlier value.
     */
    public static JSONObject createDefaultJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(Strings.resolve("", ""), RemoteConfigHolder.companion.get().primaryValue);
            json.put(Strings.resolve("", ""), RemoteConfigHolder.companion.get().secondaryValue);
            json.put(Strings.resolve("", ""), Strings.resolve("", ""));
            json.put(Strings.resolve("", ""), Strings.resolve("", ""));
            json.put(Strings.resolve("", ""), Strings.resolve("", ""));
            json.put(Strings.resolve("", ""), Strings.resolve("", ""));
            json.put(Strings.resolve("", ""), Strings.resolve("", ""));
            json.put(Strings.resolve("", ""), Strings.resolve("", ""));
            json.put(Strings.resolve("", ""), Strings.resolve("", ""));
        } catch (JSONException e) {
            // JSONException is checked, so throw rethrow(e) lets it leave the method with its
            // original type and no throws clause.
            throw rethrow(e);
        }
        return json;
    }

    /**
     * Discards any edits. It rebuilds the default, saves its text, calls fetch, then redraws. The
     * save comes before fetch, and the display is refreshed last so it shows the rebuilt object.
     */
    public final void resetConfig() {
        debugJson = createDefaultJson();
        ModelRegistry registry = ModelRegistry.holder.from(this);
        String jsonText = debugJson.toString();
        Intrinsics.checkNotNullExpressionValue(jsonText, Strings.resolve("", ""));
        registry.save(jsonText);
        // The static AdBase.lastLoadTime is overwritten with fetch's return value, and any code
        // reading that field sees the new value.
        AdBase.lastLoadTime = RemoteConfigHolder.companion.get().fetch(this);
        updateJsonDisplay();
    }

    public final void updateJsonDisplay() {
        TextView textView = jsonEditText;
        if (textView != null) {
            String jsonText = debugJson.toString();
            Intrinsics.checkNotNullExpressionValue(jsonText, Strings.resolve("", ""));
            // The text passes through StringUtils.replace before it is shown, and the save branch
            // of onClick applies a replace to the edited text before storing it.
            textView.setText(StringUtils.replace(jsonText, Strings.resolve("", ""), Strings.resolve("", "")));
        }
    }

    /**
     * Chooses the action by view id; an id that matches none of the three buttons does nothing.
     * Only the disable branch can throw JSONException, from put.
     */
    public final void onClick(View view) throws JSONException {
        Intrinsics.checkNotNullParameter(view, Strings.resolve("", ""));
        int id = view.getId();
        if (id == R.id.btu_reset) {
            resetConfig();
        } else if (id == R.id.btu_save) {
            // refresh runs first, then the edit box text is stored and fetch is called. If the
            // edit box is null, String.valueOf yields the text "null", and that is what gets
            // saved. The saved text is not parsed here, so debugJson keeps its old value until the
            // next load.
            RemoteConfigHolder.companion.get().refresh(this);
            ModelRegistry registry = ModelRegistry.holder.from(this);
            EditText editText = jsonEditText;
            registry.save(StringUtils.replace(String.valueOf(editText != null ? editText.getText() : null), Strings.resolve("", ""), Strings.resolve("", "")));
            AdBase.lastLoadTime = RemoteConfigHolder.companion.get().fetch(this);
        } else if (id == R.id.btn_disable) {
            // Adds or overwrites one key and redraws but does not save. The change persists only
            // if save is pressed next, because save stores the displayed text.
            String key = Strings.resolve("", "");
            String value = Strings.resolve("", "");
            debugJson.put(key, value);
            updateJsonDisplay();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_debug_firebase);
        // findViewById can only find this view because setContentView has already run.
        jsonEditText = (EditText) findViewById(R.id.et_json);
        View
                switchView = findViewById(R.id.sv_open_debug_server);
        Intrinsics.checkNotNullExpressionValue(switchView, Strings.resolve("", ""));
        SwitchCompat switchCompat = (SwitchCompat) switchView;
        ModelRegistry.holder.from(this);
        // Shows the stored boolean under KEY_FIREBASE_DEBUG, false when absent. The listener is
        // attached after setChecked, so setting this first state does not fire it.
        switchCompat.setChecked(Preferences.getInstance(this).getBoolean(ModelRegistry.KEY_FIREBASE_DEBUG, false));
        switchCompat.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 2));
        // When nothing is stored, the default is saved without calling fetch, unlike resetConfig.
        // Stored text that is not valid JSON is logged and replaced through resetConfig.
        if (TextUtils.isEmpty(ModelRegistry.holder.from(this).load())) {
            debugJson = createDefaultJson();
            ModelRegistry registry = ModelRegistry.holder.from(this);
            String jsonText = debugJson.toString();
            Intrinsics.checkNotNullExpressionValue(jsonText, Strings.resolve("", ""));
            registry.save(jsonText);
        } else {
            try {
                debugJson = new JSONObject(ModelRegistry.holder.from(this).load());
            } catch (JSONException e) {
                e.printStackTrace();
                resetConfig();
            }
        }
        updateJsonDisplay();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public final void onDestroy() {
        ModelRegistry.holder.from(this);
        super.onDestroy();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the caller need not declare it.
        // The cast is unchecked and erased at run time, so the original exception object is what
        // propagates.
        throw (T) thrown;
    }
}
