// Stand-in for the Play services Tasks API (com.google.android.gms.tasks): completion callback.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
