package app.itemtouch;

/**
 * Notified once per reorder with the item's old and new positions.
 */
public interface ItemMoveListener {

    /**
     * Called when an item is moved from one position to another.
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition   The resolved position of the moved item.
     */
    void onItemMove(int fromPosition, int toPosition);
}
