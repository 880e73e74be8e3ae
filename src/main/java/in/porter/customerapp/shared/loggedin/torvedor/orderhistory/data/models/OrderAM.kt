package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.Serializable

/**
 * Sealed, so its serializer knows every order subclass and a `when` over it lists each one.
 */
@Serializable
sealed class OrderAM {
    abstract val crnNumber: String
    abstract val createdAt: Long
    abstract val serviceDetailsAM: ServiceDetailsAM
    abstract val orderHistoryAddressDetailsAM: OrderHistoryAddressDetailsAM
    abstract val orderStatusAM: OrderStatusAM
    abstract val rebookingEnabled: Boolean
    abstract val totalAmount: OrderHistoryTotalAmountAM?
}
