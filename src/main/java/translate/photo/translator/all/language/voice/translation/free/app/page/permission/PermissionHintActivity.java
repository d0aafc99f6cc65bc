/*
 * Shows a full-window hint screen that fills in tip text and plays a scripted animation of a
 * finger view, a switch ball and a column of list rows. initData binds the views to fields and
 * records the starting translations of the finger, the ball and six rows. It then chooses the tip
 * text from a boolean extra stored under tipKey, colors one part of each accessibility tip, and
 * starts one of two animation methods based on the layout direction of the current locale. Both
 * methods schedule many independent ObjectAnimators through animateFloatProperty, ordered only by
 * start delays on one timeline of 0 to 2144 ms. The last animator on that timeline carries a
 * PermissionHintAnimatorListener.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.permission;

import compat.ConfigCompat;


import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.action.ActionLambda;

import androidx.core.content.ContextCompat;

import app.base2.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import compat.ConfigCompat;
import java.util.Arrays;
import java.util.Locale;

import app.permission.PermissionHintAnimatorListener;

import app.coroutines.job.Strings;

import text.StringUtils;

import translate.photo.translator.all.language.voice.translation.free.app.R;

import app.language.text.AppUtils;

public final class PermissionHintActivity extends BaseActivity {

    /**
     * Key of the boolean extra read in initData. True hides the floating tip and fills the two
     * accessibility tips. False hides the accessibility text block and shows the floating tip,
     * formatted with the app name.
     */
    public static final String tipKey = Strings.decrypt("", "");

    /**
     * The view fields are assigned once in initData. Any later read finds them null only if
     * initData never ran, and in that case every read site throws
     * UninitializedPropertyAccessException rather than a plain NullPointerException.
     */
    public AppCompatTextView        appNameView;

    public AppCompatImageView       appIconView;

    public AppCompatTextView        tvAppOn;

    public AppCompatTextView        tvAppOff;

    /**
     * scAccessibility and scFail are plain Views. At 1079 ms on the timeline, scFail goes from 1
     * to 0 while scAccessibility goes from 0 to 1, both over 215 ms.
     */
    public View                     scAccessibility;

    public View                     scFail;

    /**
     * The tvIcon and tvNameless rows form the moving column. Rows 1 and 2 (tvIcon1, tvNameless1,
     * tvIcon2, tvNameless2) move up from their start by dp_108 in pixels. Rows 3 and 4 come from
     * the same distance below back to their start.
     */
    public AppCompatTextView        tvIcon1;

    public AppCompatTextView        tvNameless1;

    public AppCompatTextView        tvIcon2;

    public AppCompatTextView        tvNameless2;

    public AppCompatTextView        tvIcon3;

    public AppCompatTextView        tvNameless3;

    public AppCompatTextView        tvIcon4;

    public AppCompatTextView        tvNameless4;

    /**
     * The finger follows a path of several segments. Its start translation is kept in fingerStartX
     * and fingerStartY, so every keyframe is measured from the layout position.
     */
    public AppCompatImageView       fingerView;

    public View                     switchBall;

    /**
     * These values are read in initData before any animator exists. The play methods use them as
     * fixed anchors, so a keyframe never depends on where an earlier animator left a view.
     */
    public float                    fingerStartX;
    public float                    fingerStartY;
    public float                    ballStartX;
    /**
     * The tile names map to the rows in order: one to tvIcon1, two to tvNameless1, three to
     * tvIcon2, four to tvNameless2, five to tvIcon3 and six to tvNameless3. tvIcon4 and
     * tvNameless4 have no stored value; the play methods read their current translation instead.
     */
    public float                    tileOneStartY;
    public float                    tileTwoStartY;
    public float                    tileThreeStartY;
    public float                    tileFourStartY;
    public float                    tileFiveStartY;
    public float                    tileSixStartY;

    /**
     * Becomes true in onDestroy and never resets. The field is public, so code outside this class
     * can read it.
     */
    public boolean                  destroyed;

    /**
     * Holds a dimension resource id, not a pixel count. Each use passes it through dimenToPixels,
     * so the distance follows the current screen density.
     */
    public final int dp108Px;

    public PermissionHintActivity() {
        // Assigning the id here, rather than a resolved size, means no Resources access happens
        // before the activity has a context.
        dp108Px = R.dimen.dp_108;
    }

    @Override
    public final int getLayoutId() {
        // The layout returned here must contain every id that initData looks up. A missing id
        // makes checkNotNull fail there.
        return R.layout.layout_accessiblity_tips;
    }

    @Override
    public final void initData() {
        View tvAppNameView = findViewById(R.id.tv_app_name);
        // Intrinsics.checkNotNull throws a NullPointerException with the given message when the
        // lookup returns null. A layout missing this id therefore fails here instead of at the
        // first animation.
        Intrinsics.checkNotNull(tvAppNameView, Strings.decrypt("", ""));
        appNameView = (AppCompatTextView) tvAppNameView;
        View ivAppIconView = findViewById(R.id.iv_app_icon);
        Intrinsics.checkNotNull(ivAppIconView, Strings.decrypt("", ""));
        appIconView = (AppCompatImageView) ivAppIconView;
        View tvAppOnView = findViewById(R.id.tv_app_on);
        Intrinsics.checkNotNull(tvAppOnView, Strings.decrypt("", ""));
        tvAppOn = (AppCompatTextView) tvAppOnView;
        View tvAppOffView = findViewById(R.id.tv_app_off);
        Intrinsics.checkNotNull(tvAppOffView, Strings.decrypt("", ""));
        tvAppOff = (AppCompatTextView) tvAppOffView;
        View scAccessibilityView = findViewById(R.id.sc_accessibility);
        Intrinsics.checkNotNull(scAccessibilityView, Strings.decrypt("", ""));
        scAccessibility = scAccessibilityView;
        View scFailView = findViewById(R.id.sc_fail);
        Intrinsics.checkNotNull(scFailView, Strings.decrypt("", ""));
        scFail = scFailView;
        View tvIcon1View = findViewById(R.id.tv_icon_1);
        Intrinsics.checkNotNull(tvIcon1View, Strings.decrypt("", ""));
        tvIcon1 = (AppCompatTextView) tvIcon1View;
        View tvNameless1View = findViewById(R.id.tv_nameless_1);
        Intrinsics.checkNotNull(tvNameless1View, Strings.decrypt("", ""));
        tvNameless1 = (AppCompatTextView) tvNameless1View;
        View tvIcon2View = findViewById(R.id.tv_icon_2);
        Intrinsics.checkNotNull(tvIcon2View, Strings.decrypt("", ""));
        tvIcon2 = (AppCompatTextView) tvIcon2View;
        View tvNameless2View = findViewById(R.id.tv_nameless_2);
        Intrinsics.checkNotNull(tvNameless2View, Strings.decrypt("", ""));
        tvNameless2 = (AppCompatTextView) tvNameless2View;
        View tvIcon3View = findViewById(R.id.tv_icon_3);
        Intrinsics.checkNotNull(tvIcon3View, Strings.decrypt("", ""));
        tvIcon3 = (AppCompatTextView) tvIcon3View;
        View tvNameless3View = findViewById(R.id.tv_nameless_3);
        Intrinsics.checkNotNull(tvNameless3View, Strings.decrypt("", ""));
        tvNameless3 = (AppCompatTextView) tvNameless3View;
        View tvIcon4View = findViewById(R.id.tv_icon_4);
        Intrinsics.checkNotNull(tvIcon4View, Strings.decrypt("", ""));
        tvIcon4 = (AppCompatTextView) tvIcon4View;
        View tvNameless4View = findViewById(R.id.tv_nameless_4);
        Intrinsics.checkNotNull(tvNameless4View, Strings.decrypt("", ""));
        tvNameless4 = (AppCompatTextView) tvNameless4View;
        View vSwitchBallView = findViewById(R.id.v_switch_ball);
        Intrinsics.checkNotNull(vSwitchBallView, Strings.decrypt("", ""));
        switchBall = vSwitchBallView;
        View ivFingerView = findViewById(R.id.iv_finger);
        Intrinsics.checkNotNull(ivFingerView, Strings.decrypt("", ""));
        // The cast result is also kept in a local, so the first translation read below does not go
        // through the field.
        AppCompatImageView fingerImageView = (AppCompatImageView) ivFingerView;
        fingerView = fingerImageView;
        // Only X is stored for the finger and the ball, and only Y for the rows. fingerStartY is
        // read right after, because the finger is animated on both axes.
        fingerStartX = fingerImageView.getTranslationX();
        AppCompatImageView temp1 = fingerView;
        // The field was assigned just above, so this branch cannot be taken here. It repeats the
        // guard that protects every field read in this class.
        if (temp1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        fingerStartY = temp1.getTranslationY();
        View temp2 = switchBall;
        if (temp2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        ballStartX = temp2.getTranslationX();
        AppCompatTextView temp3 = tvIcon1;
        if (temp3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        tileOneStartY = temp3.getTranslationY();
        AppCompatTextView temp4 = tvNameless1;
        if (temp4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        tileTwoStartY = temp4.getTranslationY();
        AppCompatTextView temp5 = tvIcon2;
        if (temp5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        tileThreeStartY = temp5.getTranslationY();
        AppCompatTextView temp6 = tvNameless2;
        if (temp6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        tileFourStartY = temp6.getTranslationY();
        AppCompatTextView temp7 = tvIcon3;
        if (temp7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        tileFiveStartY = temp7.getTranslationY();
        AppCompatTextView temp8 = tvNameless3;
        if (temp8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        tileSixStartY = temp8.getTranslationY();
        // getExtras returns null when the intent carries no extras. In that case neither tip
        // branch runs, and the four tip views keep the text and visibility set in the layout.
        final BaseBundle temp = getIntent().getExtras();
        // These four lookups have no null check. They are only dereferenced inside the extras
        // branch below, so a missing id fails there.
        final AppCompatTextView tvTipFloating = findViewById(R.id.tv_tip_floating);
        final AppCompatTextView tv1Accessibility = findViewById(R.id.tv_tip1_accessibility);
        final AppCompatTextView tv2Accessibility = findViewById(R.id.tv_tip2_accessibility);
        final LinearLayout viewTextBg = findViewById(R.id.view_text_bg);
        if (temp != null) {
            // BaseBundle.getBoolean returns false when the key is absent. A bundle without tipKey
            // therefore takes the floating-tip branch.
            if (temp.getBoolean(tipKey)) {
                tvTipFloating.setVisibility(View.GONE);
                final String tip1 = getString(R.string.permission_tip_accessibility1);
                Intrinsics.checkNotNull(tip1, Strings.decrypt("", ""));
                // str1 runs from 3 characters past the first match of one marker up to the first
                // match of a second marker. For example, matches at index 5 and index 20 give str1
                // = tip1.substring(8, 20), which is 12 characters.
                String str1 = tip1.substring(StringUtils.indexOf(tip1, Strings.decrypt("", ""), 0, false, 6) + 3, StringUtils.indexOf(tip1, Strings.decrypt("", ""), 0, false, 6));
                Intrinsics.checkNotNull(str1, Strings.decrypt("", ""));
                // str2 is tip1 with both markers removed. str1 has to be searched for again in
                // str2, because removing the markers shifts every later character left, so its
                // indices in tip1 no longer apply.
                final String str2 = StringUtils.replace(StringUtils.replace(tip1, Strings.decrypt("", ""), ""), Strings.decrypt("", ""), "");
                // Only the first occurrence is colored. If the same words appear earlier in str2,
                // that earlier copy gets the color instead.
                final int indexOfStr1 = StringUtils.indexOf(str2, str1, 0, false, 6);
                final int endIndexOfStr1 = str1.length() + indexOfStr1;
                SpannableString spannableTipAccessibility1 = new SpannableString(str2);
                // ContextCompat.getColor resolves the color once. The same int is then used for a
                // new span on each of the two tips.
                int color = ContextCompat.getColor(this, R.color.accessibility_animation);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range
                // uncolored. The span covers exactly [indexOfStr1, endIndexOfStr1).
                spannableTipAccessibility1.setSpan(new ForegroundColorSpan(color), indexOfStr1, endIndexOfStr1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The app name is formatted into tip2. After the markers are stripped, the same
                // name is searched for so that only it is colored.
                final String tip2 = getString(R.string.permission_tip_accessibility2, getString(R.string.app_name));
                Intrinsics.checkNotNull(tip2, Strings.decrypt("", ""));
                final String str3 = StringUtils.replace(StringUtils.replace(tip2, Strings.decrypt("", ""), ""), Strings.decrypt("", ""), "");
                String str4 = getString(R.string.app_name);
                Intrinsics.checkNotNull(str4, Strings.decrypt("", ""));
                final int indexOfStr2 = StringUtils.indexOf(str3, str4, 0, false, 6);
                // The end index is the start plus the length of a fresh app_name lookup. That
                // equals str4.length(), since both come from the same resource.
                final int endIndexOfStr2 = getString(R.string.app_name).length() + indexOfStr2;
                SpannableString spannableTipAccessibility2 = new SpannableString(str3);
                spannableTipAccessibility2.setSpan(new ForegroundColorSpan(color), indexOfStr2, endIndexOfStr2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv1Accessibility.setText(spannableTipAccessibility1);
                tv2Accessibility.setText(spannableTipAccessibility2);
            } else {
                // The floating-tip path hides the whole accessibility text block and shows a
                // single formatted line with no colored span.
                viewTextBg.setVisibility(View.GONE);
                tvTipFloating.setText(getString(R.string.permission_tip_floating, getString(R.string.app_name)));
            }
        }
        final Configuration configuration = getResources().getConfiguration();
        // From API 24 the locale comes from ConfigCompat.firstLocale applied to the
        // configuration's locale list. Older versions read the single Configuration.locale field.
        final Locale locale = Build.VERSION.SDK_INT >= 24
                ? ConfigCompat.firstLocale(configuration.getLocales())
                : configuration.locale;
        // TextUtils.getLayoutDirectionFromLocale returns LAYOUT_DIRECTION_RTL for scripts such as
        // Arabic or Hebrew. Every other locale takes the default animation.
        final boolean isRTL = TextUtils.getLayoutDirectionFromLocale(locale)
                == View.LAYOUT_DIRECTION_RTL;
        // The swipe animation runs mirrored for right-to-left layouts.
        if (isRTL) {
            playAccessibilityAnimation();
        } else {
            playDefaultAnimation();
        }
        View backgroundViewView = findViewById(R.id.background_view);
        Intrinsics.checkNotNull(backgroundViewView, Strings.decrypt("", ""));
        // The background view is the only view given a click action in this class. Its handler is
        // an ActionLambda built with this activity and the value 15.
        AppUtils.setOnClickAction(backgroundViewView, new ActionLambda(this, 15));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    /**
     * Schedules the whole left-to-right sequence at once. From 0 to 498 ms the column rises by
     * dp_108 while the finger moves up and across. From 1079 ms the switch parts change state and
     * the ball slides. The finger shrinks, fades and finally holds until 2144 ms, when the
     * listener-bearing animator ends.
     */
    public final void playDefaultAnimation() {
        // Copying the anchors into locals fixes every keyframe at call time, even if the fields
        // change while the animators are pending.
        final float bsx = ballStartX;
        final float fsx = fingerStartX;
        final float fsy = fingerStartY;
        final AppCompatTextView temp1 = tvAppOn;
        if (temp1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // Animators of 1 ms at delay 0 put the starting state in place on the first frames. Here
        // tvAppOn goes 1 to 0 and tvAppOff goes 0 to 1, the reverse of what happens at 1079 ms.
        animateFloatProperty(temp1, Strings.decrypt("", ""), 0L, 1L, new float[]{1F, 0F});
        final AppCompatTextView temp2 = tvAppOff;
        if (temp2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp2, Strings.decrypt("", ""), 0L, 1L, new float[]{0F, 1F});
        final AppCompatImageView temp3 = fingerView;
        if (temp3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp3, Strings.decrypt("", ""), 0L, 1L, new float[]{0F, 1F});
        final View temp4 = switchBall;
        if (temp4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // Pins the ball to its recorded X before its slide at 1079 ms, so the slide always starts
        // from ballStartX.
        animateFloatProperty(temp4, Strings.decrypt("", ""), 0L, 1L, new float[]{bsx, bsx});
        final AppCompatTextView temp5 = appNameView;
        if (temp5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // Zero-duration animators from 1 to 1 jump to their end value at once. appNameView,
        // tvAppOn and tvAppOff each get two of these, which sets two properties to 1.
        animateFloatProperty(temp5, Strings.decrypt("", ""), 0L, 0L, new float[]{1F, 1F});
        final AppCompatTextView temp6 = this.appNameView;
        if (temp6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp6, Strings.decrypt("", ""), 0L, 0L, new float[]{1F, 1F});
        final View temp7 = scFail;
        if (temp7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp7, Strings.decrypt("", ""), 0L, 1L, new float[]{0F, 1F});
        final AppCompatTextView temp9 = tvAppOn;
        if (temp9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp9, Strings.decrypt("", ""), 0L, 0L, new float[]{1F, 1F});
        final AppCompatTextView temp10 = tvAppOn;
        if (temp10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp10, Strings.decrypt("", ""), 0L, 0L, new float[]{1F, 1F});
        final AppCompatTextView temp11 = tvAppOff;
        if (temp11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp11, Strings.decrypt("", ""), 0L, 0L, new float[]{1F, 1F});
        final AppCompatTextView temp12 = tvAppOff;
        if (temp12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp12, Strings.decrypt("", ""), 0L, 0L, new float[]{1F, 1F});
        final AppCompatTextView temp13 = tvIcon1;
        if (temp13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // With dp_108 resolving to 216 px and tileOneStartY at 0, tvIcon1 moves from 0 to -216
        // over 498 ms. Rows 1 and 2 share this rise.
        animateFloatProperty(temp13, Strings.decrypt("", ""), 0L, 498L, new float[]{tileOneStartY, tileOneStartY - dimenToPixels(dp108Px)});
        final AppCompatTextView temp14 = tvNameless1;
        if (temp14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp14, Strings.decrypt("", ""), 0L, 498L, new float[]{tileTwoStartY, tileTwoStartY - dimenToPixels(dp108Px)});
        final AppCompatTextView temp15 = tvIcon2;
        if (temp15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp15, Strings.decrypt("", ""), 0L, 498L, new float[]{tileThreeStartY, tileThreeStartY - dimenToPixels(dp108Px)});
        final AppCompatTextView temp16 = tvNameless2;
        if (temp16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp16, Strings.decrypt("", ""), 0L, 498L, new float[]{tileFourStartY, tileFourStartY - dimenToPixels(dp108Px)});
        final AppCompatTextView temp17 = tvIcon3;
        if (temp17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // tvIcon3 and tvNameless3 start dp_108 below their stored position and arrive at it by 498
        // ms, filling the space the first rows leave.
        animateFloatProperty(temp17, Strings.decrypt("", ""), 0L, 498L, new float[]{tileFiveStartY + dimenToPixels(dp108Px), tileFiveStartY});
        final AppCompatTextView temp18 = tvNameless3;
        if (temp18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp18, Strings.decrypt("", ""), 0L, 498L, new float[]{tileSixStartY + dimenToPixels(dp108Px), tileSixStartY});
        final AppCompatTextView temp19 = tvIcon4;
        if (temp19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // tvIcon4 has no stored start, so its current translation is read at this moment and used
        // as both the arrival point and the base for the offset.
        animateFloatProperty(temp19, Strings.decrypt("", ""), 0L, 498L, new float[]{temp19.getTranslationY() + dimenToPixels(dp108Px), temp19.getTranslationY()});
        final AppCompatTextView temp20 = tvNameless4;
        if (temp20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp20, Strings.decrypt("", ""), 0L, 498L, new float[]{temp20.getTranslationY() + dimenToPixels(dp108Px), temp20.getTranslationY()});
        final AppCompatImageView temp21 = appIconView;
        if (temp21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // The app icon, the app name, tvAppOff, scFail, scAccessibility and the ball all make the
        // same 498 ms entry from dp_108 below. They arrive together with the lower rows.
        animateFloatProperty(temp21, Strings.decrypt("", ""), 0L, 498L, new float[]{temp21.getTranslationY() + dimenToPixels(dp108Px), temp21.getTranslationY()});
        final AppCompatTextView temp22 = appNameView;
        if (temp22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp22, Strings.decrypt("", ""), 0L, 498L, new float[]{temp22.getTranslationY() + dimenToPixels(dp108Px), temp22.getTranslationY()});
        final AppCompatTextView temp23 = tvAppOff;
        if (temp23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // The switch phase starts at 1079 ms, which is 713 + 366, the moment the finger reaches
        // the switch. tvAppOff goes 0.4 to 0 over 299 ms, ending at 1378 ms.
        animateFloatProperty(temp23, Strings.decrypt("", ""), 1079L, 299L, new float[]{0.4F, 0F});
        final AppCompatTextView temp24 = tvAppOff;
        if (temp24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp24, Strings.decrypt("", ""), 0L, 498L, new float[]{temp24.getTranslationY() + dimenToPixels(dp108Px), temp24.getTranslationY()});
        final AppCompatTextView temp25 = tvAppOn;
        if (temp25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // tvAppOn goes 0 to 1 in 177 ms, faster than tvAppOff falls, so the two overlap for most
        // of the change.
        animateFloatProperty(temp25, Strings.decrypt("", ""), 1079L, 177L, new float[]{0F, 1F});
        final View temp26 = scFail;
        if (temp26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp26, Strings.decrypt("", ""), 0L, 498L, new float[]{temp26.getTranslationY() + dimenToPixels(dp108Px), temp26.getTranslationY()});
        final View temp27 = scAccessibility;
        if (temp27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp27, Strings.decrypt("", ""), 0L, 498L, new float[]{temp27.getTranslationY() + dimenToPixels(dp108Px), temp27.getTranslationY()});
        final View temp28 = switchBall;
        if (temp28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp28, Strings.decrypt("", ""), 0L, 498L, new float[]{temp28.getTranslationY() + dimenToPixels(dp108Px), temp28.getTranslationY()});
        final View temp29 = scFail;
        if (temp29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp29, Strings.decrypt("", ""), 1079L, 215L, new float[]{1.0F, 0F});
        final View scAccessibilityTemp = scAccessibility;
        if (scAccessibilityTemp == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(scAccessibilityTemp, Strings.decrypt("", ""), 1079L, 215L, new float[]{0F, 1F});
        final View temp30 = switchBall;
        if (temp30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // The ball's X rises by dp_20 in pixels over 215 ms. For example, 20dp at density 2.0
        // gives bsx + 40. The mirrored method subtracts this instead.
        animateFloatProperty(temp30, Strings.decrypt("", ""), 1079L, 215L, new float[]{bsx, bsx + dimenToPixels(R.dimen.dp_20)});
        final AppCompatImageView temp31 = fingerView;
        if (temp31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // First finger segment, 0 to 498 ms: X goes to fsx + dp_30 and Y to fsy - dp_80.
        animateFloatProperty(temp31, Strings.decrypt("", ""), 0L, 498L, new float[]{fsx, fsx + dimenToPixels(R.dimen.dp_30)});
        final AppCompatImageView temp32 = fingerView;
        if (temp32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp32, Strings.decrypt("", ""), 0L, 498L, new float[]{fsy, fsy - dimenToPixels(R.dimen.dp_80)});
        final AppCompatImageView temp33 = fingerView;
        if (temp33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // From 497 to 713 ms (497 + 216) the finger holds the point it reached. The held values
        // repeat the end of the first segment, so nothing jumps.
        animateFloatProperty(temp33, Strings.decrypt("", ""), 497L, 216L, new float[]{fsx + dimenToPixels(R.dimen.dp_30), fsx + dimenToPixels(R.dimen.dp_30)});
        final AppCompatImageView temp34 = fingerView;
        if (temp34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp34, Strings.decrypt("", ""), 497L, 216L, new float[]{fsy - dimenToPixels(R.dimen.dp_80), fsy - dimenToPixels(R.dimen.dp_80)});
        final AppCompatImageView temp35 = fingerView;
        if (temp35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // These keyframes are raw floats, not converted from dimensions, so they look the same at
        // every density.
        animateFloatProperty(temp35, Strings.decrypt("", ""), 0L, 498L, new float[]{-30F, -24F});
        final AppCompatImageView temp36 = fingerView;
        if (temp36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // Second finger segment, 713 to 1079 ms: Y eases back to fsy - dp_40 while X goes on to
        // fsx + dp_80.
        animateFloatProperty(temp36, Strings.decrypt("", ""), 713L, 366L, new float[]{fsy - dimenToPixels(R.dimen.dp_80), fsy - dimenToPixels(R.dimen.dp_40)});
        final AppCompatImageView temp37 = fingerView;
        if (temp37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp37, Strings.decrypt("", ""), 713L, 366L, new float[]{fsx + dimenToPixels(R.dimen.dp_30), fsx + dimenToPixels(R.dimen.dp_80)});
        final AppCompatImageView temp38 = fingerView;
        if (temp38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // Three keyframes, 1 to 0.8 to 1, over 299 ms. They end at 1378 ms, together with
        // tvAppOff's change.
        animateFloatProperty(temp38, Strings.decrypt("", ""), 1079L, 299L, new float[]{1F, 0.8F, 1F});
        final AppCompatImageView temp39 = fingerView;
        if (temp39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp39, Strings.decrypt("", ""), 1079L, 299L, new float[]{1F, 0.8F, 1F});
        final AppCompatImageView temp40 = fingerView;
        if (temp40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // From 1378 to 1544 ms (1378 + 166) this property goes from 1 to 0 on the finger.
        animateFloatProperty(temp40, Strings.decrypt("", ""), 1378L, 166L, new float[]{1F, 0F});
        final AppCompatImageView temp41 = fingerView;
        if (temp41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // Built directly instead of through animateFloatProperty, so a listener can be attached.
        // It holds fsx from 1544 ms for 600 ms, ending at 2144 ms as the last event on the
        // timeline.
        ObjectAnimator lastObjAnimator = ObjectAnimator.ofFloat(temp41, Strings.decrypt("", ""), new float[]{fsx, fsx});
        lastObjAnimator.setStartDelay(1544L);
        lastObjAnimator.setDuration(600L);
        lastObjAnimator.start();
        Strings.decrypt("", "");
        // The listener is added after start(), while the animator is still inside its 1544 ms
        // delay. This method passes 1 where playAccessibilityAnimation passes 0.
        lastObjAnimator.addListener(new PermissionHintAnimatorListener(this, 1));
    }

    /**
     * Chosen for right-to-left locales. The delays, durations, alpha-free start values and
     * vertical offsets match playDefaultAnimation exactly. Every horizontal offset has its sign
     * flipped: the ball and the finger move toward decreasing X.
     */
    public final void playAccessibilityAnimation() {
        final float bsx = ballStartX;
        final float fsx = fingerStartX;
        final float fsy = fingerStartY;
        final AppCompatTextView temp1 = tvAppOn;
        if (temp1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // The opening state is the same as in the default sequence: tvAppOn 1 to 0, tvAppOff 0 to
        // 1, and the finger, the ball and scFail set within 1 ms.
        animateFloatProperty(temp1, Strings.decrypt("", ""), 0L, 1L, new float[]{1F, 0F});
        final AppCompatTextView temp2 = tvAppOff;
        if (temp2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp2, Strings.decrypt("", ""), 0L, 1L, new float[]{0F, 1F});
        final AppCompatImageView temp3 = fingerView;
        if (temp3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp3, Strings.decrypt("", ""), 0L, 1L, new float[]{0F, 1F});
        final View temp4 = switchBall;
        if (temp4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp4, Strings.decrypt("", ""), 0L, 1L, new float[]{bsx, bsx});
        final AppCompatTextView temp5 = appNameView;
        if (temp5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp5, Strings.decrypt("", ""), 0L, 0L, new float[]{1F, 1F});
        final AppCompatTextView temp6 = appNameView;
        if (temp6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp6, Strings.decrypt("", ""), 0L, 0L, new float[]{1F, 1F});
        final View temp7 = scFail;
        if (temp7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp7, Strings.decrypt("", ""), 0L, 1L, new float[]{0F, 1F});
        final AppCompatTextView temp9 = tvAppOn;
        if (temp9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp9, Strings.decrypt("", ""), 0L, 0L, new float[]{1F, 1F});
        final AppCompatTextView temp10 = tvAppOn;
        if (temp10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp10, Strings.decrypt("", ""), 0L, 0L, new float[]{1F, 1F});
        final AppCompatTextView temp11 = tvAppOff;
        if (temp11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp11, Strings.decrypt("", ""), 0L, 0L, new float[]{1F, 1F});
        final AppCompatTextView temp12 = tvAppOff;
        if (temp12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp12, Strings.decrypt("", ""), 0L, 0L, new float[]{1F, 1F});
        final AppCompatTextView temp13 = tvIcon1;
        if (temp13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // The column rises by the same dp_108 as in the default sequence. Mirroring applies only
        // to X, so the rows are unchanged.
        animateFloatProperty(temp13, Strings.decrypt("", ""), 0L, 498L, new float[]{tileOneStartY, tileOneStartY - dimenToPixels(dp108Px)});
        final AppCompatTextView temp14 = tvNameless1;
        if (temp14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp14, Strings.decrypt("", ""), 0L, 498L, new float[]{tileTwoStartY, tileTwoStartY - dimenToPixels(dp108Px)});
        final AppCompatTextView temp15 = tvIcon2;
        if (temp15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp15, Strings.decrypt("", ""), 0L, 498L, new float[]{tileThreeStartY, tileThreeStartY - dimenToPixels(dp108Px)});
        final AppCompatTextView temp16 = tvNameless2;
        if (temp16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp16, Strings.decrypt("", ""), 0L, 498L, new float[]{tileFourStartY, tileFourStartY - dimenToPixels(dp108Px)});
        final AppCompatTextView temp17 = tvIcon3;
        if (temp17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp17, Strings.decrypt("", ""), 0L, 498L, new float[]{tileFiveStartY + dimenToPixels(dp108Px), tileFiveStartY});
        final AppCompatTextView temp18 = tvNameless3;
        if (temp18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp18, Strings.decrypt("", ""), 0L, 498L, new float[]{tileSixStartY + dimenToPixels(dp108Px), tileSixStartY});
        final AppCompatTextView temp19 = tvIcon4;
        if (temp19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp19, Strings.decrypt("", ""), 0L, 498L, new float[]{temp19.getTranslationY() + dimenToPixels(dp108Px), temp19.getTranslationY()});
        final AppCompatTextView temp20 = tvNameless4;
        if (temp20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp20, Strings.decrypt("", ""), 0L, 498L, new float[]{temp20.getTranslationY() + dimenToPixels(dp108Px), temp20.getTranslationY()});
        final AppCompatImageView temp21 = appIconView;
        if (temp21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp21, Strings.decrypt("", ""), 0L, 498L, new float[]{temp21.getTranslationY() + dimenToPixels(dp108Px), temp21.getTranslationY()});
        final AppCompatTextView temp22 = appNameView;
        if (temp22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp22, Strings.decrypt("", ""), 0L, 498L, new float[]{temp22.getTranslationY() + dimenToPixels(dp108Px), temp22.getTranslationY()});
        final AppCompatTextView temp23 = tvAppOff;
        if (temp23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp23, Strings.decrypt("", ""), 1079L, 299L, new float[]{0.4F, 0F});
        final AppCompatTextView temp24 = tvAppOff;
        if (temp24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp24, Strings.decrypt("", ""), 0L, 498L, new float[]{temp24.getTranslationY() + dimenToPixels(dp108Px), temp24.getTranslationY()});
        final AppCompatTextView temp25 = tvAppOn;
        if (temp25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp25, Strings.decrypt("", ""), 1079L, 177L, new float[]{0F, 1F});
        final View temp26 = scFail;
        if (temp26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp26, Strings.decrypt("", ""), 0L, 498L, new float[]{temp26.getTranslationY() + dimenToPixels(dp108Px), temp26.getTranslationY()});
        final View temp27 = scAccessibility;
        if (temp27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp27, Strings.decrypt("", ""), 0L, 498L, new float[]{temp27.getTranslationY() + dimenToPixels(dp108Px), temp27.getTranslationY()});
        final View temp28 = switchBall;
        if (temp28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp28, Strings.decrypt("", ""), 0L, 498L, new float[]{temp28.getTranslationY() + dimenToPixels(dp108Px), temp28.getTranslationY()});
        final View temp29 = scFail;
        if (temp29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp29, Strings.decrypt("", ""), 1079L, 215L, new float[]{1.0F, 0F});
        final View scAccessibilityTemp = scAccessibility;
        if (scAccessibilityTemp == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(scAccessibilityTemp, Strings.decrypt("", ""), 1079L, 215L, new float[]{0F, 1F});
        final View temp30 = switchBall;
        if (temp30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // The ball's X falls by dp_20 in pixels instead of rising. With 40 px and bsx at 0, it
        // ends at -40.
        animateFloatProperty(temp30, Strings.decrypt("", ""), 1079L, 215L, new float[]{bsx, bsx - dimenToPixels(R.dimen.dp_20)});
        final AppCompatImageView temp31 = fingerView;
        if (temp31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // The finger's first segment moves to fsx - dp_30. Y still rises by dp_80, as in the
        // default sequence.
        animateFloatProperty(temp31, Strings.decrypt("", ""), 0L, 498L, new float[]{fsx, fsx - dimenToPixels(R.dimen.dp_30)});
        final AppCompatImageView temp32 = fingerView;
        if (temp32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp32, Strings.decrypt("", ""), 0L, 498L, new float[]{fsy, fsy - dimenToPixels(R.dimen.dp_80)});
        final AppCompatImageView temp33 = fingerView;
        if (temp33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp33, Strings.decrypt("", ""), 497L, 216L, new float[]{fsx - dimenToPixels(R.dimen.dp_30), fsx - dimenToPixels(R.dimen.dp_30)});
        final AppCompatImageView temp34 = fingerView;
        if (temp34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp34, Strings.decrypt("", ""), 497L, 216L, new float[]{fsy - dimenToPixels(R.dimen.dp_80), fsy - dimenToPixels(R.dimen.dp_80)});
        final AppCompatImageView temp35 = fingerView;
        if (temp35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // Same raw keyframes of -30 to -24 as the default sequence. This value is not negated when
        // the sequence is mirrored.
        animateFloatProperty(temp35, Strings.decrypt("", ""), 0L, 498L, new float[]{-30F, -24F});
        final AppCompatImageView temp36 = fingerView;
        if (temp36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp36, Strings.decrypt("", ""), 713L, 366L, new float[]{fsy - dimenToPixels(R.dimen.dp_80), fsy - dimenToPixels(R.dimen.dp_40)});
        final AppCompatImageView temp37 = fingerView;
        if (temp37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // The second segment ends at fsx - dp_80, mirroring the +dp_80 of the default path.
        animateFloatProperty(temp37, Strings.decrypt("", ""), 713L, 366L, new float[]{fsx - dimenToPixels(R.dimen.dp_30), fsx - dimenToPixels(R.dimen.dp_80)});
        final AppCompatImageView temp38 = fingerView;
        if (temp38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp38, Strings.decrypt("", ""), 1079L, 299L, new float[]{1F, 0.8F, 1F});
        final AppCompatImageView temp39 = fingerView;
        if (temp39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp39, Strings.decrypt("", ""), 1079L, 299L, new float[]{1F, 0.8F, 1F});
        final AppCompatImageView temp40 = fingerView;
        if (temp40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        animateFloatProperty(temp40, Strings.decrypt("", ""), 1378L, 166L, new float[]{1F, 0F});
        final AppCompatImageView temp41 = fingerView;
        if (temp41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
            throw null;
        }
        // Same 1544 ms delay and 600 ms hold at fsx as in the default sequence, so both versions
        // end at 2144 ms.
        ObjectAnimator lastObjectAnimator = ObjectAnimator.ofFloat(temp41, Strings.decrypt("", ""), new float[]{fsx, fsx});
        lastObjectAnimator.setStartDelay(1544L);
        lastObjectAnimator.setDuration(600L);
        lastObjectAnimator.start();
        Strings.decrypt("", "");
        // The second argument is 0 here and 1 in playDefaultAnimation. The listener receives this
        // activity together with that value.
        lastObjectAnimator.addListener(new PermissionHintAnimatorListener(this, 0));
    }

    /**
     * Fire-and-forget helper. Each call creates and starts a separate ObjectAnimator on the named
     * property of animTarget. Ordering between animators comes only from startDelay. Animators on
     * the same view and property run side by side, and whichever updates last in a frame sets the
     * value.
     */
    public final void animateFloatProperty(View animTarget, String animProperty, long startDelay, long duration, float[] values) {
        // Arrays.copyOf passes a fresh copy of the keyframes to ofFloat. Two values mean start and
        // end; three, as in 1, 0.8, 1, add a midpoint at half the duration.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(animTarget, animProperty, Arrays.copyOf(values, values.length));
        objectAnimator.setStartDelay(startDelay);
        objectAnimator.setDuration(duration);
        // No reference is kept, so this class neither cancels nor reuses these animators. A
        // duration of 0 with delay 0 sets the end value on the first frame.
        objectAnimator.start();
    }

    /**
     * Resolves a dimension resource to whole pixels for the current density. getDimensionPixelSize
     * rounds, and a nonzero size never comes out below 1. For example, a resource of 108dp at
     * density 2.0 gives 216.
     */
    public final int dimenToPixels(int dimen) {
        return getResources().getDimensionPixelSize(dimen);
    }
}
