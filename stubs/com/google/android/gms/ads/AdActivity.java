// Stand-in for Google Mobile Ads (play-services-ads): the SDK's full-screen ad activity (the app only tests for it); shows nothing.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

public final class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
