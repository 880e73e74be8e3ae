/*
 * Pairs a location and place text with an optional contact.
 */
package app.order5

import `in`.porter.customerapp.shared.model.PorterLocation

data class OrderAddress(
    val location: PorterLocation,
    val place: OrderPlaces,
    val contact: OrderContact?,
)
