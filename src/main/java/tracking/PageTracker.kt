package tracking

import android.app.Activity
import logging.Logger

/** Logs the page being shown. */
object PageTracker {
    @JvmStatic
    fun track(activity: Activity) {
        Logger.log("PageTracker", activity.javaClass.simpleName)
    }
}
