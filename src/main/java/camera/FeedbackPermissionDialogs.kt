package camera

import android.app.Activity
import app.dialog2.PermissionCallback
import app.ui.util.AppUtils

/** The camera-permission sheets (deny, or [never] asked again) under the debug page's name. */
fun showCameraFeedback(activity: Activity, never: Boolean, callback: PermissionCallback?) =
    AppUtils.showPermissionDialog(activity, never, callback)
