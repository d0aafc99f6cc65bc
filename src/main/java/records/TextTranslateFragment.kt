/*
 * Binds paged translate-result entities to history rows and passes each row's taps to the
 * listener. The adapter flips a favourite flag in memory and redraws that row itself. Storing the
 * flag and deleting a row are left to the listener. Between generations, rows are matched by id
 * and redrawn when the entities are not equal.
 */
package records

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import app.items.ItemViewHolder
import app.language.text.AppUtils
import app.recycler.ListViewHolder
import app.translator.db.Favorites
import app.translator.db.TranslateResultEntity
import translate.photo.translator.all.language.voice.translation.free.app.R

/** The paged rows of the history and favourites lists: source and translation, a favourite icon and, swiped open, delete. */
open class TextTranslateFragment(private val listener: HistoryItemListener) :
    PagingDataAdapter<TranslateResultEntity, ListViewHolder>(Diff) {

    /**
     * count and entryCount both return the adapter's current itemCount, which includes
     * placeholders.
     */
    fun count(): Int = itemCount

    fun entryCount(): Int = itemCount

    /**
     * The returned ConcatAdapter, not this adapter, must be set on the RecyclerView for the footer
     * to appear.
     */
    fun withFooter(footer: LoadStateAdapter<*>): ConcatAdapter = withLoadStateFooter(footer)

    /** Called with the load states at once and on each change. */
    fun addListener(listener: (CombinedLoadStates) -> Any?) {
        addLoadStateListener { listener(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_history, parent, false))

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // getItem gives null for a placeholder whose page has not loaded yet, and then the holder
        // keeps whatever it showed before.
        val item = getItem(position) ?: return
        holder as ItemViewHolder
        // Holders are reused, so a row that was swiped open to show delete is scrolled back closed
        // before it takes new data.
        holder.itemView.scrollTo(0, 0)
        holder.source.text = item.sourceText
        holder.target.text = item.resultText
        holder.view.setImageResource(if (Favorites.isCollected(item)) R.drawable.ic_history_collection else R.drawable.ic_home_collection)
        AppUtils.setOnClickAction(holder.content) { listener.onItemClick(item) }
        AppUtils.setOnClickAction(holder.view) {
            Favorites.setCollected(item, !Favorites.isCollected(item))
            // bindingAdapterPosition is the row's place in this adapter, not in the ConcatAdapter
            // that adds the footer.
            notifyItemChanged(holder.bindingAdapterPosition)
            listener.onItemFavorite(item)
        }
        AppUtils.setOnClickAction(holder.delete) {
            holder.itemView.scrollTo(0, 0)
            listener.onItemDelete(item)
        }
    }

    private object Diff : DiffUtil.ItemCallback<TranslateResultEntity>() {
        override fun areItemsTheSame(oldItem: TranslateResultEntity, newItem: TranslateResultEntity) = oldItem.id == newItem.id
        /**
         * Contents are compared with equals, so an entity that differs in any compared field
         * redraws the row.
         */
        override fun areContentsTheSame(oldItem: TranslateResultEntity, newItem: TranslateResultEntity) = oldItem == newItem
    }
}
