/*
 * Holds a screen point; distance squares the axis differences after truncating them to Int, so
 * (3.9,4) from (0,0) gives 9+16=25.
 */
package map

data class TapLocation(
    val x: Float,
    val y: Float
) {
    fun distance(other: TapLocation): Int {
        val xDist: Int = (x - other.x).toInt()
        val yDist: Int = (y - other.y).toInt()

        return xDist * xDist + yDist * yDist
    }
}
