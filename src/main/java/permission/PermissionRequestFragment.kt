/*
 * A fragment with no view that, once created, requests the permissions named in its arguments
 * under the given request code and reports the answer to its callback. When the result arrives it
 * frees the request code in the shared set, removes itself, and reports granted only if every
 * permission was granted.
 */
package permission

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseBooleanArray
import androidx.fragment.app.Fragment
import app.feedback.mail.ConversationItemList

/** Headless fragment asking the runtime permissions in its "request_permissions" argument, then telling [callback]. */
class PermissionRequestFragment : Fragment() {
    var callback: ConversationItemList? = null

    @Deprecated("Deprecated in Java")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // A missing list yields an empty request.
        val permissions = args.getStringArrayList("request_permissions") ?: arrayListOf()
        @Suppress("DEPRECATION")
        requestPermissions(permissions.toTypedArray(), args.getInt("request_code"))
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        usedRequestCodes.delete(requestCode)
        // Removal comes before the callback check, so the fragment leaves even without a callback;
        // commitAllowingStateLoss lets it go after state is saved.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        val cb = callback ?: return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            cb.onGranted()
        } else {
            @Suppress("DEPRECATION")
            cb.onDenied(permissions.none { shouldShowRequestPermissionRationale(it) })
        }
    }

    companion object {
        @JvmField
        val usedRequestCodes = SparseBooleanArray()
    }
}
