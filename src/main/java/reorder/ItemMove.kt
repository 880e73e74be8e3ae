package reorder

/**
 * A finished drag of a list item from one position to another.
 */
data class ItemMove(val fromPosition: Int, val toPosition: Int)
