/*
 * Models a fare estimate decoded with kotlinx.serialization from snake_case JSON keys, carrying
 * the amount, payment mode, bill details, a changeability flag and one of three credit states.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EstimatedFareDetailsAM (
    val amount: Double,
    @SerialName(value = "total_discount")
    val totalDiscount: Double? = null,
    @SerialName(value = "payment_mode")
    val paymentMode: TripsPaymentMode,
    @SerialName("credit_info")
    val creditInfo: TripsCreditInfoAM,
    @SerialName("can_change") val canChange: Boolean,
    @SerialName("bill_details") val billDetails: BillDetails
) {
    /**
     * Decoded polymorphically by a type discriminator: Applied is tagged "applied", while the two
     * objects fall back to their fully qualified class names, and only Applied carries an amount.
     */
    @Serializable
    sealed class TripsCreditInfoAM {
        @Serializable
        @SerialName("applied")
        data class Applied(val amount: Double) : TripsCreditInfoAM()

        @Serializable
        object NotApplied : TripsCreditInfoAM()

        @Serializable
        object NotAvailable : TripsCreditInfoAM()
    }
}
