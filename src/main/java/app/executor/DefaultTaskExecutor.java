/*
 * Runs disk-I/O tasks on a fixed pool of four threads named by NamedThreadFactory, and posts tasks
 * to the main looper through a Handler created on first use. Where possible the Handler is
 * asynchronous, so its messages are not held back by sync barriers.
 */
package app.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.coroutines.job.w_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor extends w_2 {

    public final Object mLock = new Object();

    public final ExecutorService mDiskIO =
            Executors.newFixedThreadPool(4, new NamedThreadFactory(this));

    public volatile Handler mMainHandler;

    public void executeOnDiskIO(Runnable runnable) {
        mDiskIO.execute(runnable);
    }

    public void postToMainThread(Runnable runnable) {
        // The check is repeated under mLock so that concurrent first posts create only one
        // Handler. The volatile field makes the finished Handler visible to other threads.
        if (mMainHandler == null) {
            synchronized (mLock) {
                if (mMainHandler == null) {
                    mMainHandler = createAsync(Looper.getMainLooper());
                }
            }
        }
        mMainHandler.post(runnable);
    }

    public boolean isMainThread() {
        // This is true only on the thread that runs the main looper, whatever thread the caller
        // came from.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static Handler createAsync(Looper looper) {
        // API 28 adds a public factory for async handlers. Below that, any reflection failure ends
        // in the synchronous Handler built at the bottom.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        try {
            // On APIs < 28 call async Handler constructor via reflection
            Constructor<Handler> ctor = Handler.class.getDeclaredConstructor(
                Looper.class, Handler.Callback.class, boolean.class);
            return ctor.newInstance(looper, null, true);
        } catch (final IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
        } catch (InvocationTargetException e) {
        }
        // fall back to a plain Handler when the async constructor is unavailable
        return new Handler(looper);
    }
}
