/*
 * Closed set of three marker icon kinds, each a singleton object.
 */
package app.mapmarker

sealed class MarkerIcon {
    object CarIcon : MarkerIcon()
    data object ScooterIcon : MarkerIcon()
    object AutoIcon : MarkerIcon()
}
