package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.DismissibleDialog;
import app.run.AppRunner;
import app.run.BehindTheGate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.TimeUnit;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity;

/// Home tile 0 opens the text page; the typed text stays in the input, and the keyboard's action opens the result
/// page and closes the text page. On the text page, text on the clipboard shows the paste button, which fills the
/// input; clear empties it; back leaves the page. Offline, with no model on the device, the keyboard's action shows the
/// "no network" dialog instead, whose button opens the network settings. Text shared from another app (ACTION_SEND, text/plain) opens the
/// result page in mode 106. Not asserted, as the hidden strings stop it: the result page's initData parses a
/// hidden status-bar colour (Color.parseColor("") throws, TranslateResultActivity.kt:168), so the verify base sends
/// it to its crash page before anything is shown or stored; the preview stays empty, as the chosen languages read
/// NONE / UNKNOWN.
@RunWith(RobolectricTestRunner.class)
public class TextToResultTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

    @Test
    public void typedTextOpensTheResultPage() {
        // online (the models are not on the device: the server path)
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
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

    /// Offline with no downloaded model the keyboard action cannot open the result page: the "no network" dialog
    /// shows, its button opens the network settings, and back from them, still offline, the dialog shows again.
    @Test
    public void offlineTheNoNetworkDialogOpensTheNetworkSettings() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppRunner runner = new AppRunner();
        TextTranslateActivity page = openTextPage(runner);
        runner.step("type:et_source=good morning");
        ((EditText) runner.find("et_source")).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        DismissibleDialog dialog = (DismissibleDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, dialog.getMode());
        assertFalse("the text page stays", page.isFinishing());

        View button = null;
        for (View v : dialog.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && page.getString(R.string.open_system_settings).equals(((TextView) v).getText().toString())) {
                button = v;
            }
        }
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.getAction());

        shadowOf(page).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertTrue("still offline: the dialog again", ShadowDialog.getLatestDialog() != dialog
                && ShadowDialog.getLatestDialog().isShowing());
    }

    private TextTranslateActivity openTextPage(AppRunner runner) {
        runner.start();
        runner.step("wait:3000");
        runner.step("click:view_home_action_0");
        assertEquals(TextTranslateActivity.class, runner.current.getClass());
        return (TextTranslateActivity) runner.current;
    }

    @Test
    public void clipboardTextIsPasted() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "see you later"));
        AppRunner runner = new AppRunner();
        openTextPage(runner);
        assertEquals("the paste button shows", View.VISIBLE, runner.find("tv_paste").getVisibility());

        runner.step("click:tv_paste");
        assertEquals("see you later", ((EditText) runner.find("et_source")).getText().toString());
        assertEquals("the paste button hides", View.GONE, runner.find("tv_paste").getVisibility());
    }

    @Test
    public void clearEmptiesTheInput() {
        AppRunner runner = new AppRunner();
        openTextPage(runner);
        runner.step("type:et_source=good night");
        assertEquals("the clear button shows", View.VISIBLE, runner.find("iv_empty").getVisibility());
        runner.step("click:iv_empty");
        assertEquals("", ((EditText) runner.find("et_source")).getText().toString());
        assertFalse(runner.find("iv_empty").getVisibility() == View.VISIBLE);
    }

    @Test
    public void backLeavesTheTextPage() {
        AppRunner runner = new AppRunner();
        TextTranslateActivity page = openTextPage(runner);
        runner.step("click:iv_back");
        assertTrue(page.isFinishing());
    }

    @Test
    public void sharedTextOpensTheResultPage() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "thank you")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0);
        assertEquals(TranslateResultActivity.class.getName(), found.activityInfo.name);

        send.setClassName(RuntimeEnvironment.getApplication(), found.activityInfo.name);
        TranslateResultActivity page = Robolectric.buildActivity(TranslateResultActivity.class, send).setup().get();
        assertEquals(106, page.resultMode);
        assertTrue(page.fromExternal);
    }
}
