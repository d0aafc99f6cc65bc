// Stand-in for the Play services Tasks API (com.google.android.gms.tasks): a task's result and its listeners.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Unlike the SDK's Task, this has no isComplete, isCanceled or continueWith.
 */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }
}
