package records

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.language.text.AppUtils
import app.translator.db.Favorites
import app.translator.db.TranslateResultEntity
import translate.photo.translator.all.language.voice.translation.free.app.R

/** The rows of the history and favourites lists: source and translation, a favourite icon and, swiped open, delete. */
class TextTranslateFragment(private val listener: HistoryItemListener) :
    ListAdapter<TranslateResultEntity, TextTranslateFragment.Holder>(Diff) {

    private val listeners = ArrayList<() -> Unit>()

    fun count(): Int = itemCount

    fun withFooter(footer: RecyclerView.Adapter<out RecyclerView.ViewHolder>): ConcatAdapter = ConcatAdapter(this, footer)

    /** Called each time a new list has been shown. */
    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun submit(items: List<TranslateResultEntity>) {
        submitList(items) { listeners.forEach { it() } }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_history, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.itemView.scrollTo(0, 0)
        holder.source.text = item.sourceText
        holder.target.text = item.resultText
        holder.collect.setImageResource(if (Favorites.isCollected(item)) R.drawable.ic_history_collection else R.drawable.ic_home_collection)
        AppUtils.setOnClickAction(holder.content) { listener.onItemClick(item) }
        AppUtils.setOnClickAction(holder.collect) {
            Favorites.setCollected(item, !Favorites.isCollected(item))
            notifyItemChanged(holder.bindingAdapterPosition)
            listener.onItemFavorite(item)
        }
        AppUtils.setOnClickAction(holder.delete) {
            holder.itemView.scrollTo(0, 0)
            listener.onItemDelete(item)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val content: View = view.requireViewById(R.id.item_history_content)
        val source: AppCompatTextView = view.requireViewById(R.id.tv_source)
        val target: AppCompatTextView = view.requireViewById(R.id.tv_target)
        val collect: AppCompatImageView = view.requireViewById(R.id.iv_item_collect)
        val delete: View = view.requireViewById(R.id.tv_item_delete)
    }

    private object Diff : DiffUtil.ItemCallback<TranslateResultEntity>() {
        override fun areItemsTheSame(oldItem: TranslateResultEntity, newItem: TranslateResultEntity) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TranslateResultEntity, newItem: TranslateResultEntity) = oldItem == newItem
    }
}
