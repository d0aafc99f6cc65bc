package ads

import android.app.Activity
import android.content.Context
import app.ads2.InterstitialAd
import java.lang.ref.WeakReference

/**
 * The result page's full-screen ad slot. A page registers itself (the ad starts loading for it) and later asks for
 * the ad to be shown over it. [ad] is the interstitial that serves the slot; while none is set nothing is shown.
 */
class ConversationItem private constructor(context: Context) {
    @JvmField var ad: InterstitialAd? = null
    private var page: WeakReference<Activity>? = null

    fun register(activity: Activity) {
        page = WeakReference(activity)
        ad?.load(activity)
    }

    fun showFor(activity: Activity) {
        val current = ad ?: return
        if (current.shouldShow(activity)) current.show(activity)
    }

    companion object {
        @JvmStatic var instance: ConversationItem? = null

        @JvmStatic
        fun getInstance(context: Context): ConversationItem =
            instance ?: ConversationItem(context.applicationContext).also { instance = it }
    }
}
