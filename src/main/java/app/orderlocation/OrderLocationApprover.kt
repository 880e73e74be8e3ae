package app.orderlocation

import `in`.porter.customerapp.shared.model.UserPersona

interface OrderLocationApprover {
    /**
     * One call covers both approval and rejection through isApproved.
     */
    suspend fun approveUpdateOrderLocation(orderId: String, isApproved: Boolean, userPersona: UserPersona, flowUUID: String)
}
