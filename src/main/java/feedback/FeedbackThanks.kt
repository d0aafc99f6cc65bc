package feedback

import android.app.Activity
import app.rate.ThankYouDialog

/** The feedback form's thank-you sheet: the rate flow's. */
fun showFeedbackThanks(activity: Activity) = ThankYouDialog(activity, null).show()
