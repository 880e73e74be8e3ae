/*
 * Models a view as either gone or placed with a position and size.
 */
package app.insets

sealed class ViewState2 {
    object Gone : ViewState2()
    data class Visible(
        val x: Float,
        val y: Float,
        val width: Int,
        val height: Int
    ) : ViewState2() {
        /**
         * width / 2 is integer division, so width 5 adds 2 and x 10.0 gives 12.0.
         */
        val midX = x + width / 2
    }
}
