/*
 * Gives the paged lists a footer with no content: each load state gets a plain view as wide as the
 * list and 24 dp tall, which leaves a gap under the last row.
 */
package records

import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/** The lists' load-state footer: a blank strip under the rows while a page loads. */
class HistoryAdapter : LoadStateAdapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val view = View(parent.context)
        // The height is 24 dp turned into pixels by the screen density, for example 24 × 2.0 = 48
        // px.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (24 * parent.resources.displayMetrics.density).toInt())
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Nothing to bind, since the view looks the same for every load state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
    }
}
