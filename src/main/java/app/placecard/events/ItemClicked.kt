/*
 * Carries the uuid of the place whose item was clicked, compared by value.
 */
package app.placecard.events

data class ItemClickedEvent(val placeUuid: String)
