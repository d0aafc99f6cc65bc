package uikit

import android.text.method.ScrollingMovementMethod
import android.view.ActionMode
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import resultpage.SelectionMenu

fun View.setOnClickAction(action: () -> Any?) {
    setOnClickListener { action() }
}

/** Runs [action] on a single tap, leaving long presses (text selection) to the view. */
fun TextView.setOnTapListener(action: () -> Any?) {
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            action()
            return false
        }
    })
    setOnTouchListener { _, event -> detector.onTouchEvent(event); false }
}

/** Runs [action] when the user starts selecting text in this view. */
fun TextView.setSelectionActionCallback(action: () -> Any?, menu: SelectionMenu) {
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, m: Menu): Boolean {
            action()
            return true
        }
        override fun onPrepareActionMode(mode: ActionMode, m: Menu): Boolean = false
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode) {}
    }
}

/** Lets the text scroll inside its own bounds; [onScrolled] is told of each scroll. */
fun TextView.applyScrollBehavior(onScrolled: () -> Unit) {
    movementMethod = ScrollingMovementMethod.getInstance()
    setOnScrollChangeListener { _, _, _, _, _ -> onScrolled() }
}
