package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity;

/// Home tile 0 opens the text page; the typed text stays in the input, and the keyboard's action opens the result
/// page and closes the text page. Not asserted, as the hidden strings stop it: the result page's initData parses a
/// hidden status-bar colour (Color.parseColor("") throws), so the verify base sends it to its crash page before
/// anything is shown or stored; the preview stays empty, as the chosen languages read NONE / UNKNOWN.
@RunWith(RobolectricTestRunner.class)
public class TextToResultTest {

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

    @Test
    public void typedTextOpensTheResultPage() {
        AppRunner runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        runner.step("click:view_home_action_0");
        assertEquals(TextTranslateActivity.class, runner.current.getClass());
        TextTranslateActivity page = (TextTranslateActivity) runner.current;
        runner.step("type:et_source=good morning");
        EditText input = (EditText) runner.find("et_source");
        assertEquals("good morning", input.getText().toString());

        input.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(TranslateResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the text page closes", page.isFinishing());
    }
}
