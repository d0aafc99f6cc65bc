package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import adcallback.AdCallbacks;
import app.adloading.PermissionHolder;
import app.run.AppRunner;
import app.run.BehindTheGate;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryActivity;

/// The app's ads over the stand-in SDK: the app-open ad check when the app comes back from the background, and the
/// full-screen path when the user moves from Home to a page.
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

    @After
    public void restoreFlag() {
        PermissionHolder.initialized = false;
    }

    /// The whole process goes to the background and comes back, as ProcessLifecycleOwner reports it.
    private static void backgroundAndBack(AppRunner runner) {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        runner.step("wait:1000");
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /// Unpaid (the billing stand-in's answer), Home goes to the background and comes back: the app-open ad check
    /// runs, but its hidden class-name filter (unnamed/AppForeOrBackgroundHelper.java:120-121, both strings empty)
    /// matches every screen, so the open-ad screen is not started and Home stays.
    @Test
    public void returnFromBackgroundStaysOnHome() {
        AppRunner runner = AppRunner.home();
        Activity home = runner.current;
        assertFalse(AdCallbacks.isAdFree(home));
        backgroundAndBack(runner);
        runner.step("wait:1000");
        assertSame(home, runner.current);
    }

    /// Home -> History is a full-screen ad pair: the page is marked on resume and takes the path at once; no ad was
    /// loaded (only the Flutter side loads it), so nothing covers History and the next app-open ad is not ignored.
    @Test
    public void homeToHistoryTakesTheFullScreenPathWithoutAnAd() {
        AppRunner runner = AppRunner.home();
        // "ignore the next app-open ad", as the camera page sets it; the full-screen path with no ad clears it
        PermissionHolder.initialized = true;
        runner.step("click:view_home_action_6");
        runner.step("wait:1000");
        assertEquals(HistoryActivity.class, runner.current.getClass());
        assertFalse(((app.base2.BaseActivity) runner.current).returningFromAd);
        assertFalse(PermissionHolder.initialized);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
