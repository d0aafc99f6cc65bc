package ads

/** The photo preview's name of [FullAdPageListener.fromCamera]: a rate sheet was shown on leaving, so no return ad. */
object AdState {
    @JvmStatic
    var adShowing: Boolean
        get() = FullAdPageListener.fromCamera
        set(value) {
            FullAdPageListener.fromCamera = value
        }
}
