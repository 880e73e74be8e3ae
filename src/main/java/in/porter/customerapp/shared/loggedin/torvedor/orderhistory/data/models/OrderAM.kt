package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.Serializable

/**
 * Abstract rather than sealed, so decoding as OrderAM needs each subclass registered for
 * polymorphism in a serializers module.
 */
@Serializable
abstract class OrderAM {
    abstract val crnNumber: String
    abstract val createdAt: Long
    abstract val serviceDetailsAM: ServiceDetailsAM
    abstract val orderHistoryAddressDetailsAM: OrderHistoryAddressDetailsAM
    abstract val orderStatusAM: OrderStatusAM
    abstract val rebookingEnabled: Boolean
    abstract val totalAmount: OrderHistoryTotalAmountAM?
}
