package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import app.rate.AskRateDialog;
import app.rate.RateManager;
import app.rate.RateState;
import app.rate.RatingDialog;
import app.rate.ThankYouDialog;
import app.run.AppRunner;
import app.run.BehindTheGate;
import prefs.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugUIActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity;

/// The rate flow: the Settings rate row opens the star sheet; under five stars the thank-you sheet follows, five stars
/// open the store page and thank on return; the ask sheet (reached here from the debug UI page, Home tile 3) leads to
/// the stars, then the thanks. The feedback form is reached by no caller: every one goes through
/// FeedbackSender.sendFeedback, whose title colours are hidden strings (`Color.parseColor("")`, FeedbackSender.java:79),
/// so it throws before AppHelper.startFeedback and the form never opens; no test for it.
@RunWith(RobolectricTestRunner.class)
public class RateAndFeedbackTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

    @Test
    public void rateRowStarsThenThanks() {
        AppRunner runner = openSettings();
        runner.step("click:view_rate");
        RatingDialog stars = (RatingDialog) shown(RatingDialog.class);
        runner.step("click:iv_star_3");
        assertEquals(3, stars.rating);
        runner.step("click:tv_positive");
        assertFalse(stars.isShowing());
        ThankYouDialog thanks = (ThankYouDialog) shown(ThankYouDialog.class);
        assertTrue(Preferences.getInstance(runner.current).getBoolean(RateManager.KEY_RATED, false));
        runner.step("click:tv_positive");
        assertFalse(thanks.isShowing());
        assertFalse(RateState.thankShown || RateState.dialogShown);
    }

    @Test
    public void fiveStarsOpenTheStoreAndThankOnReturn() {
        AppRunner runner = openSettings();
        Activity settings = runner.current;
        runner.step("click:view_rate");
        shown(RatingDialog.class);
        runner.step("click:iv_star_5");
        runner.find("tv_positive").performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + settings.getPackageName()),
                store.getData());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ThankYouDialog);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(settings);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(settings);
        runner.step("wait:100");
        shown(ThankYouDialog.class);
        runner.step("click:tv_positive");
    }

    @Test
    public void askSheetLeadsToStarsThenThanks() {
        AppRunner runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        runner.step("click:view_home_action_3");
        runner.step("click:view_debug_ui");
        assertEquals(DebugUIActivity.class, runner.current.getClass());
        runner.step("click:dialog_rate_ask");
        AskRateDialog ask = (AskRateDialog) shown(AskRateDialog.class);
        assertEquals(View.VISIBLE, ask.findViewById(R.id.tv_negative).getVisibility());
        runner.step("click:tv_positive");
        assertFalse(ask.isShowing());
        shown(RatingDialog.class);
        runner.step("click:iv_star_4");
        runner.step("click:tv_positive");
        shown(ThankYouDialog.class);
        runner.step("click:tv_positive");
        assertFalse(RateState.askedThisSession || RateState.dialogShown || RateState.thankShown);
    }

    /// The sheet on top is of the given class, showing, with its own layout (its button in place).
    private static Dialog shown(Class<? extends Dialog> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(type, dialog.getClass());
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_positive).getVisibility());
        return dialog;
    }

    private static AppRunner openSettings() {
        AppRunner runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        runner.step("click:view_home_action_8");
        assertEquals(SettingsActivity.class, runner.current.getClass());
        assertEquals(View.VISIBLE, runner.find("view_rate").getVisibility());
        return runner;
    }
}
