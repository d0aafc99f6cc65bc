package photo

/** What the feedback form's photo list asks of its screen. */
interface FeedbackCallbacks {
    fun launchCamera()
}
