/*
 * Shows a bottom-sheet dialog that plays a scripted demo animation, then wires a close icon and an
 * action text to click handlers. initData does the setup in a fixed order. It reads the rest
 * translations of the finger, magnifier and message views into fields. When the language check
 * passes, it hands the example text views and two locale-specific Configuration copies to
 * LocaleTextUpdater. It then runs animateRtl or animateLtr, chosen by the layout direction of the
 * current locale. Each timeline starts dozens of independent ObjectAnimators at once, placed on a
 * shared clock by their start delays and reading the baseline fields. It ends with a 6500 ms
 * animator that carries a DialogAnimatorListener.
 */
package app.permission;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.anim.TextTypingUpdater;
import app.base.BaseBottomSheetDialog;
import app.billing.BillingCallback;
import kotlin.collections.CollectionsKt;
import compat.ConfigCompat;
import app.core.AppContainer;
import app.coroutines.job.Strings;
import language.AppLanguage;
import app.language.text.AppUtils;
import app.sequence.IterableUtils;
import logging.Logger;

import analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import translate.photo.translator.all.language.voice.translation.free.app.AppApplication;
import translate.photo.translator.all.language.voice.translation.free.app.R;

/**
 * Supplies the layout id and the initData hook to BaseBottomSheetDialog. The animation state sits
 * in public fields, so the listeners built with this instance can reach it.
 */
public final class PermissionTipsDialog extends BaseBottomSheetDialog {
    public static final int INITIAL_STATE = 0;
    /**
     * Kept from the constructor; initData uses it to post LocaleTextUpdater through runOnUiThread.
     */
    public final Activity activity;
    public final BillingCallback callback;
    /**
     * Rest translation of the finger image, read in initData before any animator starts. Both
     * timelines move the finger away from this value and back to it, e.g. from fingerX plus dp_9
     * back to fingerX.
     */
    public float fingerX;
    public float fingerY;
    /**
     * Rest translations of the magnifier image. animateRtl reads both of them; animateLtr reads
     * only magnifierY and starts its horizontal moves from 0.
     */
    public float magnifierX;
    public float magnifierY;
    /**
     * Rest translation of tv_message. Both timelines shift it by dp_19 and later return it to this
     * value.
     */
    public float messageX;
    /**
     * Set to true in the constructor. While it is true, each timeline also starts zero-delay
     * animators that put several views into their starting values before the delayed steps begin.
     */
    public boolean firstRun;
    /**
     * Set only in dismiss(), after the base dismissal has run.
     */
    public boolean dismissed;

    public PermissionTipsDialog(Activity activity, BillingCallback callback) {
        // Passes the BaseBottomSheetDialog style resource to the base constructor together with
        // the activity.
        super(activity, R.style.BaseBottomSheetDialog);

        this.activity = activity;
        this.callback = callback;
        // Assigned before setupContent, so any overridden hook that setupContent reaches already
        // sees firstRun as true.
        this.firstRun = true;

        // Called last, after activity, callback and firstRun are set.
        setupContent();

    }

    /**
     * Builds a ValueAnimator whose integer value climbs from 0 to the text length.
     * TextTypingUpdater receives the full text, the target view and 1 on every frame. For a
     * 10-character text the value passes 0 through 10 within 500 ms, about one step every 50 ms.
     * An empty text gives ofInt(0, 0), so the value stays at 0.
     */
    public static void typeOutText(final AppCompatTextView textView, final String fullText) {
        // 使用 ValueAnimator 递增 TextView 中的文本长度
        ValueAnimator animator = ValueAnimator.ofInt(0, fullText.length());
        // The 500 ms span is fixed whatever the text length, so longer texts advance more
        // characters per frame.
        animator.setDuration(500L);
        animator.addUpdateListener(new TextTypingUpdater(fullText, textView, 1));
        // 2300 ms sits one millisecond before the 2301 ms step in both timelines that changes a
        // property of tv_reply_old from 0 to 1.
        animator.setStartDelay(2300L); // 设置动画开始的延迟时间
        animator.start(); // 开始动画
    }

    /**
     * getDimensionPixelSize converts the dimension to pixels for the current display and rounds it
     * to an int. A nonzero dimension never rounds down to 0 pixels.
     */
    public final int getDimenPixels(int dimenResId) {
        return getContext().getResources().getDimensionPixelSize(dimenResId);
    }

    @Override
    public final int getLayoutId() {
        // The base dialog inflates this layout; every findViewById in this class expects its ids
        // to be present in it.
        return R.layout.dialog_floating_permission_tips;
    }

    /**
     * Left empty; every view lookup happens in initData and in the two animate methods.
     */
    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Applied first, before any view state is read or any animator starts.
        AppUtils.setDialogStatusBarLight(this);
        // Logs an analytics event with two decoded names and false as the third argument.
        AnalyticsLogger.logEvent(Strings.decode("", ""), Strings.decode("", ""), false);

        // The baselines must be read here, before animateRtl or animateLtr start any animator.
        // Read after the timelines had started, they would hold a mid-animation position instead
        // of the rest position.
        this.fingerX = ((AppCompatImageView)this.findViewById(R.id.iv_finger)).getTranslationX();
        this.fingerY = ((AppCompatImageView)this.findViewById(R.id.iv_finger)).getTranslationY();
        this.magnifierX = ((AppCompatImageView)(this.findViewById(R.id.iv_magnifier))).getTranslationX();
        this.magnifierY = ((AppCompatImageView)this.findViewById(R.id.iv_magnifier)).getTranslationY();
        // tv_message is a ConstraintLayout, not a text view; only its translation is recorded.
        this.messageX = ((ConstraintLayout)this.findViewById(R.id.tv_message)).getTranslationX();

        // Touches outside the sheet do not cancel the dialog, so the wired click targets are the
        // remaining way to act on it.
        this.setCanceledOnTouchOutside(false);
        // Uses the application context because the language lists live on the Application object,
        // which implements AppContainer.
        Context context = this.getContext().getApplicationContext();
        ArrayList<String> languageCodes = null;
        AppContainer container = null;
        // If the application is not an AppApplication, container stays null and languageCodes
        // stays null. The "not covered" part of the language check below can then never pass.
        if (context instanceof AppApplication) {
            container = (AppApplication)context;
        }

        if (container != null) {
            // Joins getLanguages() and otherLanguages into one Iterable with Kotlin's plus.
            // Duplicates are kept, which does not affect the later contains check.
            Iterable<AppLanguage> languages = (Iterable<AppLanguage>) CollectionsKt.plus((Iterable) container.getLanguages(), (Iterable) container.otherLanguages);
            // Pre-sizes the list from the iterable's size when sizeOrDefault can obtain it; it
            // only sets capacity, not contents.
            languageCodes = new ArrayList<>(IterableUtils.sizeOrDefault(languages));
            for (AppLanguage language : languages) {
                // Stores only the language part of each locale, so region variants compare equal
                // to a default locale that has the same language code.
                languageCodes.add(Logger.localeOf(language).getLanguage());
            }
        }
        // The example texts are only re-rendered with fixed locales for EN or when no app language is set and the system language matches or is not covered
        if (Logger.getAppLanguage(getContext()) != AppLanguage.EN
                && (Logger.getAppLanguage(getContext()) != null || !Objects.equals(Locale.getDefault().getLanguage(), Strings.decode("", "")))
                && (Logger.getAppLanguage(getContext()) != null || !(languageCodes != null && !languageCodes.contains(Locale.getDefault().getLanguage())))) {
        } else {
            // This branch runs when the app language is EN, or when no app language is set and
            // either the default language equals the decoded code or languageCodes exists and
            // lacks it. Example: app language null and a system language missing from the list
            // leads here.
            AppCompatTextView tv_old = this.findViewById(R.id.tv_old);
            AppCompatTextView tv_new = this.findViewById(R.id.tv_new);
            AppCompatTextView tv_example_end = this.findViewById(R.id.tv_example_end);
            AppCompatTextView tv_reply_old = this.findViewById(R.id.tv_reply_old);
            AppCompatTextView tv_reply_new = this.findViewById(R.id.tv_reply_new);

            // Two distinct locales are built, one for the "old" example views and one for the
            // "new" ones.
            Locale oldLocale = new Locale(Strings.decode("", ""));
            Locale newLocale = new Locale(Strings.decode("", ""));

            // The Configuration copy constructor is used so that setLocale changes only these
            // copies and leaves the dialog's own resources configuration untouched.
            Configuration oldConfig = new Configuration(this.getContext().getResources().getConfiguration());
            Configuration newConfig = new Configuration(this.getContext().getResources().getConfiguration());
            oldConfig.setLocale(oldLocale);
            newConfig.setLocale(newLocale);

            // The five example views and both configurations go to LocaleTextUpdater as one
            // Runnable, which is posted through the activity's runOnUiThread.
            this.activity.runOnUiThread(new LocaleTextUpdater(tv_old, this, oldConfig, tv_new, newConfig, tv_example_end, tv_reply_old, tv_reply_new));
        }
        Context ctx = this.getContext();
        int sdkInt = Build.VERSION.SDK_INT;
        Configuration configuration = ctx.getResources().getConfiguration();
        // API 24 and above expose a LocaleList, from which ConfigCompat takes the first entry;
        // older releases only offer the single configuration.locale field.
        Locale locale = sdkInt >= 24 ? ConfigCompat.getFirstLocale(configuration.getLocales()) : configuration.locale;
        // getLayoutDirectionFromLocale returns 1 for right-to-left scripts, which selects the
        // mirrored timeline.
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(locale) == 1;

        // Exactly one timeline runs per initData call; both read the same baseline fields captured
        // above.
        if (isRtl) {
            this.animateRtl();
        } else {
            this.animateLtr();
        }

        // The close icon's handler gets index 0; the action text's handler below gets index 1, so
        // DialogClickListener can tell them apart.
        AppUtils.setOnClickAction((AppCompatImageView)this.findViewById(R.id.iv_close), new DialogClickListener(this, 0));
        AppUtils.setOnClickAction((AppCompatTextView)this.findViewById(R.id.tv_permission), new DialogClickListener(this, 1));
    }

    /**
     * Right-to-left timeline. Every animator starts at once, and its start delay places it on a
     * shared clock measured in milliseconds from this call. Many steps chain by having one step's
     * delay equal the previous step's delay plus its duration.
     */
    public final void animateRtl() {
        final AppCompatTextView tv_example_end = this.findViewById(R.id.tv_example_end);
        final ConstraintLayout ll_answer = this.findViewById(R.id.ll_answer);
        final ConstraintLayout ll_question = this.findViewById(R.id.ll_question);
        final ConstraintLayout tv_question = this.findViewById(R.id.tv_question);
        final AppCompatImageView iv_floating = this.findViewById(R.id.iv_floating);
        final AppCompatImageView iv_floating_son = this.findViewById(R.id.iv_floating_son);
        final AppCompatImageView iv_finger = this.findViewById(R.id.iv_finger);
        final AppCompatImageView iv_magnifier = this.findViewById(R.id.iv_magnifier);
        final ConstraintLayout tv_message = this.findViewById(R.id.tv_message);
        final AppCompatImageView iv_send = this.findViewById(R.id.iv_send);
        final AppCompatTextView tv_old = this.findViewById(R.id.tv_old);
        final AppCompatTextView tv_new = this.findViewById(R.id.tv_new);
        final AppCompatTextView tv_reply_old = this.findViewById(R.id.tv_reply_old);
        final AppCompatTextView tv_reply_new = this.findViewById(R.id.tv_reply_new);

        // widthPixels is the screen width in pixels. It is used as an offscreen distance, and in
        // screenWidth minus a dimension, to set target positions that depend on the screen width.
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        float screenWidth = (float) displayMetrics.widthPixels;
        float fingerInitialX = this.fingerX;
        float fingerInitialY = this.fingerY;
        float magnifierInitialX = this.magnifierX;
        float magnifierInitialY = this.magnifierY;
        float messageInitialX = this.messageX;

        // A zero delay and zero duration with the values {0, 0} set the property to 0 as soon as
        // the animator starts.
        this.animateProperty((View) iv_send, Strings.decode("", ""), 0L, 0L, new float[]{0.0F, 0.0F});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 0L, 0L, new float[]{0.0F, 0.0F});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 0L, 0L, new float[]{0.0F, 0.0F});
        // Puts the magnifier at its baseline minus dp_45 at the start. Later magnifier steps begin
        // from this shifted value.
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 0L, 0L, new float[]{magnifierInitialX, magnifierInitialX - (float)this.getDimenPixels(R.dimen.dp_45)});
        // Only while firstRun is true, the reply views are driven from 1 to 0 at time 0, before
        // the 2301 ms step brings tv_reply_old back to 1.
        if (this.firstRun) {
            this.animateProperty((View) tv_reply_old, Strings.decode("", ""), 0L, 0L, new float[]{1.0F, 0.0F});
            this.animateProperty((View) tv_reply_new, Strings.decode("", ""), 0L, 0L, new float[]{1.0F, 0.0F});
        }

        this.animateProperty((View) tv_reply_old, Strings.decode("", ""), 2301L, 0L, new float[]{0.0F, 1.0F});
        // The magnifier's property goes from 0 to 1 between 660 and 950 ms, so this step ends just
        // as the 950 ms move begins.
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 660L, 290L, new float[]{0.0F, 1.0F});
        // Moves the magnifier between 950 and 1394 ms (950 + 444). With a 1080 px screen and
        // dp_180 resolving to, say, 500 px, the end value is 580.
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 950L, 444L, new float[]{magnifierInitialX - (float)this.getDimenPixels(R.dimen.dp_45), screenWidth - (float)this.getDimenPixels(R.dimen.dp_180)});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 950L, 444L, new float[]{magnifierInitialY, magnifierInitialY - (float)this.getDimenPixels(R.dimen.dp_25)});
        // 1577 + 215 = 1792 ms. The finger runs a matching step over the same span at 205 to 207.
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 1577L, 215L, new float[]{1.0F, 0.0F});
        // From 3100 to 3200 ms the magnifier goes from baseline plus dp_110 back to baseline minus
        // dp_45, and vertically back to magnifierY.
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 3100L, 100L, new float[]{magnifierInitialX + (float)this.getDimenPixels(R.dimen.dp_110), magnifierInitialX - (float)this.getDimenPixels(R.dimen.dp_45)});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 3100L, 100L, new float[]{magnifierInitialY - (float)this.getDimenPixels(R.dimen.dp_25), magnifierInitialY});
        // Second move from 3486 to 4116 ms (3486 + 630), paired with a downward shift of dp_97
        // from magnifierY.
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 3486L, 630L, new float[]{magnifierInitialX - (float)this.getDimenPixels(R.dimen.dp_45), screenWidth - (float)this.getDimenPixels(R.dimen.dp_150)});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 3486L, 630L, new float[]{magnifierInitialY, magnifierInitialY + (float)this.getDimenPixels(R.dimen.dp_97)});
        // Starts at 3203 ms, before the 3486 ms move, so this step completes by 3320 ms and the
        // move begins after it.
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 3203L, 117L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 4282L, 67L, new float[]{1.0F, 0.0F});

        // The first finger steps chain: 132 + 299 = 431 ms, then 431 + 519 = 950 ms, which is
        // where the first large move begins.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 132L, 299L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 132L, 299L, new float[]{fingerInitialX + (float)this.getDimenPixels(R.dimen.dp_9), fingerInitialX});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 132L, 299L, new float[]{fingerInitialY + (float)this.getDimenPixels(R.dimen.dp_10), fingerInitialY});
        // Equal start and end values hold the finger at its baseline for 519 ms instead of leaving
        // the property to other animators.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 431L, 519L, new float[]{fingerInitialX, fingerInitialX});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 431L, 519L, new float[]{fingerInitialY, fingerInitialY});

        // Starts from 0 rather than fingerX and moves to the screen width minus dp_134 between 950
        // and 1381 ms.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 950L, 431L, new float[]{0.0F, screenWidth - (float)this.getDimenPixels(R.dimen.dp_134)});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 950L, 431L, new float[]{fingerInitialY, fingerInitialY - (float)this.getDimenPixels(R.dimen.dp_25)});
        // A 2 ms step at 2000 ms returns the finger from the far position (baseline plus dp_160)
        // to its baseline almost at once.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 2000L, 2L, new float[]{fingerInitialX + (float)this.getDimenPixels(R.dimen.dp_160), fingerInitialX});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 2000L, 2L, new float[]{fingerInitialY - (float)this.getDimenPixels(R.dimen.dp_25), fingerInitialY});
        // Both of these matching steps go from 1 to 0.66 between 498 and 647 ms. The pair returns
        // to 1 at 1577 ms through the steps at 205 and 206.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 498L, 149L, new float[]{1.0F, 0.66F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 498L, 149L, new float[]{1.0F, 0.66F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 1577L, 215L, new float[]{0.66F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 1577L, 215L, new float[]{0.66F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 1577L, 215L, new float[]{1.0F, 0.0F});
        // Drops from 1 to 0.66 from 3104 to 3220 ms and recovers only at 4100 to 4282 ms; the 4282
        // ms step at 213 then goes from 1 to 0.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 3104L, 116L, new float[]{1.0F, 0.66F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 3104L, 116L, new float[]{1.0F, 0.66F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4100L, 182L, new float[]{0.66F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4100L, 182L, new float[]{0.66F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 3104L, 116L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4282L, 67L, new float[]{1.0F, 0.0F});
        // Holds the baseline from 3220 to 3486 ms (3220 + 266), which is exactly when the 630 ms
        // move at 216 begins.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 3220L, 266L, new float[]{fingerInitialX, fingerInitialX});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 3220L, 266L, new float[]{fingerInitialY, fingerInitialY});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 3486L, 630L, new float[]{0.0F, screenWidth - (float)this.getDimenPixels(R.dimen.dp_104)});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 3486L, 630L, new float[]{fingerInitialY, fingerInitialY + (float)this.getDimenPixels(R.dimen.dp_97)});
        // A 2 ms jump at 4800 ms moves the finger right by dp_25 and down by dp_104 from its
        // baseline.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4800L, 2L, new float[]{fingerInitialX, fingerInitialX + (float)this.getDimenPixels(R.dimen.dp_25)});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4800L, 2L, new float[]{fingerInitialY, fingerInitialY + (float)this.getDimenPixels(R.dimen.dp_104)});
        // Ends at 4980 ms (4847 + 133), when the three-value step below begins.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4847L, 133L, new float[]{0.0F, 1.0F});
        // Three values give evenly spaced keyframes, so over 215 ms the property reaches 0.66 at
        // about 107 ms and returns to 1 at the end.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4980L, 215L, new float[]{1.0F, 0.66F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4980L, 215L, new float[]{1.0F, 0.66F, 1.0F});
        // 5146 + 83 = 5229 ms is the finger's last step in this timeline.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 5146L, 83L, new float[]{1.0F, 0.0F});

        // ll_question and tv_question both run from the full screen width to 0 over the first 265
        // ms.
        this.animateProperty((View) ll_question, Strings.decode("", ""), 0L, 265L, new float[]{screenWidth, 0.0F});
        this.animateProperty((View) tv_question, Strings.decode("", ""), 0L, 265L, new float[]{screenWidth, 0.0F});
        // tv_new is driven from 1 to 0 at the start. From 1626 to 1693 ms tv_old goes from 1 to 0,
        // and tv_new goes back from 0 to 1 at 1693 ms, exactly when that step ends.
        this.animateProperty((View) tv_new, Strings.decode("", ""), 0L, 1L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) tv_old, Strings.decode("", ""), 1626L, 67L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) tv_new, Strings.decode("", ""), 1693L, 83L, new float[]{0.0F, 1.0F});
        // 2241 + 83 = 2324 ms, the delay of the next tv_old step, so the two swap back without a
        // gap.
        this.animateProperty((View) tv_new, Strings.decode("", ""), 2241L, 83L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) tv_old, Strings.decode("", ""), 2324L, 49L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) tv_reply_new, Strings.decode("", ""), 4200L, 2L, new float[]{1.0F, 0.0F});
        // tv_reply_old goes from 1 to 0 from 4249 to 4498 ms. The overlapping tv_reply_new step
        // from 4415 ms means both are in motion between 4415 and 4498 ms.
        this.animateProperty((View) tv_reply_old, Strings.decode("", ""), 4249L, 249L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) tv_reply_new, Strings.decode("", ""), 4415L, 249L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) tv_reply_new, Strings.decode("", ""), 5262L, 50L, new float[]{1.0F, 0.0F});

        if (this.firstRun) {
            // Only while firstRun is true, iv_send is driven from 1 to 0 at the start; the 2573 ms
            // step later drives it from 0 to 1.
            this.animateProperty((View) iv_send, Strings.decode("", ""), 0L, 1L, new float[]{1.0F, 0.0F});
        }
        if (this.firstRun) {
            // Only while firstRun is true, tv_message jumps to 1.14 and to baseline minus dp_19.
            // The 2257 ms steps expect these as their start values.
            this.animateProperty((View) tv_message, Strings.decode("", ""), 0L, 4L, new float[]{1.0F, 1.14F});
            this.animateProperty((View) tv_message, Strings.decode("", ""), 0L, 1L, new float[]{messageInitialX, messageInitialX - (float)this.getDimenPixels(R.dimen.dp_19)});
        }

        // Returns tv_message to 1.0 and to messageX between 2257 and 2657 ms.
        this.animateProperty((View) tv_message, Strings.decode("", ""), 2257L, 400L, new float[]{1.14F, 1.0F});
        this.animateProperty((View) tv_message, Strings.decode("", ""), 2257L, 400L, new float[]{messageInitialX - (float)this.getDimenPixels(R.dimen.dp_19), messageInitialX});
        // At 5179 ms tv_message goes back to 1.14 and baseline minus dp_19 over 300 ms, the same
        // span in which iv_send runs offscreen.
        this.animateProperty((View) tv_message, Strings.decode("", ""), 5179L, 300L, new float[]{1.0F, 1.14F});
        this.animateProperty((View) tv_message, Strings.decode("", ""), 5179L, 300L, new float[]{messageInitialX, messageInitialX - (float)this.getDimenPixels(R.dimen.dp_19)});

        this.animateProperty((View) iv_send, Strings.decode("", ""), 2573L, 315L, new float[]{0.0F, 1.0F});
        // Keyframes 1, 0.8, 1 over 381 ms put the low point near 190 ms, around 5170 ms on the
        // shared clock.
        this.animateProperty((View) iv_send, Strings.decode("", ""), 4980L, 381L, new float[]{1.0F, 0.8F, 1.0F});
        this.animateProperty((View) iv_send, Strings.decode("", ""), 4980L, 381L, new float[]{1.0F, 0.8F, 1.0F});
        // Moves iv_send from 0 to minus the screen width between 5179 and 5527 ms. The step at 255
        // drives one of its properties from 1 to 0 at 5526 ms, 1 ms before that move ends.
        this.animateProperty((View) iv_send, Strings.decode("", ""), 5179L, 348L, new float[]{0.0F, -screenWidth});

        this.animateProperty((View) iv_send, Strings.decode("", ""), 5526L, 0L, new float[]{1.0F, 0.0F});
        // iv_floating and iv_floating_son always share the same values and timing: 1 to 0 at 780
        // ms, 0 to 1 at 1676 ms, 1 to 0 at 3286 ms and 0 to 1 at 4614 ms.
        this.animateProperty((View) iv_floating, Strings.decode("", ""), 780L, 149L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) iv_floating_son, Strings.decode("", ""), 780L, 149L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) iv_floating, Strings.decode("", ""), 1676L, 100L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) iv_floating_son, Strings.decode("", ""), 1676L, 100L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) iv_floating, Strings.decode("", ""), 3286L, 117L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) iv_floating_son, Strings.decode("", ""), 3286L, 117L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) iv_floating, Strings.decode("", ""), 4614L, 133L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) iv_floating_son, Strings.decode("", ""), 4614L, 133L, new float[]{0.0F, 1.0F});
        // The text is read into a String now, so a later change to tv_reply_old does not reach the
        // typing animator. Typing starts at 2300 ms, matching the 2301 ms step above.
        typeOutText(tv_reply_old, tv_reply_old.getText().toString());

        if (this.firstRun) {
            // Only while firstRun is true, ll_answer and tv_example_end are driven from 1 to 0 at
            // the start; the 5328 ms steps drive them back from 0 to 1.
            this.animateProperty((View) ll_answer, Strings.decode("", ""), 0L, 1L, new float[]{1.0F, 0.0F});
            this.animateProperty((View) tv_example_end, Strings.decode("", ""), 0L, 1L, new float[]{1.0F, 0.0F});
        }

        this.animateProperty((View) ll_answer, Strings.decode("", ""), 5328L, 1L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) tv_example_end, Strings.decode("", ""), 5328L, 1L, new float[]{0.0F, 1.0F});
        // Both answer views run from minus the screen width to 0 between 5328 and 5598 ms.
        this.animateProperty((View) ll_answer, Strings.decode("", ""), 5328L, 270L, new float[]{-screenWidth, 0.0F});
        this.animateProperty((View) tv_example_end, Strings.decode("", ""), 5328L, 270L, new float[]{-screenWidth, 0.0F});
        // tv_example_end goes from 1 to 0 at 6500 ms, in the same instant as the final ll_answer
        // animator below.
        this.animateProperty((View) tv_example_end, Strings.decode("", ""), 6500L, 1L, new float[]{1.0F, 0.0F});

        // Built directly instead of through animateProperty, because animateProperty keeps no
        // reference and this animator needs a listener.
        ObjectAnimator scaleXAnimatorNewFull = ObjectAnimator.ofFloat(ll_answer, Strings.decode("", ""), new float[]{1.0F, 0.0F});
        scaleXAnimatorNewFull.setStartDelay(6500L);
        scaleXAnimatorNewFull.setDuration(1L);
        scaleXAnimatorNewFull.start();
        Strings.decode("", "");
        // Index 0 marks the right-to-left timeline to DialogAnimatorListener; animateLtr passes 1.
        scaleXAnimatorNewFull.addListener(new DialogAnimatorListener(PermissionTipsDialog.this, 0));
    }

    /**
     * Left-to-right timeline with the same clock and durations as animateRtl, with horizontal
     * offsets mirrored (plus and minus swapped, screenWidth and minus screenWidth swapped). The
     * magnifier and finger targets differ: some start from 0, and the end offsets use dp_180 and
     * dp_150 where animateRtl uses dp_134 and dp_104.
     */
    public final void animateLtr() {
        final AppCompatTextView tv_example_end = this.findViewById(R.id.tv_example_end);
        final ConstraintLayout ll_answer = this.findViewById(R.id.ll_answer);
        final ConstraintLayout ll_question = this.findViewById(R.id.ll_question);
        final ConstraintLayout tv_question = this.findViewById(R.id.tv_question);
        final AppCompatImageView iv_floating = this.findViewById(R.id.iv_floating);
        final AppCompatImageView iv_floating_son = this.findViewById(R.id.iv_floating_son);
        final AppCompatImageView iv_finger = this.findViewById(R.id.iv_finger);
        final AppCompatImageView iv_magnifier = this.findViewById(R.id.iv_magnifier);
        final ConstraintLayout tv_message = this.findViewById(R.id.tv_message);
        final AppCompatImageView iv_send = this.findViewById(R.id.iv_send);
        final AppCompatTextView tv_old = this.findViewById(R.id.tv_old);
        final AppCompatTextView tv_new = this.findViewById(R.id.tv_new);
        final AppCompatTextView tv_reply_old = this.findViewById(R.id.tv_reply_old);
        final AppCompatTextView tv_reply_new = this.findViewById(R.id.tv_reply_new);

        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        float screenWidth = (float) displayMetrics.widthPixels;
        float fingerInitialX = this.fingerX;
        float fingerInitialY = this.fingerY;
        // No horizontal magnifier baseline is read here, because this timeline's horizontal
        // magnifier steps start from 0.
        float magnifierInitialY = this.magnifierY;
        float messageInitialX = this.messageX;

        this.animateProperty((View) iv_send, Strings.decode("", ""), 0L, 0L, new float[]{0.0F, 0.0F});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 0L, 0L, new float[]{0.0F, 0.0F});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 0L, 0L, new float[]{0.0F, 0.0F});
        // Only while firstRun is true, both reply views are driven from 1 to 0 at time 0.
        if (this.firstRun) {
            this.animateProperty((View) tv_reply_old, Strings.decode("", ""), 0L, 0L, new float[]{1.0F, 0.0F});
            this.animateProperty((View) tv_reply_new, Strings.decode("", ""), 0L, 0L, new float[]{1.0F, 0.0F});
        }

        this.animateProperty((View) tv_reply_old, Strings.decode("", ""), 2301L, 0L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 660L, 290L, new float[]{0.0F, 1.0F});
        // Runs from 0 to minus the screen width plus dp_180 between 950 and 1394 ms. With a 1080
        // px screen and dp_180 resolving to 500 px, that is minus 580.
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 950L, 444L, new float[]{0.0F, -screenWidth + (float)this.getDimenPixels(R.dimen.dp_180)});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 950L, 444L, new float[]{magnifierInitialY, magnifierInitialY - (float)this.getDimenPixels(R.dimen.dp_25)});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 1577L, 215L, new float[]{1.0F, 0.0F});
        // Where animateRtl moves the magnifier back between 3100 and 3200 ms, these steps hold
        // both properties at 0.
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 3100L, 100L, new float[]{0.0F, 0.0F});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 3100L, 100L, new float[]{0.0F, 0.0F});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 3486L, 630L, new float[]{0.0F, -screenWidth + (float)this.getDimenPixels(R.dimen.dp_150)});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 3486L, 630L, new float[]{magnifierInitialY, magnifierInitialY + (float)this.getDimenPixels(R.dimen.dp_97)});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 3203L, 117L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) iv_magnifier, Strings.decode("", ""), 4282L, 67L, new float[]{1.0F, 0.0F});

        this.animateProperty((View) iv_finger, Strings.decode("", ""), 132L, 299L, new float[]{0.0F, 1.0F});
        // Mirrors the right-to-left entry step: the finger starts dp_9 to the left of its baseline
        // instead of to the right.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 132L, 299L, new float[]{fingerInitialX - (float)this.getDimenPixels(R.dimen.dp_9), fingerInitialX});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 132L, 299L, new float[]{fingerInitialY + (float)this.getDimenPixels(R.dimen.dp_10), fingerInitialY});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 431L, 519L, new float[]{fingerInitialX, fingerInitialX});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 431L, 519L, new float[]{fingerInitialY, fingerInitialY});

        // Moves from 0 to minus the screen width plus dp_180 between 950 and 1381 ms; animateRtl
        // uses dp_134 for this step.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 950L, 431L, new float[]{0.0F, -screenWidth + (float)this.getDimenPixels(R.dimen.dp_180)});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 950L, 431L, new float[]{fingerInitialY, fingerInitialY - (float)this.getDimenPixels(R.dimen.dp_25)});
        // A 2 ms return at 2000 ms from baseline minus dp_160, mirroring the plus dp_160 step in
        // animateRtl.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 2000L, 2L, new float[]{fingerInitialX - (float)this.getDimenPixels(R.dimen.dp_160), fingerInitialX});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 2000L, 2L, new float[]{fingerInitialY - (float)this.getDimenPixels(R.dimen.dp_25), fingerInitialY});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 498L, 149L, new float[]{1.0F, 0.66F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 498L, 149L, new float[]{1.0F, 0.66F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 1577L, 215L, new float[]{0.66F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 1577L, 215L, new float[]{0.66F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 1577L, 215L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 3104L, 116L, new float[]{1.0F, 0.66F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 3104L, 116L, new float[]{1.0F, 0.66F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4100L, 182L, new float[]{0.66F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4100L, 182L, new float[]{0.66F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 3104L, 116L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4282L, 67L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 3220L, 266L, new float[]{fingerInitialX, fingerInitialX});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 3220L, 266L, new float[]{fingerInitialY, fingerInitialY});
        // The second move ends at minus the screen width plus dp_150, where animateRtl uses
        // dp_104.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 3486L, 630L, new float[]{0.0F, -screenWidth + (float)this.getDimenPixels(R.dimen.dp_150)});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 3486L, 630L, new float[]{fingerInitialY, fingerInitialY + (float)this.getDimenPixels(R.dimen.dp_97)});
        // The 4800 ms jump shifts left by dp_25 instead of right; the downward shift of dp_104 is
        // the same.
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4800L, 2L, new float[]{fingerInitialX, fingerInitialX - (float)this.getDimenPixels(R.dimen.dp_25)});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4800L, 2L, new float[]{fingerInitialY, fingerInitialY + (float)this.getDimenPixels(R.dimen.dp_104)});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4847L, 133L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4980L, 215L, new float[]{1.0F, 0.66F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 4980L, 215L, new float[]{1.0F, 0.66F, 1.0F});
        this.animateProperty((View) iv_finger, Strings.decode("", ""), 5146L, 83L, new float[]{1.0F, 0.0F});

        // Both question views run from minus the screen width to 0 over 265 ms, the mirror of the
        // right-to-left start.
        this.animateProperty((View) ll_question, Strings.decode("", ""), 0L, 265L, new float[]{-screenWidth, 0.0F});
        this.animateProperty((View) tv_question, Strings.decode("", ""), 0L, 265L, new float[]{-screenWidth, 0.0F});
        this.animateProperty((View) tv_new, Strings.decode("", ""), 0L, 1L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) tv_old, Strings.decode("", ""), 1626L, 67L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) tv_new, Strings.decode("", ""), 1693L, 83L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) tv_new, Strings.decode("", ""), 2241L, 83L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) tv_old, Strings.decode("", ""), 2324L, 49L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) tv_reply_new, Strings.decode("", ""), 4200L, 2L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) tv_reply_old, Strings.decode("", ""), 4249L, 249L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) tv_reply_new, Strings.decode("", ""), 4415L, 249L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) tv_reply_new, Strings.decode("", ""), 5262L, 50L, new float[]{1.0F, 0.0F});

        if (this.firstRun) {
            this.animateProperty((View) iv_send, Strings.decode("", ""), 0L, 1L, new float[]{1.0F, 0.0F});
        }

        if (this.firstRun) {
            this.animateProperty((View) tv_message, Strings.decode("", ""), 0L, 4L, new float[]{1.0F, 1.14F});
            // Only while firstRun is true, tv_message starts at baseline plus dp_19; the 2257 ms
            // step at 382 returns it to messageX.
            this.animateProperty((View) tv_message, Strings.decode("", ""), 0L, 1L, new float[]{messageInitialX, messageInitialX + (float)this.getDimenPixels(R.dimen.dp_19)});
        }

        this.animateProperty((View) tv_message, Strings.decode("", ""), 2257L, 400L, new float[]{1.14F, 1.0F});
        this.animateProperty((View) tv_message, Strings.decode("", ""), 2257L, 400L, new float[]{messageInitialX + (float)this.getDimenPixels(R.dimen.dp_19), messageInitialX});
        this.animateProperty((View) tv_message, Strings.decode("", ""), 5179L, 300L, new float[]{1.0F, 1.14F});
        this.animateProperty((View) tv_message, Strings.decode("", ""), 5179L, 300L, new float[]{messageInitialX, messageInitialX + (float)this.getDimenPixels(R.dimen.dp_19)});

        this.animateProperty((View) iv_send, Strings.decode("", ""), 2573L, 315L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) iv_send, Strings.decode("", ""), 4980L, 381L, new float[]{1.0F, 0.8F, 1.0F});
        this.animateProperty((View) iv_send, Strings.decode("", ""), 4980L, 381L, new float[]{1.0F, 0.8F, 1.0F});
        // Moves iv_send from 0 to the full screen width between 5179 and 5527 ms, the opposite
        // direction from animateRtl.
        this.animateProperty((View) iv_send, Strings.decode("", ""), 5179L, 348L, new float[]{0.0F, screenWidth});
        this.animateProperty((View) iv_send, Strings.decode("", ""), 5526L, 0L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) iv_floating, Strings.decode("", ""), 780L, 149L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) iv_floating_son, Strings.decode("", ""), 780L, 149L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) iv_floating, Strings.decode("", ""), 1676L, 100L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) iv_floating_son, Strings.decode("", ""), 1676L, 100L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) iv_floating, Strings.decode("", ""), 3286L, 117L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) iv_floating_son, Strings.decode("", ""), 3286L, 117L, new float[]{1.0F, 0.0F});
        this.animateProperty((View) iv_floating, Strings.decode("", ""), 4614L, 133L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) iv_floating_son, Strings.decode("", ""), 4614L, 133L, new float[]{0.0F, 1.0F});
        // Same typing start at 2300 ms as in animateRtl, using the text tv_reply_old holds at this
        // call.
        typeOutText(tv_reply_old, tv_reply_old.getText().toString());

        if (this.firstRun) {
            this.animateProperty((View) ll_answer, Strings.decode("", ""), 0L, 1L, new float[]{1.0F, 0.0F});
            this.animateProperty((View) tv_example_end, Strings.decode("", ""), 0L, 1L, new float[]{1.0F, 0.0F});
        }

        this.animateProperty((View) ll_answer, Strings.decode("", ""), 5328L, 1L, new float[]{0.0F, 1.0F});
        this.animateProperty((View) tv_example_end, Strings.decode("", ""), 5328L, 1L, new float[]{0.0F, 1.0F});
        // Both answer views run from the screen width to 0 between 5328 and 5598 ms.
        this.animateProperty((View) tv_example_end, Strings.decode("", ""), 5328L, 270L, new float[]{screenWidth, 0.0F});
        this.animateProperty((View) ll_answer, Strings.decode("", ""), 5328L, 270L, new float[]{screenWidth, 0.0F});
        this.animateProperty((View) tv_example_end, Strings.decode("", ""), 6500L, 1L, new float[]{1.0F, 0.0F});

        // The closing 6500 ms animator is kept in a variable so the listener can be attached.
        ObjectAnimator answerAnimator = ObjectAnimator.ofFloat(ll_answer, Strings.decode("", ""), new float[]{1.0F, 0.0F});
        answerAnimator.setStartDelay(6500L);
        answerAnimator.setDuration(1L);
        answerAnimator.start();
        Strings.decode("", "");
        // Index 1 marks the left-to-right timeline to DialogAnimatorListener.
        answerAnimator.addListener(new DialogAnimatorListener(PermissionTipsDialog.this, 1));
    }

    /**
     * Starts one float animation at once and keeps no reference, so the caller cannot cancel or
     * chain it. Several calls aimed at the same property of a view run as independent animators.
     * Passing two values animates between them; three or more become evenly spaced keyframes.
     */
    public final void animateProperty(View target, String propertyName, long startDelay, long duration, float[] values) {
        // Arrays.copyOf passes a fresh array, so the animator does not share the caller's values
        // array.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, propertyName, Arrays.copyOf(values, values.length));
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        // Starting immediately is what puts every step on the same clock; the start delay alone
        // sets when each step takes effect.
        animator.start();
    }

    @Override
    public final void dismiss() {
        // The base dismissal runs first, and the flag is set only after it returns.
        super.dismiss();
        this.dismissed = true;
    }

}
