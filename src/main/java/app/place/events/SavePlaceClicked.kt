/*
 * Event value holding one place UUID; as a data class, equal UUIDs give equal events.
 */
package app.place.events

data class SavePlaceClicked(val placeUuid: String)
