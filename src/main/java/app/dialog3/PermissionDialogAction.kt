/*
 * Click handler for a PermissionPrompt: type 0 only dismisses it, and any other type sends the
 * user to a system settings screen and then dismisses it. The screen depends on a
 * Preconditions.checkPermission result. Both branches notify the prompt's itemList, if set, before
 * starting the activity, and then tell SessionManager the app is being left.
 */
package app.dialog3

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.coroutines.job.Strings
import session.SessionManager
import app.util.Preconditions

class PermissionDialogAction(
    private val host: PermissionPrompt,
    private val actionType: Int,
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> {
                host.dismiss()
            }
            else -> {
                // Targets this app's own entry through a package: URI built from the activity's
                // package name.
                val mAppDetailIntent = Intent(
                    Strings.j("", ""),
                    Uri.parse(("package:" + host.activity.packageName)),
                )
                val mAccessibilityIntent = Intent(Strings.j("", ""))
                if (Preconditions.checkPermission(host.context, Strings.j("", ""))) {
                    // Only in this branch, a PermissionDismissAction with type 1 is posted to the
                    // main thread to run 500 ms later, after the settings activity has been
                    // started.
                    Handler(Looper.getMainLooper()).postDelayed(
                        PermissionDismissAction(host, 1),
                        500,
                    )
                    host.itemList?.onOpenSettings()
                    host.activity.startActivity(mAppDetailIntent)
                } else {
                    host.itemList?.onOpenSettings()
                    host.activity.startActivity(mAccessibilityIntent)
                }
                SessionManager.onLeaveApp()
                host.dismiss()
            }
        }
    }
}
