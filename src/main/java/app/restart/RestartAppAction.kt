/*
 * Click handler for a RestartDialog: type 0 only dismisses it. Any other type logs a close event,
 * stores a true boolean preference, records the dialog's info detail if present, opens
 * HomeActivity and then ends the process.
 */
package app.restart

import analytics.AnalyticsLogger
import android.content.Intent
import android.os.Process
import app.coroutines.job.Strings
import logging.Logger
import prefs.Preferences
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity
import kotlin.system.exitProcess

class RestartAppAction(
    private val host: RestartDialog,
    private val actionType: Int,
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> {
                host.dismiss()
            }
            else -> {
                AnalyticsLogger.logClose(Strings.j("", ""))
                Preferences.getInstance(host.context).putBoolean(
                    Strings.j("", ""),
                    true,
                )
                Logger.recordLog(host.context, host.info?.detail)
                host.dismiss()
                host.activity.startActivity(Intent(host.activity, HomeActivity::class.java))
                // startActivity is called before the process ends, and exitProcess(0) follows
                // killProcess so the JVM also exits if the kill call returns.
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }
        }
    }
}
