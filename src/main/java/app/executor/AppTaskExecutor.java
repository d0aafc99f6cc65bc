/*
 * Gives the process one lazily created executor that hands disk-I/O work, main-thread posting and
 * main-thread checks to the DefaultTaskExecutor it owns. It also exposes a static DiskExecutor
 * built with 2.
 */
package app.executor;

import app.tasks.DiskExecutor;

import app.coroutines.job.w_2;

public final class AppTaskExecutor extends w_2 {
    public static volatile AppTaskExecutor instance = null;
    public final DefaultTaskExecutor delegate = new DefaultTaskExecutor();
    public static final DiskExecutor diskExecutor = new DiskExecutor(2);

    /**
     * Double-checked locking. The volatile field lets later callers skip the lock, and the second
     * check inside the lock stops two racing first callers from creating two instances.
     */
    public static AppTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (AppTaskExecutor.class) {
            if (instance == null) {
                instance = new AppTaskExecutor();
            }
        }

        return instance;
    }

    public void executeOnDiskIO(Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }

    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }
}
