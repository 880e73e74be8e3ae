/*
 * Gives each BottomTab value a fixed lowercase name string.
 */
package app.navigation.tabs

internal fun BottomTab.toName(): String {
    return when (this) {
        BottomTab.HOME -> "home"
        BottomTab.TRIPS -> "trips"
    }
}
