/*
 * Coroutine body that reads the root node of the active window through the accessibility service,
 * hands it with an index range and a result list to FloatService.collectNodesAt, and returns that
 * same list. It has no suspension point, so invokeSuspend runs once from start to end.
 * NodeTextLauncher runs it on the default dispatcher through withContext and reads the returned
 * list as the nodes it found.
 */
package app.floating.job;

import app.coroutines.job.Strings;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger;

import translate.photo.translator.all.language.voice.translation.free.app.page.floating.FloatService;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.accessutil.AccessService;

public final class NodeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $fromIndex;
    /**
     * The caller's list; it is passed to collectNodesAt and the same instance is returned as the
     * result.
     */
    public final ArrayList $results;
    public final int $toIndex;
    public final FloatService $service;

    public NodeCollector(FloatService floatService, int fromIndex, int toIndex, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.$service = floatService;
        this.$fromIndex = fromIndex;
        this.$toIndex = toIndex;
        this.$results = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NodeCollector(this.$service, this.$fromIndex, this.$toIndex, this.$results, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((NodeCollector) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        navigation.ActivityNavigator companion = FloatService.companion;
        FloatService floatService = this.$service;
        floatService.getClass();
        // Root node of the active window, if the accessibility service is connected
        AccessibilityNodeInfo accessibilityNodeInfo = null;
        // A failure while reading the window is logged and leaves the root null instead of ending
        // the coroutine.
        try {
            AccessibilityService accessibilityService = AccessService.instance;
            if (accessibilityService != null) {
                accessibilityNodeInfo = accessibilityService.getRootInActiveWindow();
            }
        } catch (Exception e) {
            Logger.logError(ed.w_2.j("", ""), e);
        }
        // Called even when the root is null, as when no accessibility service is connected.
        floatService.collectNodesAt(accessibilityNodeInfo, this.$fromIndex, this.$toIndex, this.$results);
        return this.$results;
    }
}
