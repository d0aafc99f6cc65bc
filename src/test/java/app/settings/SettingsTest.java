package app.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.coroutines.job.Strings;
import app.di.AppComponent;
import app.run.AppRunner;
import dev.rotech.decode.Decoder;
import prefs.Preferences;
import settings.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugServerActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity;

/// Settings from Home tile 8: its rows show and its speed line reads the setting the TTS readers read; the debug server page (Home tile 3) stores the server address.
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void behindTheGate() {
        logging.Logger.initialized = false;
        Decoder.loaded = true;
        Preferences.getInstance(RuntimeEnvironment.getApplication()).putBoolean(AppSettings.LANGUAGE_CHOSEN_KEY, true);
    }

    @After
    public void restoreGate() {
        Decoder.loaded = false;
    }

    /// The speed dialog itself cannot open: its highlight colour is a hidden string (`Color.parseColor("")` at
    /// ReadSpeedDialog.java:109 throws), so the row is checked only for reading the readers' setting.
    @Test
    public void settingsShowsItsRowsAndTheReadersSpeed() {
        AppSettings readers = (AppSettings) AppComponent.get(RuntimeEnvironment.getApplication()).appSettings.get();
        readers.setSpeedLevel(1);
        AppRunner runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        runner.step("click:view_home_action_8");
        Activity settings = runner.current;
        assertEquals(SettingsActivity.class, settings.getClass());
        for (String row : new String[]{"view_speed", "view_down_language", "view_language", "view_share",
                "view_feedback", "view_privacy", "view_notification", "view_floating_ball", "view_accessibility"}) {
            assertEquals(row, View.VISIBLE, runner.find(row).getVisibility());
        }
        assertEquals("slow", settings.getString(2131820843),
                ((TextView) runner.find("tv_speed_desc")).getText().toString());
        assertEquals(1, new AppSettings(settings).getSpeedLevel());
    }

    @Test
    public void debugServerPageStoresTheServerUrl() {
        AppRunner runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        runner.step("click:view_home_action_3");
        runner.step("click:view_debug_server");
        assertEquals(DebugServerActivity.class, runner.current.getClass());
        runner.step("type:et_server_url=http://127.0.0.1:8099/ ");
        runner.step("click:btn_save_server_url");
        assertEquals("http://127.0.0.1:8099/", Strings.prefs(runner.current).getString("server_url", ""));
    }
}
