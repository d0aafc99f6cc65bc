/*
 * Reacts to one settings-screen tap chosen by the integer action code given at construction, and
 * runs as a no-argument function through invoke. Three branches toggle the floating-ball,
 * accessibility or notification switch on the activity and ask for the missing permission when
 * needed. The other branches open dialogs, activities, a share, feedback or an ad load. The
 * notification choice is also stored in the view model's data source, and some branches set flags
 * on SessionManager or SettingsActivity.
 */
package app.settings

import logging.AdsLogger

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.accessibility.AccessibilityPermissionDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import analytics.AnalyticsLogger
import app.coroutines.job.Strings
import app.dialog3.AppDialogs
import app.dialog3.OverlayPermissionDialog
import app.flutter.FlutterMessenger
import androidx.core.app.NotificationManagerCompat
import app.language.text.AppUtils
import app.restart.RestartDialog
import session.SessionManager
import app.settings.speed.ReadSpeedDialog
import logging.Logger as AppLogger
import app.verify.ActivityDismissListener
import dev.rotech.common.core.activity.PolicyActivity
import feedback.FeedbackSender
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageActivity

/**
 * Holds nothing but the activity and the action, so each action code needs its own instance.
 */
class SettingsClickHandler(val activity: SettingsActivity, val action: Int) : () -> Unit {
    fun handleClick() {
        val instance = FlutterMessenger.instance

        when (action) {
            0 -> {
                AnalyticsLogger.logClose(Strings.decode("", ""))
                val navigation = activity.floatingBallSwitch
                // Checked means the ball is on, so it is turned off with a warning toast; it is
                // turned on only if overlay drawing is already allowed.
                if (navigation.isChecked) {
                    FlutterMessenger.showToast(
                        instance,
                        activity,
                        R.layout.layout_toast_warn,
                        activity.getString(R.string.float_status_disabled),
                        0,
                        3000,
                        8
                    )
                    activity.floatingBallSwitch.isChecked = false
                } else if (Settings.canDrawOverlays(activity)) {
                    activity.floatingBallSwitch.isChecked = true
                    FlutterMessenger.showToast(
                        instance,
                        activity,
                        R.layout.layout_toast_success,
                        activity.getString(R.string.float_status_enabled),
                        0,
                        3000,
                        8
                    )
                } else {
                    // Without overlay permission the switch is left unchanged, and the dialog gets
                    // callbacks bound to the activity, the dismiss one tagged with action 0.
                    OverlayPermissionDialog(
                        activity,
                        OverlayCallback(activity),
                        DismissCallback(activity, 0)
                    ).show()
                }
            }

            1 -> {
                AnalyticsLogger.logClose(Strings.decode("", ""))
                val navigation2 = activity.accessibilitySwitch
                // Turning accessibility off does not touch the switch here; it only shows a dialog
                // whose dismiss callback carries action 1.
                if (navigation2.isChecked) {
                    AppDialogs.create(
                        activity,
                        Strings.decode("", ""),
                        DismissCallback(activity, 1)
                    ).show()
                } else if (activity.accessibilityEnabled) {
                    // The service is already enabled, so the switch is checked and no dialog is
                    // shown.
                    activity.accessibilitySwitch.isChecked = true
                } else {
                    AccessibilityPermissionDialog(
                        activity,
                        explainView = OverlayCallback(activity),
                        callback = OverlayCallback(activity)
                    ).show()
                }
            }

            3 -> activity.finish()

            4 -> {
                AnalyticsLogger.logClose(Strings.decode("", ""))
                // The dialog gets the view model's data source, the same object the feedback and
                // notification branches use.
                val readSpeedDialog = ReadSpeedDialog(activity, activity.settingViewModel.dataSource)
                readSpeedDialog.setOnDismissListener(ActivityDismissListener(activity, 4))
                readSpeedDialog.show()
            }

            5 -> {
                activity.startActivity(Intent(activity, DownLanguageActivity::class.java))
            }

            6 -> {
                AnalyticsLogger.logClose(Strings.decode("", ""))
                RestartDialog(activity).show()
            }

            // The share text fills a format resource with the app name and a decoded string. After
            // it goes to Strings.shareText, a SessionManager flag is set to true.
            7 -> {
                val string = activity.getString(
                    R.string.toast_share_format,
                    activity.getString(R.string.app_name),
                    Strings.decode("", "")
                )
                Strings.shareText(activity, string)
                SessionManager.flags.put(Strings.decode("", ""), true)
            }

            8 -> {
                FeedbackSender.sendFeedback(activity, activity.settingViewModel.dataSource)
            }

            9 -> {
                AppLogger.log(Strings.decode("", ""))
                activity.settingViewModel.loadAd(activity, null, false)
            }

            10 -> {
                val title = activity.getString(R.string.privacy_policy_title)
                val color = ContextCompat.getColor(activity, R.color.color_accent)
                val email = Strings.decode("", "")
                val intent = Intent(activity, PolicyActivity::class.java)
                // The URL is the policy base address plus an optional lang query. Locale en with
                // country US gives ?lang=en_US, and en with no country gives ?lang=en. A null
                // locale or an empty language adds nothing.
                val builder = StringBuilder().append(AppUtils.privacyPolicyUrl)
                // 按系统语言追加 lang 参数，形如 "?lang=语言_国家"
                val locale = activity.resources.configuration.locale
                val language = locale?.language
                val langQuery = if (locale != null && !TextUtils.isEmpty(language)) {
                    val country = locale.country
                    "?lang=" + (if (!TextUtils.isEmpty(country)) language + "_" + country else language)
                } else {
                    ""
                }
                intent.putExtra("url", builder.append(langQuery).toString())
                intent.putExtra("color", color)
                intent.putExtra("email", email)
                intent.putExtra("title", title)
                intent.putExtra("dark", false)
                activity.startActivity(intent)
                AdsLogger.getInstance().log("Consent: open Policy Activity")
            }

            else -> {
                // Every action code not matched above, 2 and any out-of-range value among them,
                // lands in this notification branch.
                AnalyticsLogger.logClose(Strings.decode("", ""))
                val navigation3 = activity.notificationSwitch
                // Checked means notifications are on, so they are turned off with a warning toast
                // and false is stored in the data source.
                if (navigation3.isChecked) {
                    FlutterMessenger.showToast(
                        instance,
                        activity,
                        R.layout.layout_toast_warn,
                        activity.getString(R.string.notification_status_disabled),
                        0,
                        3000,
                        8
                    )
                    activity.notificationSwitch.isChecked = false
                    activity.settingViewModel.dataSource.setNotificationsEnabled(false)
                } else if (NotificationManagerCompat.from(activity.applicationContext).areNotificationsEnabled()) {
                    activity.notificationSwitch.isChecked = true
                    activity.settingViewModel.dataSource.setNotificationsEnabled(true)
                    FlutterMessenger.showToast(
                        instance,
                        activity,
                        R.layout.layout_toast_success,
                        activity.getString(R.string.notification_status_enabled),
                        0,
                        3000,
                        8
                    )
                } else {
                    // Otherwise an intent built from decoded action strings is started. On API 26
                    // and above the package name goes in as an extra; below that it is the
                    // scheme-specific part of a data URI.
                    val intent = if (Build.VERSION.SDK_INT >= 26) {
                        Intent(Strings.decode("", "")).putExtra(Strings.decode("", ""), activity.packageName)
                    } else {
                        Intent(Strings.decode("", "")).setData(
                            Uri.fromParts(
                                Strings.decode("", ""),
                                activity.packageName,
                                null
                            )
                        )
                    }
                    // Request code 1001 marks this launch when the result returns to the activity.
                    // This branch changes neither the switch nor the stored setting.
                    activity.startActivityForResult(intent, 1001)
                    SessionManager.markExternalLaunch()
                    // The flag lives on the SettingsActivity class, not an instance, so every
                    // instance sees it.
                    SettingsActivity.notificationSettingsOpened = true
                }
            }
        }
    }

    /**
     * invoke just forwards to handleClick, so the object can be passed wherever a () -> Unit is
     * expected.
     */
    override fun invoke() = handleClick()
}
