package records

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The footer under a list: a blank row that keeps the last row clear of the screen's bottom edge. */
class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = View(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (24 * parent.resources.displayMetrics.density).toInt())
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
