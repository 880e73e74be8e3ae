/*
 * Carries optional order and driver details attached to a tracked event, serialized by
 * kotlinx.serialization under snake_case JSON keys. The nested builder stores each value through a
 * chainable setter that returns the same builder, and build() copies the current values into a new
 * EventMetadata.
 */
package `in`.porter.customerapp.shared.loggedin.booking.attribution.data.model

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EventMetadata(
    @SerialName("order_id")
    private val orderId: String?,
    @SerialName("customer_call_timestamp")
    private val customerCallTimestamp: Long?,
    @SerialName("driver_location_at_call")
    private val driverLocationAtCall: PorterLocation?,
    @SerialName("customer_eta_at_allocation")
    private val customerEtaAtAllocation: Long?,
) {

    // Fluent builder; fields left unset stay null.
    class EventMetadataBuilder {
        private var orderId: String? = null
        private var customerCallTimestamp: Long? = null
        private var driverLocationAtCall: PorterLocation? = null
        private var customerEtaAtAllocation: Long? = null

        /**
         * Each call makes a fresh instance from the current values, so later setter calls don't
         * change results already built.
         */
        fun build(): EventMetadata =
            EventMetadata(orderId, customerCallTimestamp, driverLocationAtCall, customerEtaAtAllocation)

        fun setCustomerCallTimestamp(value: Long?): EventMetadataBuilder {
            customerCallTimestamp = value
            return this
        }

        fun setCustomerEtaAtAllocation(value: Long?): EventMetadataBuilder {
            customerEtaAtAllocation = value
            return this
        }

        fun setDriverLocationAtCall(value: PorterLocation?): EventMetadataBuilder {
            driverLocationAtCall = value
            return this
        }

        /**
         * Takes a non-null String, unlike the other setters, so the order id can't be reset to
         * null through this builder.
         */
        fun setOrderId(value: String): EventMetadataBuilder {
            orderId = value
            return this
        }
    }
}
