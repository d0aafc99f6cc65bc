/*
 * Removes the photo at position from the FeedbackActivity held by host and refreshes its list,
 * doing nothing when position is past the end or the list is empty.
 */
package app.feedback

import com.solrelix.translator.feedback_lib.FeedbackActivity

class RemoveFeedbackImageAction(val host: FeedbackHost, val position: Int) : () -> Any {
    override fun invoke(): Any {
        val activity = host.activity as FeedbackActivity
        if (activity.photoList.isNotEmpty() && activity.photoList.size > position) {
            activity.photoList.removeAt(position)
            activity.photoRecyclerView?.adapter?.notifyDataSetChanged()
        }
        return Unit
    }
}
