/*
 * Handles the install-referrer client's answer. On OK it reads the referrer string, passes it to
 * LauncherHelper.saveStartupMode, and then ends the client's connection.
 */
package app.init;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import app.launcher.LauncherHelper;

/// First-launch install-referrer answer: the referrer decides the saved start-up mode.
public final class InitCallback implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final Context context;

    public InitCallback(InstallReferrerClient client, Context context) {
        this.client = client;
        this.context = context;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Any response code other than OK returns at once, and no mode is saved.
        if (responseCode != InstallReferrerClient.OK) {
            return;
        }
        // An exception from reading the referrer, saving it or ending the connection is printed
        // and not rethrown.
        try {
            LauncherHelper.saveStartupMode(context, client.getInstallReferrer().getInstallReferrer());
            client.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A service disconnect is ignored, and no reconnect is attempted.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
