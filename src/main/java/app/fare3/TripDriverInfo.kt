/*
 * Driver details for a trip, with one subtype per trip state: live, ended or cancelled.
 */
package app.fare3

/**
 * The class is sealed, so a when over it must cover all three subtypes. Only Live has a contact
 * number and only Ended has a rating.
 */
sealed class TripDriverInfo(open val name: String, open val vehicleNumber: String?) {
    data class LiveDriverInfo(
        override val name: String,
        override val vehicleNumber: String?,
        val contactNumber: String,
    ) : TripDriverInfo(name, vehicleNumber)

    data class EndedDriverInfo(
        override val name: String,
        override val vehicleNumber: String?,
        val rating: Float?,
    ) : TripDriverInfo(name, vehicleNumber)

    data class CancelledDriverInfo(
        override val name: String,
        override val vehicleNumber: String?,
    ) : TripDriverInfo(name, vehicleNumber)
}
