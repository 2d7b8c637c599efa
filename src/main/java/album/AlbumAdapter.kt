/*
 * Lists album names for the image picker, one row each, and gives every row a ClickHandler with
 * kind 2, this adapter and the row. Through FolderAdapter it exposes listener and the folders
 * matching albums, in the same order.
 */
package album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ClickHandler
import com.velnorex.eye.color.changer.lense.photoeditor.R
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity
import folders.FolderAdapter
import folders.FolderViewHolder

/** The picker's album list: a row an album; a tapped one shows its photos (ClickHandler kind 2). */
class AlbumAdapter(
    val albums: ArrayList<String>,
    private val context: ImagePickerActivity,
    override val listener: ImagePickerActivity,
) : RecyclerView.Adapter<AlbumAdapter.Row>(), FolderAdapter {
    /**
     * Each name is matched to the first folder in context.folders with that name. A name with no
     * matching folder makes first throw NoSuchElementException when the adapter is built.
     */
    override val folders: List<*> = albums.map { name -> context.folders.first { it.name == name } }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(context).inflate(R.layout.row_album, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.name.text = albums[position]
        // A new ClickHandler is set on each bind, replacing the one left from the row's earlier
        // position.
        holder.itemView.setOnClickListener(ClickHandler(this, 2, holder))
    }

    override fun getItemCount(): Int = albums.size

    class Row(view: View) : RecyclerView.ViewHolder(view), FolderViewHolder {
        val name: TextView = view.findViewById(R.id.album_name)

        /**
         * Returns adapterPosition at call time, which is -1 (NO_POSITION) while the row is not
         * bound.
         */
        override fun b(): Int = adapterPosition
    }
}
