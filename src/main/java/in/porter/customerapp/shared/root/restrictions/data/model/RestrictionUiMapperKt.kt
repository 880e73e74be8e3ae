/*
 * Turns a domain GeoRestriction into a booking Restriction: its type picks the target, and its
 * minute offsets become a time range on the current local date.
 */
package `in`.porter.customerapp.shared.root.restrictions.data.model

import app.booking.options.Restriction
import app.booking.options.RestrictionTarget
import app.duration2.DateTimeUtils
import app.duration2.Duration2
import app.duration2.TimeRange
import geo.restriction.GeoRestrictionInfo
import geo.restriction.Message as RestrictionMessage
import app.customer.toShared

internal fun GeoRestriction.toRestriction(): Restriction {
    // Both maps to AllTargets, so the restriction applies at pickup and at drop.
    val target = when (restrictionType) {
        GeoRestriction.RestrictionType.Pickup -> RestrictionTarget.PickupTarget
        GeoRestriction.RestrictionType.Drop -> RestrictionTarget.DropTarget
        GeoRestriction.RestrictionType.Both -> RestrictionTarget.AllTargets
    }
    // Minutes are turned into milliseconds after local day start; for example, startMinutes 90
    // gives 90 * 60 * 1000 = 5,400,000 ms, which is 01:30 today.
    return Restriction(
        target,
        GeoRestrictionInfo(
            id = id,
            coordinates = polygon.coordinates.map { it.toShared() },
            polygon = polygon,
            TimeRange(
                from = DateTimeUtils.nowLocal().local.dateDayStart + Duration2(startMinutes.toDouble() * 60 * 1000),
                to = DateTimeUtils.nowLocal().local.dateDayStart + Duration2(endMinutes.toDouble() * 60 * 1000)
            ),
            message = RestrictionMessage(message.title, message.message),
            vehicleIds = vehicleIds
        )
    )
}
