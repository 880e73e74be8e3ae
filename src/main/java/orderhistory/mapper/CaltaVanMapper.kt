package orderhistory.mapper

import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.CaltaVanAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.toDM
import app.duration2.DateTimeUtils
import app.order5.CaltaVan
import app.orderhistory.mapper.toDM

/**
 * Converts a courier order from its API model into the domain model. The positional arguments must
 * follow the CaltaVan constructor's parameter order.
 */
class CaltaVanMapper {
    fun mapToDomain(apiModel: CaltaVanAM): CaltaVan {
        // A missing total amount stays null rather than defaulting to zero.
        return CaltaVan(
            apiModel.crnNumber,
            DateTimeUtils.invoke(apiModel.createdAt),
            apiModel.serviceDetailsAM.toDM(),
            apiModel.orderHistoryAddressDetailsAM.toDM(),
            apiModel.orderStatusAM.toDM(),
            apiModel.rebookingEnabled,
            apiModel.totalAmount?.toDM(),
            isPodOrder = apiModel.isPodOrder,
            isCodOrder = apiModel.isCodOrder,
        )
    }
}
