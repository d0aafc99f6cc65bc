/*
 * Starts the app through AppRunner from the launcher intent and checks which screen comes up,
 * depending on the static Decoder.loaded flag. A test that needs the splash sets the flag itself
 * before runner.start(), because the start reads it. The @Before and @After methods reset the
 * logger and the flag, so each test begins with both cleared, whatever an earlier test left.
 */
package app.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import dev.rotech.decode.Decoder;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import translate.photo.translator.all.language.voice.translation.free.app.page.home.SplashActivity;

/// The app's start from the launcher intent: the verify gate without the native library, the splash behind it.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void freshProcess() {
        // Cleared before each test so no test inherits the logging state an earlier one set.
        logging.Logger.initialized = false;
    }

    @After
    public void restoreGate() {
        // Put back to false so a test that set it does not carry it into the next.
        Decoder.loaded = false;
    }

    @Test
    public void withoutNativeLibraryTheGateShowsTheStoreDialogAndTheCrashScreen() {
        AppRunner runner = new AppRunner();
        runner.start();
        // AppRunner follows each activity started while it idles, so current is the crash-handling
        // screen the launch ends on.
        assertEquals("com.solrelix.d_verify_lib.EntranceCrashHandleActivity", runner.current.getClass().getName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void behindTheGateTheSplashShowsItsViews() {
        // Set before start; set after it, the gate would already have turned the launch away.
        Decoder.loaded = true;
        AppRunner runner = new AppRunner();
        Activity splash = runner.start();
        assertEquals("translate.photo.translator.all.language.voice.translation.free.app.page.home.SplashActivity",
                splash.getClass().getName());
        // screen() prints only visible views with an id or text, so these ids appear only if the
        // splash layout is shown.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("iv_splash_logo"));
        assertTrue(screen, screen.contains("tv_splash_title"));
    }

    /// Each screen is a coroutine scope (app.base.BaseActivity); what it launches ends when the screen is destroyed.
    @Test
    public void aScreensCoroutineScopeEndsWithIt() {
        Decoder.loaded = true;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The activity itself is the scope passed to isActive.
        assertTrue(CoroutineScopeKt.isActive(splash.get()));
        splash.destroy();
        assertFalse(CoroutineScopeKt.isActive(splash.get()));
    }
}
