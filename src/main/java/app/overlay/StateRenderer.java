/*
 * Applies one OverlayState to a LoadingOverlayView inside a coroutine. IdleState starts loading
 * and clears errors, the close button, added views and the key listener. ErrorState hides loading
 * and shows one of three messages. ResultState hides loading and errors, lays one
 * AutoSizeLabelCard over each node's screen bounds, and shows the close button. Any other state
 * changes nothing.
 */
package app.overlay;



import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import app.language.text.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class StateRenderer extends LambdaImpl implements Function2<Object, Object, Object> {
    public final OverlayState state;
    public final LoadingOverlayView overlay;

    public StateRenderer(OverlayState state, LoadingOverlayView overlay, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.overlay = overlay;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateRenderer(state, overlay, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateRenderer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LoadingOverlayView overlay = this.overlay;
        OverlayState _state = state;
        if (Intrinsics.areEqual(_state, IdleState.INSTANCE)) {
            LoadingOverlayView.startLoading(overlay);
            overlay.hideErrorView();
            overlay.hideCloseButton();
            overlay.clearViews();
            overlay.setOnKeyListener(null);
        } else if (_state instanceof ErrorState) {
            LoadingOverlayView overlay2 = this.overlay;
            ErrorKind _kind = ((ErrorState) state).kind;
            overlay2.hideLoadingView();
            // Messages follow the ErrorKind declaration order; a kind with an ordinal above 2 only
            // hides the loading view and shows no message.
            switch (_kind.ordinal()) {
                case 0:
                    String string = overlay2.getContext().getString(R.string.error_select_text);
                    overlay2.showError(string);
                    break;
                case 1:
                    String string2 = overlay2.getContext().getString(R.string.no_text);
                    overlay2.showError(string2);
                    break;
                case 2:
                    String string3 = overlay2.getContext().getString(R.string.error_unavailable);
                    overlay2.showError(string3);
                    break;
            }
        } else if (_state instanceof ResultState) {
            LoadingOverlayView overlay3 = this.overlay;
            List list = ((ResultState) state).nodes;
            List list2 = ((ResultState) state).labels;
            overlay3.hideLoadingView();
            overlay3.hideErrorView();
            int i = 0;
            for (Object obj2 : list) {
                int i2 = i + 1;
                // Guards the index against int overflow before it is used.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AccessibilityNodeInfo accessibilityNodeInfo = (AccessibilityNodeInfo) obj2;
                // Labels pair with nodes by position; with three nodes and two labels, the third
                // card gets empty text and so draws nothing.
                String str = (String) kotlin.collections.CollectionsKt.getOrNull(list2, i);
                if (str == null) {
                    str = "";
                }
                String translated = str;
                AutoSizeLabelCard card = new AutoSizeLabelCard(overlay3.getContext());
                android.graphics.Rect rect = new Rect();
                accessibilityNodeInfo.getBoundsInScreen(rect);
                // Each card is sized exactly to its node's screen bounds.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        (int) rect.width(), (int) rect.height());
                layoutParams.leftMargin = rect.left;
                // Screen coordinates are shifted up by topInset: a node top of 300 with a topInset
                // of 80 gives a margin of 220.
                layoutParams.topMargin = rect.top - overlay3.topInset;
                layoutParams.gravity = android.view.Gravity.TOP | android.view.Gravity.LEFT;
                int cardWidth = rect.width();
                int cardHeight = rect.height();
                card.viewWidth = cardWidth;
                card.viewHeight = cardHeight;
                card.textEnabled = true;
                // The card only shows text here, so any animation is stopped and hidden.
                LottieAnimationView animation = card.animationView;
                animation.cancelAnimation();
                AppUtils.hideView(animation);
                int minSide = Math.min(card.viewWidth, card.viewHeight);
                int step = card.radiusStep;
                // Cards whose shorter side exceeds three radiusStep use radiusStep itself.
                // Otherwise, with a step of 16, radiusFactor 12, minRadius 4 and a shorter side of
                // 40, the float division gives (40 - 32) / 16 = 0.5; times 12 plus 4 gives 10.
                float radius = step;
                // Small cards get a radius scaled down toward minRadius
                if (!(minSide > 3.0F * radius)) {
                    radius = (minSide - step * 2) / radius * card.radiusFactor + card.minRadius;
                }
                card.setRadius(radius);
                // Text is set after sizing, and invalidate queues onDraw, which fits the text to
                // viewWidth and viewHeight.
                card.text = translated;
                card.invalidate();
                overlay3.addView(card, layoutParams);
                overlay3.addedViews.add(card);
                i = i2;
            }
            // Shown once, after every card is added.
            LoadingOverlayView.showCloseButton(overlay3);
        }
        return Unit.INSTANCE;
    }
}
