/*
 * Carries the uuid of the place whose save action was clicked.
 */
package app.placecard.events

data class SavePlaceClickedEvent(val placeUuid: String)
