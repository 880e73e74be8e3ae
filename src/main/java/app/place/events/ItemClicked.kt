/*
 * Immutable event value naming one clicked place by its UUID string.
 */
package app.place.events

data class ItemClicked(val placeUuid: String)
