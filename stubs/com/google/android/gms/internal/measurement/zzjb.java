// Stand-in for Firebase Analytics (play-services-measurement): the holder the app's event filter is typed with; holds nothing.
package com.google.android.gms.internal.measurement;

public final class zzjb {
}
