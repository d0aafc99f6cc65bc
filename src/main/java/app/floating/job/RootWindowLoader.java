/*
 * Coroutine body that reads the root node of the active window, shows the service's loading
 * overlay and then suspends in LoadingOverlayView.translateScreen with that root. The overlay is
 * shown before the call starts, so it is visible while the translation runs; the label moves to 1
 * before the suspension so that the resumed call only checks the result and returns Unit.
 */
package app.floating.job;

import app.coroutines.job.Strings;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger;

import app.overlay.LoadingOverlayView;

import app.language.text.AppUtils;

import translate.photo.translator.all.language.voice.translation.free.app.page.floating.FloatService;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.accessutil.AccessService;

public final class RootWindowLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FloatService $service;
    public int label;

    public RootWindowLoader(FloatService floatService, Continuation continuation) {
        super(2, continuation);
        this.$service = floatService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RootWindowLoader(this.$service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((RootWindowLoader) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Returned both after an immediate finish and after a resume.
        Unit unit = Unit.INSTANCE;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(ed.w_2.j("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            navigation.ActivityNavigator companion = FloatService.companion;
            FloatService floatService = this.$service;
            floatService.getClass();
            // Root node of the active window, if the accessibility service is connected
            AccessibilityNodeInfo accessibilityNodeInfo = null;
            // Read failures are logged and the root stays null; translateScreen still runs with
            // that null root.
            try {
                AccessibilityService accessibilityService = AccessService.instance;
                if (accessibilityService != null) {
                    accessibilityNodeInfo = accessibilityService.getRootInActiveWindow();
                }
            } catch (Exception e) {
                Logger.logError(ed.w_2.j("", ""), e);
            }
            // hideView is a late-initialized field: reading it before it is set throws
            // UninitializedPropertyAccessException instead of yielding null.
            LoadingOverlayView loadingOverlayView = floatService.hideView;
            if (loadingOverlayView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                throw null;
            }
            AppUtils.showView(loadingOverlayView);
            // Read again rather than reusing the first value; both reads go through the same
            // uninitialized check.
            LoadingOverlayView loadingOverlayView2 = floatService.hideView;
            if (loadingOverlayView2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                throw null;
            }
            this.label = 1;
            // When translateScreen suspends, the marker is passed up and this body is re-entered
            // later in the label 1 branch.
            if (LoadingOverlayView.translateScreen(loadingOverlayView2, accessibilityNodeInfo, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return unit;
    }
}
