// Stand-in for the vendor library's policy page: shows the "url" extra as plain text (it loads nothing from the network).
package dev.rotech.common.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class PolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("url"));
        setContentView(text);
    }
}
