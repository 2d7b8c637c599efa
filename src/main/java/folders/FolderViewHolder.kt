package folders

/** A row of the album list: b() is its position. */
interface FolderViewHolder {
    fun b(): Int
}
