package scoreguide

import android.app.Activity
import app.di.AppComponent
import app.language.ActivityAdHelper
import app.rate.RateListener
import app.rate.RateState

/** After the feedback mail: the star sheet of the app's rate flow; [onClose] runs once a rating is chosen. */
object ScoreGuide {
    @JvmStatic
    fun showScoreDialog(activity: Activity, onClose: () -> Unit) {
        if (RateState.dialogShown) {
            onClose()
            return
        }
        (AppComponent.get(activity).activityAdHelper.get() as ActivityAdHelper).loadAd(activity, object : RateListener {
            override fun onPositive() {}
            override fun onChoice(stars: Int) = onClose()
        }, true)
    }
}
