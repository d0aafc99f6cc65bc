package app.language.store

/** Buttons of the like/dislike sheet (ResultDialog mode 0): 0 close, 1 like, 2 dislike. */
class ClickAction(private val dialog: ResultDialog, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind != 0) {
            val liked = kind == 1
            dialog.secondaryView = liked
            (dialog.closeView as (Any?) -> Any?).invoke(liked)
        }
        dialog.dismiss()
    }
}
