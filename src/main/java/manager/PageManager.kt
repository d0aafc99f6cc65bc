package manager

import android.app.Activity
import java.lang.ref.WeakReference

/** The pages opened from a launcher shortcut, kept while one is set up as [instance]. */
class PageManager {
    val pages = mutableListOf<WeakReference<Activity>>()

    fun attach(activity: Activity) {
        pages += WeakReference(activity)
    }

    companion object {
        @JvmStatic var instance: PageManager? = null
    }
}
