package comment

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.language.store.ResultDialog

/** The result page's like/dislike sheet (ResultDialog) under the debug page's name: the answer (null when closed
 *  without one) goes to [onResultConsumer]. */
fun ResultCommentDialog(activity: AppCompatActivity, state: Boolean?, onResultConsumer: (Boolean?) -> Unit) =
    ResultDialog(activity, state, null).apply { closeView = onResultConsumer }

/** The voice-app explanation sheet (ResultDialog's other mode). */
fun ResultCommentDialog(activity: Activity) = ResultDialog(activity)
