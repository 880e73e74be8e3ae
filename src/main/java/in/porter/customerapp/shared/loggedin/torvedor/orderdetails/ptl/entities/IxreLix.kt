/*
 * Serializable sealed base for one order's detail variants; each subclass must supply the summary,
 * support, sender and receiver details.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary
import kotlinx.serialization.Serializable

@Serializable
sealed class IxreLix {

    abstract val orderSummary: OrderSummary

    abstract val supportDetails: SupportDetails

    abstract val senderDetails: ContactDetails

    abstract val receiverDetails: ContactDetails

    /**
     * From here on all properties are nullable, so subclasses may leave them absent.
     */
    abstract val shippingItemDetails: ShippingItemDetails?

    abstract val vehicleInfo: VehicleInfo?

    abstract val cancelInfo: CancelInfo?

    abstract val consignmentNoteInfo: ConsignmentNoteInfo?

    abstract val trackingLink: String?
}
