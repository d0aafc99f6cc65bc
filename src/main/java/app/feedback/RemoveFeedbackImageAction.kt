package app.feedback

import com.solrelix.translator.feedback_lib.FeedbackActivity

class RemoveFeedbackImageAction(val host: FeedbackHost, val position: Int) : () -> Any {
    override fun invoke(): Any {
        val activity = host.activity as FeedbackActivity
        if (activity.photoItems.isNotEmpty() && activity.photoItems.size > position) {
            activity.photoItems.removeAt(position)
            activity.photoRecyclerView?.adapter?.e()
        }
        return Unit
    }
}
