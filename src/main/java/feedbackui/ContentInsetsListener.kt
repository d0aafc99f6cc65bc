package feedbackui

import android.view.View
import android.view.WindowInsets

/** Keeps the feedback content clear of the status bar and the keyboard. */
class ContentInsetsListener : View.OnApplyWindowInsetsListener {
    @Suppress("DEPRECATION")
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, insets.systemWindowInsetBottom)
        return insets
    }
}
