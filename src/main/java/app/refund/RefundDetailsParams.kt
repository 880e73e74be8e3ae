package app.refund

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.refunddetails.RefundDetails

/**
 * The courier order's refund that the refund details sheet shows.
 */
data class RefundDetailsParams(
    val refundDetails: RefundDetails,
)
