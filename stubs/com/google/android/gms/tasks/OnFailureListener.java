// Stand-in for the Play services Tasks API (com.google.android.gms.tasks): failure callback.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
