package home

/** A row of Home's list: b() is its position in the list. */
interface HomeViewHolder {
    /**
     * The index that HomeAdapter.onItemClick takes to open this row's entry.
     */
    fun b(): Int
}
