package app.itemtouch

/**
 * Item touch options plus callbacks for when an item is selected and when its view is cleared.
 */
interface ItemTouchActions : ItemTouchOptions {
    /**
     * Called when this item is selected.
     */
    fun onItemSelected()

    /**
     * Called when any indication shown in this item's view should be cleared.
     */
    fun clearItemView()

    /**
     * Returns whether this item can be swiped or not. You can implement this method to
     * disable swipe of a specific item.
     *
     * @return True if the item can be swiped, false otherwise. The default implementation
     * returns false.
     */
    override val isSwipeEnabled: Boolean
        // Keeps the base default, so swipe stays disabled (false) unless an implementation
        // answers differently.
        get() = super.isSwipeEnabled

    /**
     * Returns whether dragging should be enabled on this view holder. You can implement this method to
     * disable dragging of a specific item.
     *
     * @return True if dragging should be enabled on this item.
     */
    override val isDragEnabled: Boolean
        // Unlike swipe, dragging defaults to enabled for every item.
        get() = true

    /**
     * Returns whether item can be replaced by another items
     *
     * @return True if the item can be replaced with another
     */
    override val canBeReplaced: Boolean
        // By default every item may be swapped with another.
        get() = true
}
