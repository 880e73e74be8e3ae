package app.orderlocation

import app.util.supplier.ValueSupplier
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.OrderLocationUpdateApprovalRequest
import `in`.porter.customerapp.shared.model.UserPersona
import orderlocation.OrderEldeNoRepo

/**
 * Sends the user's answer to a changed order location to the backend.
 */
class OrderEldeNoRepository(private val service: ValueSupplier<OrderEldeNoRepo>) : OrderLocationApprover {
    override suspend fun approveUpdateOrderLocation(
        orderId: String,
        isApproved: Boolean,
        userPersona: UserPersona,
        flowUUID: String,
    ) {
        service.get().approveUpdateOrderLocation(
            OrderLocationUpdateApprovalRequest(
                orderId = orderId,
                isApproved = isApproved,
                userPersona = userPersona,
                flowUUID = flowUUID,
            )
        )
    }
}
