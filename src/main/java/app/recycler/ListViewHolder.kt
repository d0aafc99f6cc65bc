package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A holder of the history and favourites lists. */
open class ListViewHolder(view: View) : RecyclerView.ViewHolder(view)
