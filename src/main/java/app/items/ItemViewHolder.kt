package app.items

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.recycler.ListViewHolder
import translate.photo.translator.all.language.voice.translation.free.app.R

/** A row of the history and favourites lists: source, translation, the favourite icon ([view]) and, swiped open, delete. */
class ItemViewHolder(itemView: View) : ListViewHolder(itemView) {
    val content: View = itemView.requireViewById(R.id.item_history_content)
    val source: AppCompatTextView = itemView.requireViewById(R.id.tv_source)
    val target: AppCompatTextView = itemView.requireViewById(R.id.tv_target)
    @JvmField
    val view: AppCompatImageView = itemView.requireViewById(R.id.iv_item_collect)
    val delete: View = itemView.requireViewById(R.id.tv_item_delete)
}
