package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.test.platform.app.InstrumentationRegistry;

import app.coroutines.job.Strings;
import app.dialog.BottomDialog;
import app.dialog3.OverlayPermissionDialog;
import app.rate.AskRateDialog;
import app.rate.RateManager;
import app.rate.RateState;
import app.rate.RatingDialog;
import app.rate.ThankYouDialog;
import app.run.AppRunner;
import app.run.BehindTheGate;
import common.DebugSettings;
import prefs.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugUIActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity;

/// The rate flow: the Settings rate row opens the star sheet; under five stars the thank-you sheet follows, five stars
/// open the store page and thank on return; the ask sheet (reached here from the debug UI page, Home tile 3) leads to
/// the stars, then the thanks. The debug UI page's camera-permission sheets, test switches, comment sheet and other
/// previews. The feedback form is reached by no caller: every one goes through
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
        AppRunner runner = openDebugUi();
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

    /// The never-ask-again sheet: its three step lines, no closing by a touch outside, Open settings closes it; the
    /// deny sheet offers Allow; the "permission needed" dialog's Allow closes it.
    @Test
    public void cameraPermissionSheetsOfTheDebugPage() {
        AppRunner runner = openDebugUi();
        runner.step("click:dialog_feedback_camera_forbiden");
        BottomDialog never = (BottomDialog) ShadowDialog.getLatestDialog();
        assertTrue(never.isShowing());
        assertFalse(shadowOf(never).isCancelableOnTouchOutside());
        int[] steps = {R.id.tv_permission_step1, R.id.tv_permission_step2, R.id.tv_permission_step3};
        int[] hints = {R.string.settings_request_permission_hint1, R.string.request_permission_hint2,
                R.string.request_permission_hint3_camera};
        for (int i = 0; i < 3; i++) {
            assertEquals(runner.current.getString(hints[i]), ((TextView) never.findViewById(steps[i])).getText().toString());
        }
        never.findViewById(R.id.tv_open_setting).performClick();
        assertFalse(never.isShowing());
        runner.step("click:dialog_feedback_camera_deny");
        BottomDialog deny = (BottomDialog) ShadowDialog.getLatestDialog();
        assertTrue(deny.isShowing() && deny.findViewById(R.id.tv_allow) != null && deny.findViewById(R.id.tv_permission_step1) == null);
        runner.step("click:dialog_camera_permission_deny");
        AlertDialog needed = (AlertDialog) ShadowDialog.getLatestDialog();
        needed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.step("wait:0");
        assertFalse(needed.isShowing());
    }

    /// Each test switch stores its own value, which the page shows again; the blank key the ad and server pages' switches
    /// read stays untouched.
    @Test
    public void debugSwitchesKeepTheirOwnValues() {
        AppRunner runner = openDebugUi();
        SharedPreferences prefs = Strings.prefs(runner.current);
        runner.step("click:sc_add_test_conversation");
        assertTrue(prefs.getBoolean(DebugSettings.KEY_ADD_TEST_CONVERSATION, false));
        assertFalse(prefs.getBoolean(DebugSettings.KEY_OPEN_BLOCK_INDEX, false));
        assertFalse(prefs.getBoolean("", false));
        runner = openDebugUi();
        assertTrue(((SwitchCompat) runner.find("sc_add_test_conversation")).isChecked());
        assertFalse(((SwitchCompat) runner.find("sc_open_block_index")).isChecked());
        runner.step("click:sc_open_block_index");
        runner.step("click:sc_add_test_conversation");
        assertFalse(prefs.getBoolean(DebugSettings.KEY_ADD_TEST_CONVERSATION, true));
        assertTrue(prefs.getBoolean(DebugSettings.KEY_OPEN_BLOCK_INDEX, false));
    }

    /// The comment sheet hands its answer to the page: none when closed without one, then the like.
    @Test
    public void commentSheetAnswerIsKept() {
        AppRunner runner = openDebugUi();
        DebugUIActivity page = (DebugUIActivity) runner.current;
        runner.step("click:result_comment_dialog");
        runner.step("click:iv_close");
        assertEquals(null, page.getCommentState());
        runner.step("click:result_comment_dialog");
        runner.step("click:iv_positive");
        assertEquals(Boolean.TRUE, page.getCommentState());
    }

    /// The feedback thanks is the rate flow's thank-you sheet; the voice toast is the one the voice page shows once a
    /// speech app is there; the floating detail page is the floating-window permission sheet.
    @Test
    public void debugPreviewsOfThanksVoiceToastAndFloatingDetail() {
        AppRunner runner = openDebugUi();
        runner.step("click:dialog_feedback_thanks");
        shown(ThankYouDialog.class);
        runner.step("click:tv_positive");
        runner.step("click:toast_voice_avilable");
        assertEquals(runner.current.getString(R.string.done_long_time), ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_content)).getText().toString());
        runner.step("click:floating_detail_page");
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail instanceof OverlayPermissionDialog && detail.isShowing());
    }

    private static AppRunner openDebugUi() {
        AppRunner runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        runner.step("click:view_home_action_3");
        runner.step("click:view_debug_ui");
        assertEquals(DebugUIActivity.class, runner.current.getClass());
        return runner;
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
