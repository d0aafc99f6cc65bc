package app.locator;

import app.coroutines.job.Strings;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;

/// The translation server settings and two flow calls merged into this holder.
public final class ServiceLocator {
    /// The text-translation address (BaseApplication sets it at start).
    public static String serverUrl = null;
    public static String textAlt = null;
    /// The request's mode type: a hidden string in the app (Strings decodes none).
    public static String modeType = Strings.decode("", "");

    private ServiceLocator() {
    }

    /// A server result line without surrounding white space.
    public static CharSequence resolve(String item) {
        return item.trim();
    }

    /// Any other value passes as it is.
    public static Object resolve(Object value) {
        return value;
    }

    public static <T> Object collect(Flow<? extends T> flow, FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }

    /// Collects the latest value only: a new value cancels the action still running for the one before.
    public static <T> Object collect(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super kotlin.Unit>, ?> action, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    public static <T> Object first(Flow<? extends T> flow, Continuation<? super T> continuation) {
        return FlowKt.first(flow, continuation);
    }
}
