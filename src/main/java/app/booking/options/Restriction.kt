/*
 * Binds geo restriction info to the stops it covers.
 */
package app.booking.options

import geo.restriction.GeoRestrictionInfo

data class Restriction(val target: RestrictionTarget, val info: GeoRestrictionInfo)
