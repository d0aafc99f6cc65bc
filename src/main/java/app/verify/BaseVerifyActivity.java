/*
 * Runs a one-time startup check in onCreate before the usual activity setup. Only on the first
 * pass in the process, guarded by the static Logger.initialized flag, does it test Decoder.loaded.
 * If that is false, it may log a select_content analytics event, shows a non-cancelable dialog
 * offering the app's Play Store page, and marks startup as failed. After super.onCreate, either a
 * failed startup or an exception from super.onCreate launches EntranceCrashHandleActivity with the
 * cached tag and country and finishes this activity.
 */
package app.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.solrelix.d_verify_lib.EntranceCrashHandleActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import dev.rotech.decode.Decoder;

import app.base.BaseActivity;
import app.coroutines.job.Strings;
import app.flutter.Coroutines;
import app.language.text.AppUtils;

import app.ui.DialogBuilder;
import app.ui.DialogParams;
import kotlin.jvm.internal.Intrinsics;

import app.links.UrlClickListener;

import logging.Logger;

import app.listeners.NoOpClickListener;

import java.util.LinkedHashMap;
import translate.photo.translator.all.language.voice.translation.free.app.R;

public abstract class BaseVerifyActivity extends BaseActivity {
    /**
     * Stays true unless the check fails or super.onCreate throws, and it decides the hand-off to
     * EntranceCrashHandleActivity; later creations skip the check and keep true.
     */
    public boolean startupOk = true;

    public BaseVerifyActivity() {
        new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (!Logger.initialized) {
            boolean startup = true;
            Logger.initialized = true;
            String gplaylink = Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", getPackageName());
            if (!Decoder.loaded) {
                Context context = this.getApplicationContext();
                String[] keySet = new String[]{"load zoe error", this.getPackageName()};
                String[] valueSet = new String[]{"content_type", "item_id"};
                String eventName = "select_content";
                FirebaseAnalytics analytics;
                if (context != null) {
                    // -1 means unread: the enable_analytics setting, default 1, is read once and
                    // cached in Coroutines.analyticsFlag.
                    if (Coroutines.analyticsFlag == -1) {
                        Coroutines.analyticsFlag = Strings.getInt(context, null, "enable_analytics", 1);
                    }

                    if (Coroutines.analyticsFlag == 1) {
                        try {
                            Bundle eventParams = new Bundle();

                            // Pairs keySet[i] with the name valueSet[i], so the error text goes
                            // under content_type and the package name under item_id, each cut to
                            // at most 100 characters.
                            for (int i = 0; i < 2; ++i) {
                                if ((Object) keySet[i] instanceof String) {
                                    String value = keySet[i];
                                    eventParams.putString(Coroutines.toEventName(valueSet[i]),
                                            value == null ? null : value.substring(0, Math.min(100, value.length())));
                                } else if ((Object) keySet[i] instanceof Long) {
                                    eventParams.putLong(Coroutines.toEventName(valueSet[i]), ((Long) (Object) keySet[i]));
                                }
                            }

                            analytics = FirebaseAnalytics.getInstance(context);
                            String verifyPayload = Coroutines.toEventName(eventName);
                            analytics.a.zzy(verifyPayload, eventParams);
                        } catch (Throwable e) {
                            // Analytics failures are printed and do not stop the dialog.
                            e.printStackTrace();
                        }
                    }
                }

                DialogBuilder dialogBuilder = new DialogBuilder(this);
                ((DialogParams) dialogBuilder.params).message = ((DialogParams) dialogBuilder.params).context.getText(R.string.verify_dialog_message);
                UrlClickListener openStoreListener = new UrlClickListener(1, this, gplaylink);
                ((DialogParams) dialogBuilder.params).positiveText = ((DialogParams) dialogBuilder.params).context.getText(R.string.verify_dialog_get_app);
                ((DialogParams) dialogBuilder.params).positiveListener = openStoreListener;
                NoOpClickListener cancelListener = new NoOpClickListener();
                ((DialogParams) dialogBuilder.params).negativeText = ((DialogParams) dialogBuilder.params).context.getText(R.string.verify_dialog_cancel);
                ((DialogParams) dialogBuilder.params).negativeListener = cancelListener;
                ((DialogParams) dialogBuilder.params).cancelable = false;
                // The dialog cannot be cancelled by back or by an outside touch, and its get-app
                // button opens the store link through UrlClickListener kind 1.
                dialogBuilder.create().show();
                startup = false;
            }
            this.startupOk = startup;
        }

        // super.onCreate is guarded, so a failure there routes to the crash-handling activity
        // instead of propagating.
        try {
            super.onCreate(bundle);
        } catch (Throwable e) {
            this.startupOk = false;
            Logger.logError("[verify lib] super.onCreate", e);
        }

        if (!this.startupOk) {
            // A missing cached value is logged and then sent as an empty string.
            if (AppUtils.cachedTag == null || AppUtils.cachedCountry == null) {
                Log.e("VerifyLib", "VerifyUtil not init");
            }

            String tag = AppUtils.cachedTag;
            if (tag == null) {
                tag = "";
            }

            String country = AppUtils.cachedCountry;
            if(country == null) {
                country = "";
            }

            // This step runs after super.onCreate whatever the cause of failure: it starts
            // EntranceCrashHandleActivity and then finishes this activity.
            Intent intent = new Intent(BaseVerifyActivity.this, EntranceCrashHandleActivity.class);
            intent.putExtra("es_e", tag);
            intent.putExtra("es_es", country);
            startActivity(intent);
            finish();


        }
    }
}
