/*
 * Maps serviceability values to fixed string labels; an unserviceable value reports its reason
 * type's label.
 */
package app.pickup.model

fun Serviceability.name() = when (this) {
    Serviceability.Serviceable -> "Serviceable"
    is Serviceability.Unserviceable -> this.type.name()
}
fun UnserviceableType.name() = when (this) {
    UnserviceableType.PickupUnserviceable -> "PickupUnserviceable"
    UnserviceableType.PickupDropUnserviceable -> "PickupDropUnserviceable"
}
