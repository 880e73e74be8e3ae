package app.itemtouch;

import org.jetbrains.annotations.NotNull;

/**
 * Swipe, drag and replace options of a list item.
 */
public interface ItemTouchOptions {

    /**
     * Returns whether this item can be swiped or not. You can implement this method to
     * disable swipe of a specific item.
     *
     * @return True if the item can be swiped, false otherwise. The default implementation
     * returns false.
     */
    boolean isSwipeEnabled();

    /**
     * Returns whether dragging should be enabled on this view holder. You can implement this method to
     * disable dragging of a specific item.
     *
     * @return True if dragging should be enabled on this item.
     */
    boolean isDragEnabled();

    /**
     * Returns whether item can be replaced by another items
     *
     * @return True if the item can be replaced with another
     */
    boolean getCanBeReplaced();


    /**
     * Default implementations of the {@link ItemTouchOptions} options.
     */
    final class ItemTouchOptionsKt {
        /**
         * Returns whether this item can be swiped or not. You can implement this method to
         * disable swipe of a specific item.
         *
         * @return True if the item can be swiped, false otherwise. The default implementation
         * returns false.
         */
        public static boolean isSwipeEnabled(@NotNull ItemTouchOptions receiver) {
            // Swipe is opt-in: any implementation that forwards to this default reports its item
            // as not swipeable.
            return false;
        }
    }
}
