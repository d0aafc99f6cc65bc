/*
 * Checks under Robolectric that Home's view model shares the app component's language manager, and
 * that each numbered Home tile starts its own activity. The single test starts the app through
 * AppRunner and waits for Home. It then clicks tiles 0 to 8 in turn on that one Home activity and
 * reads each started intent from the activity's shadow. A null slot in the target table makes the
 * loop skip tile 5.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.run.AppRunner;
import app.run.BehindTheGate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.VoiceInputActivity;

/// Home, reached from the launcher once a language was chosen: its view model comes from the app's component, and
/// each tile starts its screen.
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

    @Test
    public void eachTileStartsItsScreen() {
        AppRunner runner = new AppRunner();
        runner.start();
        // The 3000 ms wait lets the start sequence reach Home before its class is asserted.
        runner.step("wait:3000");
        Activity home = runner.current;
        assertEquals(HomeActivity.class, home.getClass());
        // With the activity as owner, the provider returns the model already stored for Home under
        // the class's default key, so the identity check looks at Home's own instance.
        HomeViewModel model = new ViewModelProvider((HomeActivity) home).get(HomeViewModel.class);
        assertSame("the view model is built by the app's component", AppComponent.get(home).languageManager.get(),
                model.languageManager);
        // The index is the tile number, so view_home_action_0 must start TextTranslateActivity;
        // the null in slot 5 leaves that tile unclicked.
        Class<?>[] targets = {TextTranslateActivity.class, TranslateResultActivity.class, CameraActivity.class,
                DebugActivity.class, VoiceInputActivity.class, null, HistoryActivity.class, CollectionActivity.class,
                SettingsActivity.class};
        for (int tile = 0; tile < targets.length; tile++) {
            if (targets[tile] == null) {
                continue;
            }
            runner.find("view_home_action_" + tile).performClick();
            // 300 ms of main-looper time lets click handlers that post or delay their
            // startActivity run before the intent is read.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            // Each call takes the oldest intent the activity started, so every pass reads its own
            // tile's intent only if each earlier tile started exactly one; a tile that starts
            // nothing yields null and fails on getComponent.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals("tile " + tile, targets[tile].getName(), next.getComponent().getClassName());
        }
    }
}
