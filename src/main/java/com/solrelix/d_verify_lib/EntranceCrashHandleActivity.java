/*
 * Reads two intent extras and the application's feedback address and builds a mail subject from
 * them. It then shows a dialog whose two buttons and whose dismissal are handled by listeners that
 * are given this activity.
 */
package com.solrelix.d_verify_lib;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.verify.ActivityClickListener;
import app.verify.ActivityDismissListener;
import translate.photo.translator.all.language.voice.translation.free.app.AppApplication;
import translate.photo.translator.all.language.voice.translation.free.app.R;

/// The screen the verify gate opens when the app's native library is missing: get the app from the store, or
/// write to the developer.
public final class EntranceCrashHandleActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;

    /**
     * Filled in onCreate before the dialog shows, and empty until then.
     */
    public String email = "";

    public String subject = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = getIntent().getStringExtra("es_e");
        String country = getIntent().getStringExtra("es_es");
        // The cast requires the Application to be an AppApplication.
        email = ((AppApplication) getApplication()).feedbackEmail;
        // Missing extras become empty strings, but the spaces stay: a tag "x" with no country
        // gives the app name followed by " x ".
        subject = getString(R.string.app_name) + " " + (tag == null ? "" : tag) + " " + (country == null ? "" : country);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.crash_message)
                .setPositiveButton(R.string.crash_to_store, new ActivityClickListener(this, 0))
                .setNegativeButton(R.string.crash_contact, new ActivityClickListener(this, 1))
                .create();
        dialog.setOnDismissListener(new ActivityDismissListener(this, 0));
        dialog.show();
    }
}
