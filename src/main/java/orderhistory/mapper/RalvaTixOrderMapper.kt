package orderhistory.mapper

import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RalvaTixOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.toDM
import app.duration2.DateTimeUtils
import app.order5.RalvaTixOrder
import app.orderhistory.mapper.toDM

/**
 * Converts a load-assist order from its API model into the domain model. The positional arguments
 * must follow the RalvaTixOrder constructor's parameter order.
 */
class RalvaTixOrderMapper {
    fun mapToDomain(apiModel: RalvaTixOrderAM): RalvaTixOrder {
        // A missing total amount or VAS type stays null.
        return RalvaTixOrder(
            apiModel.crnNumber,
            DateTimeUtils.invoke(apiModel.createdAt),
            apiModel.serviceDetailsAM.toDM(),
            apiModel.orderHistoryAddressDetailsAM.toDM(),
            apiModel.orderStatusAM.toDM(),
            apiModel.rebookingEnabled,
            apiModel.totalAmount?.toDM(),
            apiModel.vasType?.toDM(),
            isPodOrder = apiModel.isPodOrder,
            isCodOrder = apiModel.isCodOrder,
        )
    }
}
