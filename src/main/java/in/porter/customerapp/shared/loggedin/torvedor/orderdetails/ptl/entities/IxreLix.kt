package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary
import kotlinx.serialization.Serializable

@Serializable
abstract class IxreLix {

    abstract fun getOrderSummary(): OrderSummary

    abstract fun getVehicleInfo(): VehicleInfo?

    abstract fun getCancelInfo(): CancelInfo?

    abstract fun getConsignmentNoteInfo(): ConsignmentNoteInfo?

    abstract fun getTrackingLink(): String?
}
