/*
 * Scrolling in progress, or idle with visible-item counts.
 */
package app.insets

sealed class ScrollState {

    object Scrolling : ScrollState()

    data class Idle(
        val hiddenItemCount: Int,
        val completelyVisibleItemsPositions: Set<Int>,
    ) : ScrollState()
}
