/*
 * Creates threads in one of two naming modes, chosen by the constructor used. Mode 0 makes plain
 * threads named arch_disk_io_ plus a counter that starts at 0. Mode 1 wraps the task in
 * ThreadRunnable, builds the thread with the default factory and names it with the given prefix
 * plus the next value of the supplied AtomicLong.
 */
package app.executor;

import app.threading.ThreadRunnable;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    /**
     * Holds an AtomicInteger in mode 0 and the prefix String in mode 1. newThread casts it
     * according to mode, so the two must match.
     */
    public final Serializable nameSource;
    /**
     * Mode 0 stores the executor here, and newThread never reads it. Mode 1 stores the AtomicLong
     * counter.
     */
    public final Object sequence;

    public NamedThreadFactory(DefaultTaskExecutor executor) {
        mode = 0;
        nameSource = new AtomicInteger(0);
        sequence = executor;
    }

    public NamedThreadFactory(String prefix,AtomicLong sequence) {
        mode = 1;
        nameSource = prefix;
        this.sequence = sequence;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        switch (mode) {
            case 0: {
                Thread result = new Thread(runnable);
                // getAndIncrement yields 0, 1, 2, and so on, so the pool's first four threads are
                // named arch_disk_io_0 to arch_disk_io_3.
                result.setName(
                        String.format(
                                "arch_disk_io_%d", ((AtomicInteger) nameSource).getAndIncrement()));
                return result;
            }

            default: {
                Thread result = Executors.defaultThreadFactory().newThread(new ThreadRunnable(runnable));
                // For example, prefix "io-" with the counter at 5 names the thread "io-5" and
                // leaves 6 for the next thread.
                result.setName((String) nameSource + ((AtomicLong) sequence).getAndIncrement());
                return result;
            }
        }
    };
}
