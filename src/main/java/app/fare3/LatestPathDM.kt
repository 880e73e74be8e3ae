/*
 * Holds a route's mapped points together with their edit counts.
 */
package app.fare3

data class LatestPathDM(
    val route: List<RouteDM>,
    val editedCount: EditedCount
)
