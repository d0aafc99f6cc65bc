package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.run.AppRunner;
import app.run.BehindTheGate;
import prefs.Preferences;
import settings.AppSettings;

import org.junit.Test;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;

import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SelectLanActivity;

/// The splash leaves by itself once its ad flow has failed (no ad engine here): to the language screen on the first
/// run, straight to Home once a language was chosen.
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(false);

    private Intent nextFromSplash() {
        Activity splash = new AppRunner().start();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash did not leave", next);
        return next;
    }

    /// The decompiled suspend lambda (SplashAnimCoroutine) waits 250 ms in the splash's lifecycle scope on the main
    /// looper, then resumes and slides the logo in.
    @Test
    public void logoSlidesInAfterAQuarterSecond() {
        Activity splash = new AppRunner().start();
        Job scope = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) splash).getCoroutineContext().get(Job.Key);
        assertTrue("the logo coroutine is not waiting", scope.getChildren().iterator().hasNext());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse("the logo coroutine did not finish", scope.getChildren().iterator().hasNext());
    }

    @Test
    public void firstRunGoesToTheLanguageScreen() {
        assertEquals(SelectLanActivity.class.getName(), nextFromSplash().getComponent().getClassName());
    }

    @Test
    public void aChosenLanguageGoesStraightHome() {
        Preferences.getInstance(RuntimeEnvironment.getApplication()).putBoolean(AppSettings.LANGUAGE_CHOSEN_KEY, true);
        assertEquals(HomeActivity.class.getName(), nextFromSplash().getComponent().getClassName());
    }
}
