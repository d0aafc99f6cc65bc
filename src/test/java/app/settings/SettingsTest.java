package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutine.Category;
import app.coroutines.job.Strings;
import app.di.AppComponent;
import app.language.LanguageManager;
import app.language.dialog.LanguageItem;
import app.language.dialog.LanguageSelectDialog;
import app.run.AppRunner;
import app.run.BehindTheGate;
import settings.AppSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugServerActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.FloatService;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.accessutil.AccessService;
import translate.photo.translator.all.language.voice.translation.free.app.page.notification.NotificationService;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageActivity;

/// Settings from Home tile 8: its rows show and its speed line reads the setting the TTS readers read; the
/// notification, floating-ball and accessibility toggles; the packs, share, feedback and target-language rows; the debug
/// server page (Home tile 3) stores the server address.
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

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

    /// System notifications on: Home started the notification service; the switch shows on, and turning it off only
    /// tells the user to do so in the system settings (the screen keeps no notification setting of its own).
    @Test
    public void notificationSwitchFollowsTheSystem() {
        AppRunner runner = openSettings();
        assertTrue(startedServices().contains(NotificationService.class.getName()));
        SwitchCompat toggle = (SwitchCompat) runner.find("sc_notification");
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertTrue(toggle.isChecked());
        assertEquals(runner.current.getString(2131820816), ShadowToast.getTextOfLatestToast());
        assertTrue(new AppSettings(runner.current).isNotificationEnabled());
    }

    /// System notifications off: no service, the switch shows off and turning it on opens the app's system page.
    @Test
    public void notificationSwitchOpensTheAppPageWhenTheSystemBlocksThem() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        AppRunner runner = openSettings();
        assertFalse(startedServices().contains(NotificationService.class.getName()));
        SwitchCompat toggle = (SwitchCompat) runner.find("sc_notification");
        assertFalse(toggle.isChecked());
        toggle.performClick();
        Intent sent = shadowOf(runner.current).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sent.getAction());
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), sent.getData());
        assertFalse(toggle.isChecked());
    }

    /// Overlay granted: the switch stores the setting the float service reads, the next screen starts the ball, and
    /// turning it off clears the setting.
    @Test
    public void floatingBallSwitchStoresTheSettingTheBallReads() {
        ShadowSettings.setCanDrawOverlays(true);
        AppRunner runner = openSettings();
        AppSettings stored = new AppSettings(runner.current);
        SwitchCompat toggle = (SwitchCompat) runner.find("sc_floating_ball");
        assertFalse(toggle.isChecked());
        toggle.performClick();
        assertTrue(stored.isFloatingBallEnabled());
        startedServices();
        runner.step("click:view_down_language");
        assertEquals(DownLanguageActivity.class, runner.current.getClass());
        assertTrue(startedServices().contains(FloatService.class.getName()));
        runner.step("back");
        toggle.performClick();
        assertFalse(stored.isFloatingBallEnabled());
    }

    /// No overlay yet: the switch asks for it, stays off, stores nothing, and the screen's polling stores the setting
    /// once it is granted, with the success toast.
    @Test
    public void floatingBallSwitchAsksForTheOverlayAndTakesItWhenGranted() throws InterruptedException {
        AppRunner runner = openSettings();
        SettingsActivity settings = (SettingsActivity) runner.current;
        settings.floatingBallSwitch.performClick();
        Intent sent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, sent.getAction());
        assertEquals(Uri.parse("package:" + settings.getPackageName()), sent.getData());
        assertFalse("off until the system grants it", settings.floatingBallSwitch.isChecked());
        AppSettings stored = new AppSettings(settings);
        assertFalse(stored.isFloatingBallEnabled());
        ShadowSettings.setCanDrawOverlays(true);
        for (int i = 0; i < 40 && !stored.isFloatingBallEnabled(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(stored.isFloatingBallEnabled());
        assertTrue(settings.floatingBallSwitch.isChecked());
        assertEquals(settings.getString(2131820885),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(translate.photo.translator.all.language
                        .voice.translation.free.app.R.id.tv_content)).getText().toString());
    }

    /// The accessibility row opens the system accessibility page and waits for the service. Whether it is on cannot be
    /// read here: the secure-setting names are hidden strings (AppUtils.isAccessibilityServiceEnabled, AppUtils.java:139,147).
    @Test
    public void accessibilityRowOpensTheSystemPage() {
        AppRunner runner = openSettings();
        SettingsActivity settings = (SettingsActivity) runner.current;
        assertFalse(settings.accessibilitySwitch.isChecked());
        runner.find("view_accessibility").performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        assertTrue(settings.getAccessibilityRequested());
    }

    /// The accessibility service the floating ball reads the screen through: once connected it stays the one read
    /// through an interruption of its feedback, and it is let go when the system destroys it.
    @Test
    public void accessibilityServiceIsHeldWhileConnected() {
        ServiceController<AccessService> controller = Robolectric.buildService(AccessService.class).create();
        controller.get().onServiceConnected();
        controller.get().onInterrupt();
        assertEquals(controller.get(), AccessService.instance);
        controller.destroy();
        assertNull(AccessService.instance);
    }

    /// The share row sends the store link through the share sheet.
    @Test
    public void shareRowSendsTheStoreLink() {
        AppRunner runner = openSettings();
        Intent share = chosen(runner, "view_share");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + runner.current.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /// The feedback row starts a mail chooser whose text is the app's version, as the manifest gives it.
    @Test
    public void feedbackRowSendsAMailCarryingTheVersion() throws Exception {
        AppRunner runner = openSettings();
        Intent mail = chosen(runner, "view_feedback");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        String version = runner.current.getPackageManager().getPackageInfo(runner.current.getPackageName(), 0).versionName;
        assertEquals("1.0", version);
        assertEquals(version, mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    /// The language row opens the language bar's picker for the target side; the entry picked becomes the target the
    /// app's language store holds.
    @Test
    public void languageRowPicksTheTargetTheStoreHolds() {
        AppRunner runner = openSettings();
        runner.find("view_language").performClick();
        LanguageSelectDialog picker = (LanguageSelectDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertEquals(102, picker.mode);
        int position = 0;
        while (((LanguageItem) picker.adapter.items.get(position)).lang == null
                || ((LanguageItem) picker.adapter.items.get(position)).lang.category != Category.CATEGORY_7) {
            position++;
        }
        RecyclerView list = picker.languageList;
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(translate.photo.translator.all.language.voice.translation.free.app.R.id.view_root).performClick();
        runner.idle(500);
        assertFalse(picker.isShowing());
        LanguageManager store = (LanguageManager) AppComponent.get(RuntimeEnvironment.getApplication()).languageManager.get();
        assertEquals(Category.CATEGORY_7, store.getTargetLanguage());
    }

    private AppRunner openSettings() {
        AppRunner runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        runner.step("click:view_home_action_8");
        assertEquals(SettingsActivity.class, runner.current.getClass());
        return runner;
    }

    /// The row's press starts a chooser; the intent it offers.
    private static Intent chosen(AppRunner runner, String row) {
        runner.find(row).performClick();
        Intent chooser = shadowOf(runner.current).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /// Class names of the services started since the last call.
    private static List<String> startedServices() {
        List<String> names = new ArrayList<>();
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }
}
