/*
 * Converts quotation-request domain models into their AM counterparts, one field at a time. The
 * QuotationRequestDM mapping calls the nested mappers for order details, each route point and the
 * edit counts, so one call converts the whole request tree.
 */
package pelvano.dm

import `in`.porter.customerapp.shared.loggedin.model.toAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.BusinessOrderInfoAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.EditCountAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.OrderDetailAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.QuotationRequestAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.RouteAM

/**
 * Route order is kept because map walks the list in sequence.
 */
fun QuotationRequestDM.toAM(): QuotationRequestAM {
    // Arguments are positional, so their order must match the AM constructor's parameter order.
    return QuotationRequestAM(
        vehicleId,
        details.toAM(),
        route.map { it.toAM() },
        editCount.toAM()
    )
}

/**
 * A null valueAddedServices or businessOrderInfo stays null here instead of becoming an empty
 * value.
 */
fun OrderDetailsDM.toAM(): OrderDetailAM {
    return OrderDetailAM(
        geoRegionId,
        orderCrn,
        valueAddedServices?.map { it.toAM() },
        paymentMode,
        businessOrderInfo?.toAM(),
        usePrideFen
    )
}

fun BusinessOrderInfoDM.toAM() = BusinessOrderInfoAM(
    customerUuid,
    accountUuid
)

fun RoutePointDM.toAM(): RouteAM {
    return RouteAM(
        type,
        latitude,
        longitude,
        status
    )
}

fun EditCountDM.toAM(): EditCountAM {
    return EditCountAM(
        pickup,
        waypoint,
        drop
    )
}
