/*
 * Adapts two kinds of target to Executor. Kind 0 posts each task to the Handler held by a
 * ServiceHolder. Any other kind forwards the task to a wrapped Executor, inside a TaggedRunnable
 * with tag 0.
 */
package app.concurrent;

import android.os.Handler;

import app.ui.ServiceHolder;

import java.util.concurrent.Executor;

import app.tasks.TaggedRunnable;

public final class ExecutorWrapper implements Executor {

    public final int kind;
    public final Object delegate;

    public ExecutorWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        int kind = this.kind;
        Object target = this.delegate;
        switch (kind) {
            case 0:
                ((Handler) ((ServiceHolder) target).handler).post(runnable);
                break;
            default:
                ((Executor) target).execute(new TaggedRunnable(runnable, 0));
                break;
        }
    }
}
