/*
 * Converts coordinates between the shared PorterLocation and the kmputils PorterLatLong, copying
 * lat and lng unchanged.
 */
package app.customer

import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.commons.entities.PorterLatLong

/**
 * Shared model to kmputils type.
 */
fun PorterLocation.toKMP(): PorterLatLong = PorterLatLong(
    lat = lat,
    lng = lng,
)

/**
 * Reverse direction, so the two functions round-trip.
 */
fun PorterLatLong.toShared(): PorterLocation = PorterLocation(
    lat = lat,
    lng = lng,
)
