package resume

import app.adloading.PermissionHolder

/** After a system permission page is opened: the return to the app shows no app-open ad. */
object ResumeGuard {
    @JvmStatic fun skipNext() {
        PermissionHolder.initialized = true
    }
}
