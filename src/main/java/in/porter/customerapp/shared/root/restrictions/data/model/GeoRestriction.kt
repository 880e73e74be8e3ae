package `in`.porter.customerapp.shared.root.restrictions.data.model

import geo.GeoPolygon

/**
 * Geo restriction area with its applicable target, daily time window, message and vehicles.
 * */

data class GeoRestriction(
    val id: Int,
    val polygon: GeoPolygon,
    val restrictionType: RestrictionType,
    val startMinutes: Int,
    val endMinutes: Int,
    val message: Message,
    val vehicleIds: List<Int>,
) {
    data class Message(val title: String, val message: String)
    /**
     * Mapped one-to-one in toRestriction, Both becoming AllTargets; that when is exhaustive, so a
     * new value needs a branch there.
     */
    enum class RestrictionType { Pickup, Drop, Both }
}
