/*
 * Holds the optional metadata of one realtime analytics event and writes its four fields under
 * snake_case JSON keys. The nested builder gathers the values one setter at a time. Each setter
 * returns the same builder, so calls can be chained before build. Any field never set stays null
 * in the result.
 */
package `in`.porter.customerapp.shared.analytics.realtimeevent.data.model

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMetadata(
    @SerialName("order_id")
    val orderId: String?,
    @SerialName("customer_call_timestamp")
    val customerCallTimestamp: Long?,
    @SerialName("driver_location_at_call")
    val driverLocationAtCall: PorterLocation?,
    @SerialName("customer_eta_at_allocation")
    val customerEtaAtAllocation: Long?,
) {
    class EventMetadataBuilder {

        private var orderId: String? = null
        private var customerCallTimestamp: Long? = null
        private var driverLocationAtCall: PorterLocation? = null
        private var customerEtaAtAllocation: Long? = null

        /**
         * Only this setter takes a non-null value, so it cannot clear an order id that was set
         * before; the other setters accept null.
         */
        fun setOrderId(value: String): EventMetadataBuilder {
            this.orderId = value
            return this
        }

        fun setCustomerCallTimestamp(value: Long?): EventMetadataBuilder {
            this.customerCallTimestamp = value
            return this
        }

        fun setDriverLocationAtCall(value: PorterLocation?): EventMetadataBuilder {
            this.driverLocationAtCall = value
            return this
        }

        fun setCustomerEtaAtAllocation(value: Long?): EventMetadataBuilder {
            this.customerEtaAtAllocation = value
            return this
        }

        /**
         * Each call makes a new instance from the current builder values, so later setter calls do
         * not change an instance already built.
         */
        fun build(): EventMetadata {
            return EventMetadata(
                orderId = orderId,
                customerCallTimestamp = customerCallTimestamp,
                driverLocationAtCall = driverLocationAtCall,
                customerEtaAtAllocation = customerEtaAtAllocation
            )
        }
    }
}
