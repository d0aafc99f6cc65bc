/*
 * Binds the chosen feedback photos to RecyclerView cells, with one trailing add cell. A photo cell
 * loads its URI and wires its delete button to RemoveFeedbackImageAction. The add cell opens
 * PickerDialog. The photos list is shared with the caller, so a change to it needs a matching
 * notify call to keep the count and the cells in step.
 */
package app.feedback

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PickerDialog
import com.solrelix.translator.feedback_lib.FeedbackActivity
import photo.FeedbackCallbacks
import photo.PhotoItem
import translate.photo.translator.all.language.voice.translation.free.app.R

/** The feedback form's photos, each with a delete button, then an "add" cell while fewer than [MAX] are chosen. */
class FeedbackHost(
    val activity: Activity,
    val photos: ArrayList<PhotoItem>,
    val callbacks: FeedbackCallbacks,
) : RecyclerView.Adapter<FeedbackHost.Holder>() {

    /**
     * The !! makes the holder fail at once if the inflated layout lacks either view.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val photo: ImageView = view.findViewById(R.id.iv_photo)!!
        val delete: View = view.findViewById(R.id.iv_delete)!!
    }

    /**
     * Worked examples: 2 photos give 3 cells, the last being the add cell; 3 photos give 3 cells
     * and no add cell.
     */
    override fun getItemCount() = if (photos.size < MAX) photos.size + 1 else photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.fbl_layout_adapter_photo, parent, false))

    /**
     * Cells are recycled, so each branch resets both the delete button's visibility and the cell's
     * click listener.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position < photos.size) {
            holder.photo.setImageURI(Uri.parse(photos[position].uri))
            holder.delete.visibility = View.VISIBLE
            // bindingAdapterPosition is read when the button is tapped, not at bind time, so the
            // right photo is removed even after earlier deletions have shifted the cells.
            holder.delete.setOnClickListener { RemoveFeedbackImageAction(this, holder.bindingAdapterPosition).invoke() }
            // Clears any add-cell listener left over from recycling, so tapping a photo does
            // nothing.
            holder.itemView.setOnClickListener(null)
        } else {
            holder.photo.setImageResource(android.R.drawable.ic_input_add)
            holder.delete.visibility = View.GONE
            // as? passes null as the host when the activity is not a FeedbackActivity.
            holder.itemView.setOnClickListener { PickerDialog(activity, activity as? FeedbackActivity).show() }
        }
    }

    companion object {
        const val MAX = 3
    }
}
