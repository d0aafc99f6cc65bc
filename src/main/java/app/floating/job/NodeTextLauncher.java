/*
 * Coroutine body that collects window nodes for an index range on the default dispatcher and, if
 * any were found, opens FloatActivity with the text of the first one. NodeCollector does the
 * collecting through withContext; this body suspends there with label 1 and, on resume, reads the
 * list that withContext returns. An empty list ends the run with no activity started.
 */
package app.floating.job;

import app.coroutines.job.Strings;

import android.content.Intent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


import translate.photo.translator.all.language.voice.translation.free.app.page.floating.FloatService;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity.FloatActivity;

public final class NodeTextLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $fromIndex;
    public final FloatService $service;
    public final int $toIndex;
    public int label;

    public NodeTextLauncher(FloatService floatService, int fromIndex, int toIndex, Continuation continuation) {
        super(2, continuation);
        this.$service = floatService;
        this.$fromIndex = fromIndex;
        this.$toIndex = toIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NodeTextLauncher(this.$service, this.$fromIndex, this.$toIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((NodeTextLauncher) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(ed.w_2.j("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // A new list each run, filled through NodeCollector and returned as the withContext
            // result.
            ArrayList arrayList = new ArrayList();
            app.coroutines.job.AppDispatchers defaultDispatcher = app.coroutines.job.AppDispatchers.DEFAULT;
            NodeCollector nodeCollector = new NodeCollector(this.$service, this.$fromIndex, this.$toIndex, arrayList, null);
            // Set before withContext so the resumed call takes the label 1 branch, where obj
            // already holds the list.
            this.label = 1;
            obj = kotlinx.coroutines.BuildersKt.withContext(defaultDispatcher, nodeCollector, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached either directly, when withContext finishes without suspending, or on resume; in
        // both cases obj is the collected list.
        List<AccessibilityNodeInfo> list = (List) obj;
        if (!list.isEmpty()) {
            FloatActivity.Companion companion = FloatActivity.Companion;
            // Only the first node counts: if the range yields three nodes, the text of the first
            // is sent and the other two are ignored.
            String text = app.ui.util.AppUtils.getNodeText((AccessibilityNodeInfo) kotlin.collections.CollectionsKt.first(list));
            FloatService floatService = this.$service;
            companion.getClass();
            String message = ed.w_2.j("", "");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(floatService, message);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, ed.w_2.j("", ""));
            ed.w_2.j("", "");
            // The service, not an activity, is the launching context, which is why Android
            // requires the new-task flag added below.
            Intent intent = new Intent(floatService, (Class<?>) FloatActivity.class);
            intent.putExtra(ed.w_2.j("", ""), text);
            intent.putExtra(ed.w_2.j("", ""), "");
            intent.putExtra(ed.w_2.j("", ""), true);
            intent.putExtra(ed.w_2.j("", ""), false);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(268468224);
            floatService.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
