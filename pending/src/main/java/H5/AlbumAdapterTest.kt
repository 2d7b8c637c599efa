package H5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnorex.eye.color.changer.lense.photoeditor.R
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity

/** The picker's album list: a row a folder; a tapped one shows its images. */
class AlbumAdapterTest(
    val albums: ArrayList<String>,
    private val context: ImagePickerActivity,
    private val listener: ImagePickerActivity,
) : RecyclerView.Adapter<AlbumAdapterTest.Row>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(context).inflate(R.layout.row_album, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.name.text = albums[position]
        holder.itemView.setOnClickListener { listener.showAlbum(albums[holder.adapterPosition]) }
    }

    override fun getItemCount(): Int = albums.size

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.folderName)
    }
}
