/*
 * Two states: serviceable, or unserviceable with an UnserviceableType reason.
 */
package app.pickup.model

sealed class Serviceability {
    object Serviceable : Serviceability()
    data class Unserviceable(val type: UnserviceableType) : Serviceability()
}
