/*
 * Listens to Android activity lifecycle callbacks and, when kind is nonzero, reports activity
 * creation and resumption to the Flutter side. Each report goes over a BasicMessageChannel built
 * on the owner's BinaryMessenger. Both reporting callbacks first store the activity in the shared
 * static Coroutines.currentActivity, so after either runs it refers to the activity just created
 * or resumed. The other callbacks only reject null arguments. Each report builds a fresh channel,
 * encodes its arguments with ActivityEventNames and routes the reply to a ResultCallback tagged
 * with the event.
 */
package app.analytics;


import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import app.coroutines.job.Strings;
import app.events.ActivityEventNames;
import app.flutter.Coroutines;
import app.flutter2.ChannelSender;
import app.flutter2.ResultCallback;
import app.specs.ChannelSpec;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    // 0: does nothing; any other value forwards events through a ChannelSender
    public final int kind;
    /**
     * Cast to ChannelSender in the resumed and created callbacks when kind is nonzero, so it must
     * then be a ChannelSender or null; any other type throws ClassCastException there. Null only
     * suppresses sending.
     */
    public final Object owner;

    public ActivityLifecycleTracker(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(final Activity activity) {
        int i = this.kind;
        if (i != 0) {
            // Throws NullPointerException if the framework passes a null activity; the same guard
            // opens every callback when kind is nonzero.
            Intrinsics.checkNotNull(activity, Strings.format("", ""));
            return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        if (this.kind == 0) {
            return;
        }
        Intrinsics.checkNotNull(activity, Strings.format("", ""));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        int i = this.kind;
        if (i != 0) {
            Intrinsics.checkNotNull(activity, Strings.format("", ""));
            // Written before the owner check, so a null owner still updates the current activity.
            // Resuming A and then B leaves B stored.
            Coroutines.currentActivity = activity;
            ChannelSender sender = (ChannelSender) this.owner;
            if (sender != null) {
                // Only the short class name is used; for example, a class com.example.MainActivity
                // yields MainActivity.
                String simpleName = activity.getClass().getSimpleName();
                Strings.format("", "");
                ChannelSpec event = ChannelSpec.ACTIVITY_RESUMED;
                Strings.format("", "");
                Strings.format("", "");
                String channelName = Strings.format("", "");
                // The lazy value is created on first use and reused by every later send, so all
                // channels share one codec.
                MessageCodec codec = (MessageCodec) ChannelSender.channelSpecLazy.getValue();
                BinaryMessenger messenger = sender.messenger;
                // A new channel is built for each event, with no task queue passed.
                BasicMessageChannel channel = new BasicMessageChannel(messenger, channelName, codec, null);
                List args = ActivityEventNames.argumentsOf(simpleName);
                ResultCallback callback = new ResultCallback(event, 1);
                // Sending is asynchronous: the callback returns before the reply reaches the
                // ResultCallback.
                channel.send((List) args, callback);
            }
            return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int i = this.kind;
        if (i != 0) {
            Intrinsics.checkNotNull(activity, Strings.format("", ""));
            // The saved-state bundle must also be non-null here, unlike onActivityCreated, where
            // null is a normal case.
            Intrinsics.checkNotNull(bundle, Strings.format("", ""));
            return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        if (this.kind == 0) {
            return;
        }
        Intrinsics.checkNotNull(activity, Strings.format("", ""));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        int i = this.kind;
        if (i != 0) {
            Intrinsics.checkNotNull(activity, Strings.format("", ""));
            return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        int i = this.kind;
        if (i != 0) {
            Intrinsics.checkNotNull(activity, Strings.format("", ""));
            Coroutines.currentActivity = activity;
            String simpleName = activity.getClass().getSimpleName();
            // An activity whose simple name equals the formatted string is still stored as current
            // but gets no created event.
            if (!Intrinsics.areEqual(activity.getClass().getSimpleName(), Strings.format("", ""))) {
                ChannelSender sender = (ChannelSender) this.owner;
                if (sender != null) {
                    Strings.format("", "");
                    // A non-null bundle means the activity is being re-created from saved state. A
                    // first launch passes null, so restored is false.
                    boolean restored = bundle != null;
                    ChannelSpec event = ChannelSpec.ACTIVITY_CREATED;
                    Strings.format("", "");
                    Strings.format("", "");
                    String channelName = Strings.format("", "");
                    MessageCodec codec = (MessageCodec) ChannelSender.channelSpecLazy.getValue();
                    BinaryMessenger messenger = sender.messenger;
                    BasicMessageChannel channel = new BasicMessageChannel(messenger, channelName, codec, null);
                    List args = ActivityEventNames.argumentsOf(simpleName, restored);
                    ResultCallback callback = new ResultCallback(event, 2);
                    channel.send((List) args, callback);
                }
            }
            return;
        }
    }
}
