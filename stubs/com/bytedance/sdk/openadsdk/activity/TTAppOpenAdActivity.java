// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk): its app-open ad activity (the app only tests for it); shows nothing.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.os.Bundle;

public class TTAppOpenAdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
