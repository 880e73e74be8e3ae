package app.notification.context

enum class BottomSheetState constructor(val value: Int) {
    STATE_DRAGGING(1),

    /**
     * Indicates that the bottom sheet is settling between a restable state.
     */
    STATE_SETTLING(2),

    /**
     * Indicates that the bottom sheet is expanded.
     */
    STATE_EXPANDED(3),

    /**
     * Indicates that the bottom sheet is collapsed.
     */
    STATE_COLLAPSED(4),

    /**
     * Indicates that the bottom sheet is hidden.
     */
    STATE_HIDDEN(5);

    companion object {
        /**
         * Linear scan over the five states; any code outside 1..5, for example 0, returns null.
         */
        fun getState(state: Int): BottomSheetState? {
            for (stateVal in BottomSheetState.values()) {
                if (stateVal.value == state) {
                    return stateVal
                }
            }

            return null
        }
    }
}
