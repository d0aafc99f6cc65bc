/*
 * Holds one lazily created, process-wide instance that exposes a fixed list of activity classes,
 * here only PermissionHintActivity. Callers reach it through getInstance, and the companion also
 * carries a public initialized flag.
 */
package app.adloading

import app.coroutines.job.Strings
import translate.photo.translator.all.language.voice.translation.free.app.page.permission.PermissionHintActivity

class PermissionHolder private constructor() {

    val permissionActivities: List<Any> =
        listOf(
            PermissionHintActivity::class,
        )

    companion object config {
        private val TAG = Strings.j("", "")

        // Singleton state
        @JvmField
        var initialized = false

        @Volatile
        private var instance: PermissionHolder? = null

        // Double-checked locking: the volatile read skips the lock once the instance is set, and
        // the second check inside synchronized stops two threads from both constructing it.
        fun getInstance(): PermissionHolder =
            instance ?: synchronized(this) { instance ?: PermissionHolder().also { instance = it } }
    }
}
