/*
 * Which stops a restriction covers: all, pickup only, or drop only.
 */
package app.booking.options

sealed class RestrictionTarget {
    object AllTargets : RestrictionTarget()
    object PickupTarget : RestrictionTarget()
    object DropTarget : RestrictionTarget()
}
