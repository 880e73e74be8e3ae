package app.itemtouch

/**
 * Swipe, drag and replace options of a list item.
 */
interface ItemTouchOptions {

    /**
     * Returns whether this item can be swiped or not. You can implement this method to
     * disable swipe of a specific item.
     *
     * @return True if the item can be swiped, false otherwise. The default implementation
     * returns false.
     */
    val isSwipeEnabled: Boolean
        // Swipe is opt-in: any implementation that keeps this default reports its item as not
        // swipeable.
        get() = false

    /**
     * Returns whether dragging should be enabled on this view holder. You can implement this method to
     * disable dragging of a specific item.
     *
     * @return True if dragging should be enabled on this item.
     */
    val isDragEnabled: Boolean

    /**
     * Returns whether item can be replaced by another items
     *
     * @return True if the item can be replaced with another
     */
    val canBeReplaced: Boolean
}
