package app.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.mlkit.nl.translate.Translation;

import app.coroutine.Category;
import app.coroutine.ProductType;
import app.di.AppComponent;
import app.floating.input.FloatInputFragment;
import app.language.LanguageRepository;
import app.run.AppRunner;
import app.run.BehindTheGate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity.FloatActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity.FloatViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.notification.NotificationService;

/// From Home, the notification's quick-translate shortcut opens FloatActivity with the input fragment; with both
/// offline models present, typed text gets its live on-device translation (ML Kit stand-in; the language codes are
/// hidden, so the mark is blank), and submitting stores source and translation in FloatViewModel and asks for the
/// result. The result fragment (and its copy button) never comes: the window's state collector dies on its first
/// value, in FloatActivity.updateState (FloatActivity.kt:108, from FloatFragmentLambda.java:72) →
/// SelectSourceTargetLanView.setCurState, which parses a hidden colour (SelectSourceTargetLanView.java:338).
@RunWith(RobolectricTestRunner.class)
public class QuickTranslateTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

    @Test
    public void typedTextIsTranslatedAndSubmitted() throws Exception {
        AppRunner runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        LanguageRepository languages = (LanguageRepository) AppComponent.get(runner.current).languageManager.get();
        Category source = ProductType.ITEMS.get(0);
        Category target = ProductType.ITEMS.get(1);
        languages.saveSelectedLanguage(source);
        languages.saveCurrentLanguage(target);
        languages.clearLanguage(source);
        languages.clearLanguage(target);
        runner.idle(200);

        NotificationService notifications = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(notifications).getLastForegroundNotification();
        Application app = RuntimeEnvironment.getApplication();
        notification.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.tv_input).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent open = shadowOf(app).getNextStartedActivity();
        runner.current = Robolectric.buildActivity(FloatActivity.class, open).setup().windowFocusChanged(true).get();
        runner.idle(300);
        FloatActivity window = (FloatActivity) runner.current;
        assertTrue(window.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FloatInputFragment);

        runner.step("type:et_source=Hello");
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            runner.idle(50);
        }
        TextView live = (TextView) runner.find("tv_target");
        assertEquals(View.VISIBLE, live.getVisibility());
        assertEquals(Translation.mark(target.code, "Hello"), live.getText().toString());

        runner.step("click:iv_arrow");
        FloatViewModel model = window.getViewModel();
        assertEquals("Hello", model.content);
        assertEquals(Translation.mark(target.code, "Hello"), model.translatedText);
        assertFalse("result asked for", model.state.getValue());
    }
}
