/*
 * A location type is either absent or one of three nested kinds, and each kind carries a nullable
 * CTA label and an enabled flag.
 */
package address3

sealed class LocationTypeState {
   object NoLocationType: LocationTypeState()
   /**
    * Because LocationType is sealed, a when over it needs only the DropOff, Pickup and Waypoint
    * branches to be exhaustive.
    */
   sealed class LocationType:LocationTypeState() {
      data class DropOff(val ctaLabel: String?, val isEnabled: Boolean): LocationType()
      data class Pickup(val ctaLabel: String?, val isEnabled: Boolean): LocationType()
      data class Waypoint(val ctaLabel: String?, val isEnabled: Boolean): LocationType()
   }
}
