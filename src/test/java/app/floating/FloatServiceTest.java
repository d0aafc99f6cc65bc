/*
 * Two Robolectric tests for the floating-translate services. The first launches the app to Home,
 * reads every service start Robolectric recorded and checks that both services are among them,
 * then creates FloatService on its own to see it stop without a window manager. The second starts
 * NotificationService, inflates its foreground notification's remote views and clicks each
 * shortcut in turn, matching each shortcut to the activity it started. The overlay permission and
 * the floating-ball setting are set before every test.
 */
package app.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.widget.FrameLayout;
import android.view.View;

import app.di.AppComponent;
import app.run.AppRunner;
import app.run.BehindTheGate;
import settings.AppSettings;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.FloatService;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity.FloatActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.notification.NotificationService;

/// With the overlay permission and the floating-ball setting on, Home (reached from the launcher) starts FloatService
/// and the notification service; the notification carries the Home, Camera and Quick-translate shortcuts.
/// The bubble window itself is not added: FloatService.onCreate asks for the window manager under a hidden name
/// (StringDecoder.decode("", "")), gets none and stops itself; that hidden string stays.
@RunWith(RobolectricTestRunner.class)
public class FloatServiceTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

    /**
     * Runs before each test and inside the gate rule, which JUnit applies around it; the ball
     * setting goes through the settings object the app's component provides.
     */
    @Before
    public void overlayAndBallOn() {
        ShadowSettings.setCanDrawOverlays(true);
        ((AppSettings) AppComponent.get(RuntimeEnvironment.getApplication()).appSettings.get()).setFloatingBallEnabled(true);
    }

    @Test
    public void homeStartsTheFloatAndNotificationServices() {
        AppRunner runner = new AppRunner();
        runner.start();
        // The wait lets the launch sequence settle on Home before the class check.
        runner.step("wait:3000");
        assertEquals(HomeActivity.class, runner.current.getClass());
        Application app = RuntimeEnvironment.getApplication();
        List<String> started = new ArrayList<>();
        // Each getNextStartedService call removes one recorded intent, so the loop empties the
        // whole queue; intents that carry an action are skipped, leaving only plain component
        // starts.
        for (Intent next = shadowOf(app).getNextStartedService(); next != null; next = shadowOf(app).getNextStartedService()) {
            if (next.getAction() == null) {
                started.add(next.getComponent().getClassName());
            }
        }
        assertTrue(started.toString(), started.contains(FloatService.class.getName()));
        assertTrue(started.toString(), started.contains(NotificationService.class.getName()));

        // A fresh service runs onCreate on its own, apart from the start recorded above, so its
        // window manager field and self-stop can be read directly.
        FloatService service = Robolectric.buildService(FloatService.class).create().get();
        assertNull("window manager asked for under a hidden name", service.windowManager);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void notificationShortcutsStartTheirScreens() {
        // The start command uses flags 0 and start id 1; the notification checked next is the one
        // this service put in the foreground.
        ServiceController<NotificationService> controller = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        NotificationService service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        Application app = RuntimeEnvironment.getApplication();
        // RemoteViews.apply inflates the notification layout into a real view tree, so its click
        // handlers can be fired.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        // Parallel arrays: index 0 is the home icon and 1 the camera icon, both opening
        // HomeActivity; 2 is the text input, opening FloatActivity.
        int[] ids = {R.id.iv_home_notification, R.id.iv_camera_notification, R.id.tv_input};
        Class<?>[] targets = {HomeActivity.class, HomeActivity.class, FloatActivity.class};
        for (int i = 0; i < ids.length; i++) {
            view.findViewById(ids[i]).performClick();
            // Idling runs work posted by the click, so the activity start is recorded before it is
            // read.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull("shortcut " + i, next);
            assertEquals("shortcut " + i, targets[i].getName(), next.getComponent().getClassName());
        }
        assertTrue(NotificationService.isRunning);
        // destroy runs onDestroy, which the next assertion expects to clear the static running
        // flag.
        controller.destroy();
        assertFalse("stopped by the system: the next screen starts it again", NotificationService.isRunning);
    }
}
