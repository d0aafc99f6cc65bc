/*
 * A ConstraintLayout that shows a source language and a target language with a swap icon between
 * them, kept in step with a LanguageManager fetched from the app component. The constructor reads
 * styled attributes to pick one of four layouts, wires click handlers to the two language sides
 * and the icon, and subscribes to two manager flows when the context is a LifecycleOwner. A swap
 * exchanges the two text-view references and then moves the sides, by translation animation in
 * dark mode or by a ConstraintSet transition otherwise, with input disabled while it runs.
 * setCurState recolours and enables controls from a SwitchState ordinal.
 */
package translate.photo.translator.all.language.voice.translation.free.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;

import animation.AnimationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.di.AppComponent;
import app.base.BaseBottomSheetDialog;
import kotlinx.coroutines.flow.SharedFlow;
import locator.ServiceLocator;
import app.coroutine.Category;
import app.language.dialog.LanguageSelectDialog;
import app.lang.select.LanguageSwitchListener;
import app.lang.select.SelectLanClickHandler;
import app.lang.select.SourceTargetCollector;
import app.lang.select.LanguageSwitchAction;
import app.lang.select.SwitchState;
import app.lang.select.SourceTargetSelector;
import app.language.LanguageManager;
import app.coroutines.job.Strings;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import app.language.text.AppUtils;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class SelectSourceTargetLanView extends ConstraintLayout {

    public static final int DEFAULT_VALUE = 0;

    /**
     * In non-dark layouts this makes showLanguageDialog open type 104 instead of 101 for the
     * unswapped sides.
     */
    public boolean fromVoice;
    /**
     * The three click callbacks start as no-ops, so they can be invoked before a caller sets them;
     * customSwitchClick has no default and stays null until set.
     */
    public Function0<Unit> onSourceLanClick;
    public Function0<Unit> onTargetLanClick;
    public Function0<Unit> onReverseClick;
    public Function0<Unit> customSwitchClick;
    /**
     * Starts as NORMAL; only setCurState changes it.
     */
    public SwitchState curState;

    public final View languageStartView;
    public final View languageEndView;
    /**
     * These two are not final because switchLanguages swaps them, so after an odd number of swaps
     * switchStartText holds the tv_switch_end view and the reverse.
     */
    public TextView switchStartText;
    public TextView switchEndText;
    public final ImageView switchIcon;
    /**
     * Null in edit mode (layout preview), which is why every use below is guarded.
     */
    public final LanguageManager languageManager;

    /**
     * The three flags come from XML attributes and are tested in the order dark, result, home, so
     * dark wins when several are set.
     */
    public boolean isDark;
    public boolean isResult;
    public boolean isHome;

    public SelectSourceTargetLanView(Context context, AttributeSet set) {
        super(context, set, 0, 0);
        this.onSourceLanClick = () -> Unit.INSTANCE;
        this.onTargetLanClick = () -> Unit.INSTANCE;
        this.onReverseClick = () -> Unit.INSTANCE;
        this.curState = SwitchState.NORMAL;
        LanguageManager manager;
        if (isInEditMode()) {
            manager = null;
        } else {
            Context applicationContext = context.getApplicationContext();
            manager = (LanguageManager) AppComponent.get(applicationContext).languageManager.get();
        }
        this.languageManager = manager;
        if (set != null) {
            // Attributes are read by index within the styleable array: 0 sets isDark, 1 sets
            // isHome and 2 sets isResult.
            TypedArray array = context.obtainStyledAttributes(set, R.styleable.SelectSourceTargetLanView);
            this.isDark = array.getBoolean(0, false);
            this.isResult = array.getBoolean(2, false);
            this.isHome = array.getBoolean(1, false);
            // The TypedArray must be recycled once read; the flags have been copied out by now.
            array.recycle();
        }
        View root;
        if (this.isDark) {
            root = View.inflate(context, R.layout.layout_source_target_lan_dark, this);
        } else if (this.isResult) {
            root = View.inflate(context, R.layout.layout_source_target_lan_result, this);
        } else if (this.isHome) {
            root = View.inflate(context, R.layout.layout_source_target_lan_home, this);
        } else {
            root = View.inflate(context, R.layout.layout_source_target_lan, this);
        }
        this.languageStartView = root.findViewById(R.id.view_language_start);
        this.languageEndView = root.findViewById(R.id.view_language_end);
        this.switchStartText = (TextView) root.findViewById(R.id.tv_switch_start);
        this.switchEndText = (TextView) root.findViewById(R.id.tv_switch_end);
        this.switchIcon = (ImageView) root.findViewById(R.id.iv_switch);
        // The integer passed to each handler tells it which control was tapped: 0 the start side,
        // 1 the end side, 2 the swap icon.
        AppUtils.setOnClickAction(this.languageStartView, new SelectLanClickHandler(this, 0));
        AppUtils.setOnClickAction(this.languageEndView, new SelectLanClickHandler(this, 1));
        AppUtils.setOnClickAction(this.switchIcon, new SelectLanClickHandler(this, 2));
        // Follow language changes while the hosting screen is alive
        if (context instanceof LifecycleOwner) {
            // Each flow is subscribed only when the manager exists and returns a non-null flow; in
            // edit mode neither collector is attached.
            if (this.languageManager != null) {
                SharedFlow sourceFlow = this.languageManager.getSelectedFlow();
                if (sourceFlow != null) {
                    ServiceLocator.collectIn(sourceFlow, (LifecycleOwner) context, new SourceTargetCollector(this, null));
                }
            }
            if (this.languageManager != null) {
                SharedFlow targetFlow = this.languageManager.getCurrentFlow();
                if (targetFlow != null) {
                    ServiceLocator.collectIn(targetFlow, (LifecycleOwner) context, new SourceTargetSelector(this, null));
                }
            }
        }
        // The arrow takes its special look when the source is AUTO. In edit mode the manager is
        // null, null is not AUTO, and the normal arrow is shown.
        setArrowImage((this.languageManager != null ? this.languageManager.getSourceLanguage() : null) == Category.AUTO);
        if (this.languageManager != null) {
            setSourceLan(this.languageManager.getSourceLanguage());
            setTargetLan(this.languageManager.getTargetLanguage());
        }
    }

    /**
     * These static helpers forward to private setters so code outside this class can update the
     * view.
     */
    public static final void applyArrowImage(SelectSourceTargetLanView view, boolean isEnabled) {
        view.setArrowImage(isEnabled);
    }

    public static final void applySourceLan(SelectSourceTargetLanView view, Category lanCode) {
        view.setSourceLan(lanCode);
    }

    public static final void applyTargetLan(SelectSourceTargetLanView view, Category lanCode) {
        view.setTargetLan(lanCode);
    }

    /**
     * Picks the dialog type from the tapped side and that side's translation. Tapping start when
     * its translationX is non-zero, or end when its translationX is 0, gives 102; any other tap
     * gives 103 in dark mode, else 104 with fromVoice and 101 without. Only the dark-mode swap
     * sets translation, so after one dark swap a start tap yields 102.
     */
    public static final void showLanguageDialog(SelectSourceTargetLanView view, boolean fromStart, Activity activity, LanguageManager manager) {
        boolean dark = view.isDark;
        // The dialog type depends on the tapped side and on whether the views are currently swapped
        int dialogType;
        if (fromStart) {
            if (view.languageStartView.getTranslationX() != 0.0F) {
                dialogType = 102;
            } else if (!dark) {
                if (view.fromVoice) {
                    dialogType = 104;
                } else {
                    dialogType = 101;
                }
            } else {
                dialogType = 103;
            }
        } else if (view.languageEndView.getTranslationX() == 0.0F) {
            dialogType = 102;
        } else if (!dark) {
            if (view.fromVoice) {
                dialogType = 104;
            } else {
                dialogType = 101;
            }
        } else {
            dialogType = 103;
        }
        // setupContent runs before show so the sheet has its content when it appears.
        BaseBottomSheetDialog dialog = new LanguageSelectDialog(activity, dialogType, manager, null);
        dialog.setupContent();
        dialog.show();
    }

    // ─── ARROW ICON ───────────────────────────────────────────────────────────

    private void setArrowImage(boolean isEnabled) {
        // isEnabled is true when the source is AUTO; the icon is then disabled through
        // setEnabled(!isEnabled), matching the early return in switchLanguages. Result layouts
        // change only the tint, other layouts swap the drawable.
        ImageView icon = this.switchIcon;
        if (isResult) {
            if (isEnabled) {
                icon.setImageTintList(
                        ColorStateList.valueOf(Color.parseColor(Strings.text("", "")))
                );
            } else {
                // A null tint list removes the tint and shows the drawable's own colours.
                icon.setImageTintList(null);
            }
        } else {
            if (isEnabled) {
                icon.setImageResource(R.drawable.ic_home_switch_und);
            } else {
                icon.setImageResource(R.drawable.ic_home_switch);
            }
        }
        icon.setEnabled(!isEnabled);
    }

    // ─── LANGUAGE DISPLAY ─────────────────────────────────────────────────────

    private void setSourceLan(Category lanCode) {
        // Both branches show the same localized name, so AUTO is displayed through the same lookup
        // as any other language.
        if (lanCode == Category.AUTO) {
            TextView tv = this.switchStartText;
            Context ctx = getContext();
            tv.setText(AppUtils.getLocalizedLanguageName(lanCode, ctx));
        } else {
            TextView tv = this.switchStartText;
            Context ctx = getContext();
            tv.setText(AppUtils.getLocalizedLanguageName(lanCode, ctx));
        }
    }

    private void setTargetLan(Category lanCode) {
        TextView tv = this.switchEndText;
        Context ctx = getContext();
        tv.setText(AppUtils.getLocalizedLanguageName(lanCode, ctx));
    }

    // ─── SWITCH ───────────────────────────────────────────────────────────────

    public final void switchLanguages(boolean shouldCallback) {
        LanguageManager lm = this.languageManager;
        if ((lm != null ? lm.getSourceLanguage() : null) == Category.AUTO) {
            return;
        }

        TextView temp = this.switchStartText;
        this.switchStartText = this.switchEndText;
        this.switchEndText = temp;

        ImageView switchBtn = this.switchIcon;
        View startView = this.languageStartView;
        View endView = this.languageEndView;
        boolean dark = this.isDark;

        if (dark) {
            // Dark mode: custom animation
            startView.setEnabled(false);
            endView.setEnabled(false);
            switchBtn.setEnabled(false);

            AnimationHelper helper = AnimationHelper.INSTANCE;
            LanguageSwitchAction endCallback = new LanguageSwitchAction(this, shouldCallback);
            // Screen positions include the current translation, so each swap works from where the
            // views are now. Example: start at x=40 and end at x=240 gives a distance of 200, so
            // start animates 0→200 and end 0→-200. On the next swap the positions read 240 and 40,
            // so start runs 200→0 and end -200→0.
            int[] startLocation = new int[2];
            int[] endLocation = new int[2];
            startView.getLocationOnScreen(startLocation);
            endView.getLocationOnScreen(endLocation);
            Property<View, Float> property = AnimationHelper.TRANSLATION_PROPERTY;

            ObjectAnimator startAnimator;
            if (startView.getTranslationX() != 0.0F) {
                startAnimator = ObjectAnimator.ofFloat(startView, property, new float[]{-(float) endLocation[0] + startLocation[0], 0.0F});
            } else {
                startAnimator = ObjectAnimator.ofFloat(startView, property, new float[]{0.0F, (float) endLocation[0] - startLocation[0]});
            }
            AnimationHelper.runAnimator(helper, startAnimator);

            ObjectAnimator endAnimator;
            if (endView.getTranslationX() != 0.0F) {
                endAnimator = ObjectAnimator.ofFloat(endView, property, new float[]{(float) endLocation[0] - startLocation[0], 0.0F});
            } else {
                endAnimator = ObjectAnimator.ofFloat(endView, property, new float[]{0.0F, -(float) endLocation[0] + startLocation[0]});
            }
            AnimationHelper.runAnimator(helper, endAnimator);
            // Only the end animator carries the finish listener; LanguageSwitchAction receives
            // shouldCallback and runs when that animation ends.
            endAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    endCallback.invoke();
                }
            });
        } else {
            // Normal mode: ConstraintLayout transition
            View root = findViewById(R.id.constraintLayout);
            ConstraintLayout constraintLayout = (ConstraintLayout) root;

            new ConstraintSet().clone(constraintLayout);

            // The text ids are read after the reference swap, so the view that was on the start
            // side is now anchored to the right of iv_switch and the other to the left. The two
            // language views keep their own sides. In ConstraintSet terms 6 is START, 7 is END and
            // 0 is the parent.
            int textStartId   = this.switchStartText.getId();
            int textEndId     = this.switchEndText.getId();
            int imageStartId  = startView.getId();
            int imageEndId    = endView.getId();

            ConstraintSet newConstraintSet = new ConstraintSet();
            newConstraintSet.clone(constraintLayout);
            newConstraintSet.connect(textEndId,   6, R.id.iv_switch, 7);
            newConstraintSet.connect(textEndId,   7, 0,              7);
            newConstraintSet.connect(imageEndId,  6, R.id.iv_switch, 7);
            newConstraintSet.connect(imageEndId,  7, 0,              7);
            newConstraintSet.connect(textStartId, 6, 0,              6);
            newConstraintSet.connect(textStartId, 7, R.id.iv_switch, 6);
            newConstraintSet.connect(imageStartId,6, 0,              6);
            newConstraintSet.connect(imageStartId,7, R.id.iv_switch, 6);
            newConstraintSet.applyTo(constraintLayout);
            // Clearing the stored constraint set and requesting layout makes the layout use the
            // constraints that were just applied.
            constraintLayout.setConstraintSet(null);
            constraintLayout.requestLayout();

            // All three controls stay disabled for the swap; this method never re-enables them.
            startView.setEnabled(false);
            endView.setEnabled(false);
            switchBtn.setEnabled(false);

            Transition transition = new AutoTransition();
            transition.setDuration(300L);
            // LanguageSwitchListener receives shouldCallback and is notified as the 300 ms
            // transition runs.
            transition.addListener(new LanguageSwitchListener(this, shouldCallback));
            TransitionManager.beginDelayedTransition(constraintLayout, transition);
        }
    }

    /**
     * Switches on the state's ordinal. In result layouts 0 enables both sides and the icon, 1
     * enables the sides but not the icon, and 2 disables all three, each with its own colours.
     * Other layouts change only the icon: 0 enables it, while 1 and 2 disable it. Any other
     * ordinal is stored but changes nothing on screen.
     */
    public final void setCurState(SwitchState state) {
        this.curState = state;
        boolean result = this.isResult;

        ImageView switchBtn = this.switchIcon;
        if (result) {
            View startView = this.languageStartView;
            View endView = this.languageEndView;

            int stateOrd = state.ordinal();
            if (stateOrd == 0) {
                this.switchStartText.setTextColor(Color.parseColor(Strings.text("", "")));
                this.switchEndText.setTextColor(Color.parseColor(Strings.text("", "")));
                switchBtn.setImageTintList(ColorStateList.valueOf(Color.parseColor(Strings.text("", ""))));
                startView.setEnabled(true);
                endView.setEnabled(true);
                switchBtn.setEnabled(true);
            } else if (stateOrd == 1) {
                this.switchStartText.setTextColor(Color.parseColor(Strings.text("", "")));
                this.switchEndText.setTextColor(Color.parseColor(Strings.text("", "")));
                switchBtn.setImageTintList(ColorStateList.valueOf(Color.parseColor(Strings.text("", ""))));
                startView.setEnabled(true);
                endView.setEnabled(true);
                switchBtn.setEnabled(false);
            } else if (stateOrd == 2) {
                this.switchStartText.setTextColor(Color.parseColor(Strings.text("", "")));
                this.switchEndText.setTextColor(Color.parseColor(Strings.text("", "")));
                switchBtn.setImageTintList(ColorStateList.valueOf(Color.parseColor(Strings.text("", ""))));
                startView.setEnabled(false);
                endView.setEnabled(false);
                switchBtn.setEnabled(false);
            }
        } else {
            int stateOrd = state.ordinal();
            if (stateOrd == 0) {
                switchBtn.setImageTintList(ColorStateList.valueOf(Color.parseColor(Strings.text("", ""))));
                switchBtn.setEnabled(true);
            } else if (stateOrd == 1 || stateOrd == 2) {
                switchBtn.setImageTintList(ColorStateList.valueOf(Color.parseColor(Strings.text("", ""))));
                switchBtn.setEnabled(false);
            }
        }
    }

    // ─── GETTERS / SETTERS ────────────────────────────────────────────────────

    public final SwitchState getCurState() {
        return this.curState;
    }

    public final boolean getFromVoice() {
        return this.fromVoice;
    }

    /**
     * The new value affects the dialog type chosen on the next tap.
     */
    public final void setFromVoice(boolean value) {
        this.fromVoice = value;
    }

    public final Function0<Unit> getCustomSwitchClick() {
        return this.customSwitchClick;
    }

    /**
     * May be set to null, as it is before any call.
     */
    public final void setCustomSwitchClick(Function0<Unit> value) {
        this.customSwitchClick = value;
    }

    public final Function0<Unit> getOnSourceLanClick() {
        return this.onSourceLanClick;
    }

    public final void setOnSourceLanClick(Function0<Unit> value) {
        this.onSourceLanClick = value;
    }

    public final Function0<Unit> getOnTargetLanClick() {
        return this.onTargetLanClick;
    }

    public final void setOnTargetLanClick(Function0<Unit> value) {
        this.onTargetLanClick = value;
    }

    public final Function0<Unit> getOnReverseClick() {
        return this.onReverseClick;
    }

    public final void setOnReverseClick(Function0<Unit> value) {
        this.onReverseClick = value;
    }
}
