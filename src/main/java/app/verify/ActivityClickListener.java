/*
 * Handles the two buttons of the crash-handling activity's dialog, then finishes the activity in
 * both cases. Kind 0 opens the app's Play Store page, first through the Play Store app and then
 * through any handler of the web link. Any other kind builds a support email with a device summary
 * in the body and attaches the installed APK when one is found. It prefers Gmail, then the stock
 * email app, and starts the sender for a result.
 */
package app.verify;

import compat.ConfigCompat;


import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.content.FileProvider;

import com.solrelix.d_verify_lib.EntranceCrashHandleActivity;

import compat.ConfigCompat;
import kotlin.jvm.internal.Intrinsics;

import app.files.DynamiteDescriptor;

import app.language.text.AppUtils;

import logging.Logger;


import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

public final class ActivityClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the store button; every other value selects the email button.
     */
    public final int kind;
    public final EntranceCrashHandleActivity activity;

    public ActivityClickListener(EntranceCrashHandleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        EntranceCrashHandleActivity activity = this.activity;
        switch (kind) {
            case 0:
                int storeMode = EntranceCrashHandleActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String gplaylink = Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", this.activity.getPackageName());

                // setPackage limits the intent to the Play Store app; if that app is absent,
                // startActivity throws and the catch retries without a package.
                try {
                    Intent storeIntent = new Intent("android.intent.action.VIEW", Uri.parse(gplaylink));
                    String storePackage = "com.android.vending";
                    storeIntent.setPackage(storePackage);
                    this.activity.startActivity(storeIntent);
                } catch (Exception e) {
                    e.printStackTrace();

                    try {
                        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(gplaylink));
                        // The fallback adds FLAG_ACTIVITY_NEW_TASK, and a failure there is only
                        // printed.
                        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.activity.startActivity(browserIntent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                // Finishing runs whether or not either intent started.
                this.activity.finish();
                break;
            default:
                int mailMode = EntranceCrashHandleActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String email = this.activity.email;
                String subject = this.activity.subject;
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(subject, "subjectString");
                StringBuilder emailBody = new StringBuilder("\n\n\n");

                // Stays empty unless the assets hold config.properties with a version key; any
                // failure while reading it is printed and leaves the string empty.
                String packageVersion = "";

                try {
                    Properties propsConfig = new Properties();
                    InputStream stream = this.activity.getAssets().open("config.properties");
                    propsConfig.load(stream);
                    if (propsConfig.containsKey("version")) {
                        // Example: versionName 2.1 and property version 7 give v2.17, since the
                        // two are joined with no separator.
                        packageVersion = "v" + this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionName + propsConfig.getProperty("version");

                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                // The body starts with three newlines and then one parenthesised summary, such as
                // (App v2.17, Model brand model, OS v13, Screen 1080x2400, en_US, zone name, apk).
                emailBody.append("(App " + packageVersion + "");
                emailBody.append(", Model " + Build.BRAND + " " + Build.MODEL);
                emailBody.append(", OS v" + Build.VERSION.RELEASE);
                emailBody.append(", Screen " + this.activity.getResources().getDisplayMetrics().widthPixels + "x" + this.activity.getResources().getDisplayMetrics().heightPixels + "");
                emailBody.append(", ");
                // Configuration.getLocales needs API 24, so newer versions take one locale from
                // the list through ConfigCompat.firstLocale, and older ones read the legacy locale
                // field.
                if (Build.VERSION.SDK_INT >= 24) {
                    Locale locale;
                    LocaleList localeList = this.activity.getResources().getConfiguration().getLocales();
                    locale = ConfigCompat.firstLocale(localeList);
                    emailBody.append(locale.getLanguage() + "_" + locale.getCountry());
                } else {
                    Locale legacyLocale = this.activity.getResources().getConfiguration().locale;
                    emailBody.append(legacyLocale.getLanguage() + "_" + legacyLocale.getCountry());
                }

                TimeZone timeZone = TimeZone.getDefault();
                // Style 0 is TimeZone.SHORT, so this appends the short, standard-time name of the
                // default zone.
                emailBody.append(", " + timeZone.getDisplayName(false, 0) + ", apk)");

                try {
                    // SEND_MULTIPLE with an octet-stream type allows the APK to be passed as an
                    // EXTRA_STREAM list of URIs.
                    Intent sendIntent = new Intent("android.intent.action.SEND_MULTIPLE");
                    sendIntent.setType("application/octet-stream");
                    String[] to = new String[]{email};
                    sendIntent.putExtra("android.intent.extra.EMAIL", to);
                    sendIntent.putExtra("android.intent.extra.SUBJECT", subject);
                    sendIntent.putExtra("android.intent.extra.TEXT", emailBody.toString());
                    ArrayList uris = new ArrayList();
                    File apkFile = DynamiteDescriptor.getApkFile(this.activity);
                    // Only an existing, non-empty APK is attached. It goes through a content URI
                    // from the app's FileProvider, whose authority is the package name plus
                    // .provider.
                    if (apkFile.exists() && apkFile.length() > 0L) {
                        Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getApplication().getPackageName() + ".provider", apkFile);
                        uris.add(uri);
                    }


                    if (!uris.isEmpty()) {
                        sendIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                    }


                    // Gmail is chosen if its package info can be read, else the stock email app.
                    // If neither can be read, no package is set and Android resolves the intent
                    // among all senders.
                    boolean hasGmail;
                    try {
                        PackageInfo packageInfo = this.activity.getPackageManager().getPackageInfo("com.google.android.gm", 8192);
                        hasGmail = packageInfo != null;
                    } catch (Throwable e) {
                        Logger.logError("auistsi", e);
                        hasGmail = false;
                    }

                    if (hasGmail) {
                        sendIntent.setPackage("com.google.android.gm");
                    } else {
                        boolean hasEmail;
                        try {
                            PackageInfo packageInfo = this.activity.getPackageManager().getPackageInfo("com.android.email", 8192);
                            hasEmail = packageInfo != null;
                        } catch (Throwable e) {
                            Logger.logError("auistsi", e);
                            hasEmail = false;
                        }

                        if (hasEmail) {
                            sendIntent.setPackage("com.android.email");
                        }
                    }

                    // Any failure while building or starting the intent is logged, and the
                    // activity still finishes afterwards.
                    this.activity.startActivityForResult(sendIntent, 651);
                } catch (Throwable e) {
                    AppUtils.logBeta("e = " + e);
                    e.printStackTrace();
                }


                this.activity.finish();
        }

    }
}
