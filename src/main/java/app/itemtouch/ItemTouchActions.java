package app.itemtouch;

import org.jetbrains.annotations.NotNull;

/**
 * Item touch options plus callbacks for when an item is selected and when its view is cleared.
 */
public interface ItemTouchActions extends ItemTouchOptions {

    /**
     * Called when this item is selected.
     */
    void onItemSelected();

    /**
     * Called when any indication shown in this item's view should be cleared.
     */
    void clearItemView();


    /**
     * Default implementations of the {@link ItemTouchActions} options.
     */
    final class ItemTouchActionsKt {

        /**
         * Returns whether this item can be swiped or not. You can implement this method to
         * disable swipe of a specific item.
         *
         * @return True if the item can be swiped, false otherwise. The default implementation
         * returns false.
         */
        public static boolean isSwipeEnabled(@NotNull ItemTouchActions receiver) {
            // Delegates to the base default, so swipe stays disabled (false) unless an
            // implementation answers differently.
            return ItemTouchOptions.ItemTouchOptionsKt.isSwipeEnabled(receiver);
        }

        /**
         * Returns whether dragging should be enabled on this view holder. You can implement this method to
         * disable dragging of a specific item.
         *
         * @return True if dragging should be enabled on this item.
         */
        public static boolean isDragEnabled(@NotNull ItemTouchActions receiver) {
            // Unlike swipe, dragging defaults to enabled for every item.
            return true;
        }

        /**
         * Returns whether item can be replaced by another items
         *
         * @return True if the item can be replaced with another
         */
        public static boolean getCanBeReplaced(@NotNull ItemTouchActions receiver) {
            // By default every item may be swapped with another.
            return true;
        }
    }
}
