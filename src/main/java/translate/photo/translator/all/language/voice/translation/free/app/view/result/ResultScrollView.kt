/*
 * NestedScrollView that passes the new and old vertical offsets of each scroll change to a single
 * optional listener.
 */
package translate.photo.translator.all.language.voice.translation.free.app.view.result

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import scroll.OnScrollChangedListener

/** Scroll view of the result page that reports its scrolls. */
class ResultScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {
    /**
     * Holds one listener at a time. Setting a new one replaces the old one, and null stops the
     * reports.
     */
    private var listener: OnScrollChangedListener? = null

    fun setOnScrollChanged(listener: OnScrollChangedListener?) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Horizontal offsets are not passed on.
        listener?.onScrollChanged(t, oldt)
    }
}
