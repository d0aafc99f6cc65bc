/*
 * Runs an overlay that translates the text currently on screen. translateScreen gathers the
 * visible accessibility nodes and sends their texts through translateTexts, which has an
 * eight-second limit and passes either the result or the failure to callbacks on the main thread.
 * Every state change goes through setCurState, which stores the state and then launches a
 * StateRenderer on the main dispatcher to draw it. The constructor adds three lazily built
 * children (a top loading bar, a centred error panel and a bottom close button) and leaves the
 * overlay hidden. translateScreen registers a receiver, and dismiss unregisters it, hides
 * everything and then calls onHide.
 */
package app.overlay;


import android.animation.ValueAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import ads.AdInstanceHolder;
import app.flutter.Coroutines;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import app.sequence.IterableUtils;
import config.AppConfig;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import app.coroutine.Category;
import app.coroutine.ContinuationLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.job.AppDispatchers;
import app.coroutines.job.CoroutineScopes;

import app.coroutines.job.Strings;
import listeners.OverlayClickListener;
import logging.Logger;
import app.lambda.ModelRegistry;
import kotlin.ResultKt;

import settings.AppSettings;
import app.floating.input.TranslatorDelegate;
import app.language.text.AppUtils;

import translate.photo.translator.all.language.voice.translation.free.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LoadingOverlayView extends FrameLayout {

    public static final int DEFAULT_STATE;
    /**
     * Called last in dismiss. It starts as a no-op, so dismiss can call it even if no caller has
     * set one.
     */
    public Function0 onHide;
    public final AppSettings settings;
    public final TranslatorDelegate translator;
    /**
     * Views that clearViews removes and forgets. The constructor's own three children are added
     * directly and are not listed here.
     */
    public final ArrayList addedViews;
    /**
     * Built on first use and cast to DismissReceiver in getHomeWatcherReceiver. The same instance
     * is registered in translateScreen and unregistered in dismiss.
     */
    public final Lazy homeWatcher;
    /**
     * Latest state passed to setCurState. dispatchKeyEvent compares it with IdleState to decide
     * whether the back key closes the overlay.
     */
    public OverlayState curState;
    /**
     * Upper bound for the whole translation request in translateTexts, 8000 ms, which is eight
     * seconds.
     */
    public final long timeoutMillis;
    public final int topInset;
    public final int screenHeight;
    /**
     * Full display bounds, from (0,0) to width by height in pixels. translateScreen passes it to
     * collectVisibleNodes to choose which nodes count as visible.
     */
    public final Rect screenRect;
    public final Lazy loadingViewLazy;
    public final Lazy errorViewLazy;
    public final Lazy closeViewLazy;
    public final Lazy loadingAnimLazy;
    public boolean showing;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Reads the settings and the ad holder from the application context, builds the
     * TranslatorDelegate from them, and sets up the lazies. It then forces each child view into
     * existence by adding it with its own layout params.
     */
    public LoadingOverlayView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, Strings.text("", ""));
        onHide = () -> Unit.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext, Strings.text("", ""));
        this.settings = (AppSettings) app.di.AppComponent.get(applicationContext).appSettings.get();
        Context adContext = context.getApplicationContext();
        Intrinsics.checkNotNull(adContext, Strings.text("", ""));
        AdInstanceHolder adHolder = (AdInstanceHolder) app.di.AppComponent.get(adContext).adHolder.get();
        this.translator = new TranslatorDelegate(this.settings, adHolder);
        this.addedViews = new ArrayList();
        this.homeWatcher = LazyKt.lazy(new ResultAnimator(this, 2));
        this.curState = IdleState.INSTANCE;
        this.timeoutMillis = 8000L;
        this.topInset = AppConfig.getStatusBarHeight(context);
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        float closeBtnSize = this.getResources().getDimension(R.dimen.dp_40);
        this.screenRect = new Rect(0, 0, context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
        // Thin, semi-transparent bar at least dp_4 tall. startLoading shows it and runs the
        // loading animation on it.
        this.loadingViewLazy = LazyKt.lazy(() -> {
            AppCompatImageView line = new AppCompatImageView(context);
            line.setBackgroundColor(0x802196F3);
            line.setMinimumHeight((int) context.getResources().getDimension(R.dimen.dp_4));
            return line;
        });
        this.errorViewLazy = LazyKt.lazy(new ResultViewFactory(context, this, 1));
        this.closeViewLazy = LazyKt.lazy(new ResultViewFactory(context, this, 0));
        this.loadingAnimLazy = LazyKt.lazy(new ResultAnimator(this, 3));
        // Loading bar spans the full width at the top and is only as tall as its minimum height.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP;
        this.setVisibility(GONE);
        this.addView(this.getLoadingView(), lp);
        // Error panel fills the overlay and is centred.
        lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        this.setVisibility(GONE);
        this.addView(this.getErrorView(), lp);
        // Close button is a dp_40 square. Gravity 81 is Gravity.BOTTOM combined with
        // CENTER_HORIZONTAL, so it sits centred at the bottom, lifted by dp_30.
        lp = new FrameLayout.LayoutParams((int) closeBtnSize, (int) closeBtnSize);
        lp.gravity = 81;
        lp.bottomMargin = (int) this.getContext().getResources().getDimension(R.dimen.dp_30);
        this.setVisibility(GONE);
        this.addView(this.getCloseView(), lp);
        this.setOnClickListener(new OverlayClickListener(this, 8));
    }

    /**
     * Static entry points such as this let other classes reach the private getters and
     * setCurState.
     */
    public static final AppCompatImageView loadingViewOf(LoadingOverlayView overlay) {
        return overlay.getLoadingView();
    }

    public static final void applyState(LoadingOverlayView overlay, OverlayState state) {
        overlay.setCurState(state);
    }

    public static final void showCloseButton(LoadingOverlayView overlay) {
        AppUtils.showView(overlay.getCloseView());
    }

    /**
     * Resets the bar's top margin to 0 so it starts at the top edge whatever margin it had before.
     * The cast is valid because the constructor added the bar with FrameLayout.LayoutParams.
     */
    public static final void startLoading(LoadingOverlayView overlay) {
        View loadingView = overlay.getLoadingView();
        ViewGroup.LayoutParams layoutParams = overlay.getLoadingView().getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, Strings.text("", ""));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        params.topMargin = 0;
        loadingView.setLayoutParams(params);
        AppUtils.showView(overlay.getLoadingView());
        overlay.getLoadingAnim().start();
    }

    /**
     * Returns the suspension marker while translateTexts is still running, and otherwise Unit.
     * onFinish is a no-op here, but every exit path still calls it or passes it on.
     */
    public static Object translateScreen(LoadingOverlayView overlay, AccessibilityNodeInfo screenRoot, Continuation completion) {
        Function0 onFinish = () -> Unit.INSTANCE;
        Context context = overlay.getContext();
        Intrinsics.checkNotNull(context, Strings.text("", ""));
        IntentFilter intentFilter = new IntentFilter(Strings.text("", ""));

        // Registration failures are logged and ignored, so the translation still proceeds.
        try {
            context.registerReceiver(overlay.getHomeWatcherReceiver(), intentFilter);
        } catch (Exception e) {
            Logger.error(Strings.text("", ""), (Throwable) e);
        }

        // No root node means there is nothing to read: the overlay shows the NO_NODE error and
        // returns at once.
        if (screenRoot == null) {
            overlay.setCurState((OverlayState) (new ErrorState(ErrorKind.NO_NODE)));
            onFinish.invoke();
            return Unit.INSTANCE;
        } else {
            overlay.setCurState((OverlayState) IdleState.INSTANCE);
            Strings.text("", "");
            Intrinsics.checkNotNullParameter(overlay.screenRect, Strings.text("", ""));
            ArrayList collected = new ArrayList();

            // A failure while walking the tree is logged, and whatever was collected before it is
            // still used.
            try {
                app.ui.util.AppUtils.collectVisibleNodes(collected, screenRoot, overlay.screenRect, 0);
            } catch (Throwable e) {
                Logger.error(Strings.text("", ""), e);
            }

            ArrayList visibleNodes = new ArrayList(IterableUtils.count(collected));

            AccessibilityNodeInfo node;
            // Each collected entry is a Pair, and only its second element, the node, is kept.
            // Three pairs give three nodes in the same order.
            for (Iterator iterator = collected.iterator(); iterator.hasNext(); visibleNodes.add(node)) {
                Pair pair = (Pair) iterator.next();
                node = (AccessibilityNodeInfo) pair.getSecond();
            }

            // Visible nodes but none collected, for example a screen with nothing inside
            // screenRect, gives the NO_TEXT error.
            if (visibleNodes.isEmpty()) {
                overlay.setCurState((OverlayState) (new ErrorState(ErrorKind.NO_TEXT)));
                onFinish.invoke();
                return Unit.INSTANCE;
            } else {
                ModelRegistry navigator = ModelRegistry.INSTANCE;
                Context navigatorContext = overlay.getContext();
                Intrinsics.checkNotNull(navigatorContext, Strings.text("", ""));
                navigator.initialize(navigatorContext);
                navigatorContext = overlay.getContext();
                Intrinsics.checkNotNull(navigatorContext, Strings.text("", ""));
                navigator.initialize(navigatorContext);
                // The default source and target from settings decide whether the language pair is
                // available. The resulting flag goes only to the failure handler.
                Category primaryCat = overlay.settings.defaultSource();
                Category secondaryCat = overlay.settings.defaultTarget();
                Context translatorContext = overlay.getContext();
                Intrinsics.checkNotNull(translatorContext, Strings.text("", ""));
                boolean premiumCategory = overlay.translator.isLanguageAvailable(translatorContext, primaryCat, secondaryCat);
                // texts keeps the order of visibleNodes, so the i-th translation can line up with
                // the i-th node in onTranslated.
                ArrayList texts = new ArrayList(IterableUtils.count(visibleNodes));
                Iterator iterator = visibleNodes.iterator();

                while (iterator.hasNext()) {
                    AccessibilityNodeInfo it = (AccessibilityNodeInfo) iterator.next();
                    texts.add(app.ui.util.AppUtils.getNodeText(it));
                }

                ContinuationLambda onTranslated = new ContinuationLambda(overlay, visibleNodes, onFinish, 3);
                StateUpdater onFailure = new StateUpdater(overlay, premiumCategory, onFinish);
                Object outcome = overlay.translateTexts(texts, onTranslated, onFailure, completion);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                } else {
                    return Unit.INSTANCE;
                }
            }
        }
    }

    private final ImageView getCloseView() {
        return (ImageView) this.closeViewLazy.getValue();
    }

    private final View getErrorView() {
        return (View) this.errorViewLazy.getValue();
    }

    private final DismissReceiver getHomeWatcherReceiver() {
        return (DismissReceiver) this.homeWatcher.getValue();
    }

    private final ValueAnimator getLoadingAnim() {
        return (ValueAnimator) this.loadingAnimLazy.getValue();
    }

    private final AppCompatImageView getLoadingView() {
        return (AppCompatImageView) this.loadingViewLazy.getValue();
    }

    /**
     * The field changes at once, but drawing happens later in a coroutine on the main dispatcher.
     * Code that reads curState right after this call sees the new state before the screen shows
     * it.
     */
    private final void setCurState(final OverlayState s) {
        this.curState = s;
        CoroutineScopes scope = CoroutineScopes.GLOBAL;
        AppDispatchers defaultDispatcher = AppDispatchers.DEFAULT;
        Coroutines.launch(scope, AppDispatchers.MAIN, 0, new StateRenderer(s, this, null), 2);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (event == null) {
            return super.dispatchKeyEvent(event);
        } else if (Intrinsics.areEqual(this.curState, IdleState.INSTANCE)) {
            return super.dispatchKeyEvent(event);
        } else if (event.getKeyCode() == 4 && event.getAction() == 1) {
            this.dismiss();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Also marks the overlay as not showing.
     */
    public final void clearViews() {
        this.showing = false;

        for (Iterator iterator = this.addedViews.iterator(); iterator.hasNext(); ) {
            View view = (View) iterator.next();
            this.removeView(view);
        }

        this.addedViews.clear();
    }

    /**
     * Suspending worker driven by the label stored in a ScanContinuation. Step 0 starts the
     * request, step 1 resumes with its result, and steps 2 and 3 resume after a callback has run
     * on the main thread.
     */
    public final Object translateTexts(ArrayList texts, ContinuationLambda block, StateUpdater onAction, Continuation completion) {
        Function0 onFailure = onAction;
        Function1 onResult = block;
        ScanContinuation continuation;
        label63:
        {
            // A continuation passed in with the sign bit of its label set is being resumed. It is
            // reused with the bit cleared, and any other completion is wrapped in a new
            // ScanContinuation.
            if (completion instanceof ScanContinuation) {
                continuation = (ScanContinuation) completion;
                int label = continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break label63;
                }
            }

            continuation = new ScanContinuation(this, completion);
        }

        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        failed:
        {
            switch (continuation.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    try {
                        // The callbacks are saved in the continuation so they survive suspension
                        // and can be read back at label 1. A timeout throws a
                        // CancellationException, which is an Exception, so it takes the failure
                        // path.
                        TranslateListTask request = new TranslateListTask(this, texts, null);
                        continuation.block = block;
                        continuation.onAction = onAction;
                        continuation.label = 1;
                        result = kotlinx.coroutines.TimeoutKt.withTimeout(this.timeoutMillis, request, continuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        break failed;
                    }
                    break;
                // Resumed after the timed request. The callbacks are restored, and a failed result
                // is rethrown here and sent to the failure path.
                case 1:
                    onFailure = continuation.onAction;
                    onResult = continuation.block;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        break failed;
                    }
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    return unit;
                case 3:
                    ResultKt.throwOnFailure(result);
                    return unit;
                default:
                    throw new IllegalStateException(Strings.text("", ""));
            }

            List translated;
            try {
                translated = (List) result;
                // A null list is treated like any other failure: it is logged and sent to
                // onFailure.
                if (translated == null) {
                    Logger.log(Strings.text("", ""));
                    throw new Exception(Strings.text("", ""));
                }
            } catch (Exception e) {
                break failed;
            }

            AppDispatchers defaultDispatcher = AppDispatchers.DEFAULT;
            AppDispatchers mainDispatcher = AppDispatchers.MAIN;
            // Success: the callbacks are cleared from the continuation and onResult gets the list
            // on the main thread. Label 3 makes a resumption just return Unit.
            ListActionRunner deliver = new ListActionRunner(onResult, translated, null);
            continuation.block = null;
            continuation.onAction = null;
            continuation.label = 3;
            if (BuildersKt.withContext(mainDispatcher, deliver, continuation) == suspended) {
                return suspended;
            }

            return unit;
        }

        // Every failure reaches this point. onFailure runs on the main thread, and label 2 makes
        // the resumption return Unit.
        AppDispatchers defaultDispatcher = AppDispatchers.DEFAULT;
        AppDispatchers mainDispatcher = AppDispatchers.MAIN;
        ActionRunner notifyFailure = new ActionRunner(onFailure, null);
        continuation.block = null;
        continuation.onAction = null;
        continuation.label = 2;
        if (BuildersKt.withContext(mainDispatcher, notifyFailure, continuation) == suspended) {
            return suspended;
        }

        return unit;
    }

    public final Function0 getOnHide() {
        return this.onHide;
    }

    public final void setOnHide(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, Strings.text("", ""));
        this.onHide = callback;
    }

    /**
     * Unregistering a receiver that was never registered throws. That exception is logged, so
     * dismiss still hides everything. onHide runs only after the overlay and its children are
     * hidden.
     */
    public final void dismiss() {
        Context context = this.getContext();
        Intrinsics.checkNotNull(context, Strings.text("", ""));

        try {
            context.unregisterReceiver(this.getHomeWatcherReceiver());
        } catch (Exception e) {
            Logger.error(Strings.text("", ""), (Throwable) e);
        }

        this.hideCloseButton();
        this.hideLoadingView();
        this.hideErrorView();
        this.clearViews();
        this.setOnKeyListener((OnKeyListener) null);
        AppUtils.hideView(this);
        this.onHide.invoke();
    }

    public final void hideCloseButton() {
        AppUtils.hideView(this.getCloseView());
    }

    public final void hideErrorView() {
        View errorView = this.getErrorView();
        Intrinsics.checkNotNull(errorView, Strings.text("", ""));
        AppUtils.hideView(errorView);
    }

    /**
     * Cancels the animation before hiding the bar, so the animation stops along with the bar.
     */
    public final void hideLoadingView() {
        this.getLoadingAnim().cancel();
        AppUtils.hideView(this.getLoadingView());
    }

    /**
     * Sets the message in the panel's tv_error text view before making the panel visible.
     */
    public final void showError(String msg) {
        ((TextView) this.getErrorView().findViewById(R.id.tv_error)).setText((CharSequence) msg);
        View errorView = this.getErrorView();
        Intrinsics.checkNotNull(errorView, Strings.text("", ""));
        AppUtils.showView(errorView);
    }
}
