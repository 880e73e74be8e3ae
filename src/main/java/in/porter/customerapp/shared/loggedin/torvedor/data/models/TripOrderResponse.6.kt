package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TripOrderResponse {

    /**
     * Not a subtype despite nesting. exit_ts becomes null when absent.
     */
    @Serializable
    data class MidWaypoint(
        @SerialName("index")
        val index: Int,
        @SerialName("entry_ts")
        val entryTimeStamp: Long,
        @SerialName("exit_ts")
        val exitTimeStamp: Long? = null
    )

    /**
     * "ended" is the discriminator value that picks this subtype. pay_online has no default, so
     * decoding fails without it.
     */
    @Serializable
    @SerialName("ended")
    class EndedOrder(
        @SerialName("crn_number")
        val crnNumber: String,

        @SerialName("business_customer_uuid")
        val businessCustomerUuid: String? = null,

        @SerialName("map_image_url")
        val mapImageUrl: String? = null,

        @SerialName("pay_online")
        val payOnline: Boolean
    ) : TripOrderResponse()
}
