/*
 * Models pickup zones as a sealed hierarchy whose variants each hold an optional polygon.
 */
package app.pickup

import geo.GeoPolygon

sealed class PickUpZone(open val pickUpPolygon: GeoPolygon?) {

    data class PNM(override val pickUpPolygon: GeoPolygon?): PickUpZone(pickUpPolygon)

    data class Courier(override val pickUpPolygon: GeoPolygon?): PickUpZone(pickUpPolygon)

    /**
     * Singleton with a null polygon, visible only within the module.
     */
    internal object EmptyPickUpZone : PickUpZone(null)
}
