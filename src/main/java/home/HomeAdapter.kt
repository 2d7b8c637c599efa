package home

/** A list of Home's entries that opens the tapped one. */
interface HomeAdapter {
    /**
     * position indexes Home's entries, the same index a row's b() reports.
     */
    fun onItemClick(position: Int)
}
