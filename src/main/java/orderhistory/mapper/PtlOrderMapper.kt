/*
 * Converts a PtlOrderAM into a PtlOrder, with the creation time going through DateTimeUtils. The
 * first seven arguments are positional and must follow the constructor's order, while isPodOrder,
 * isCodOrder and vasType are passed by name. An absent totalAmount or vasType maps to null.
 */
package orderhistory.mapper

import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.PtlOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.toDM
import app.duration2.DateTimeUtils
import app.order5.PtlOrder
import app.orderhistory.mapper.toDM

class PtlOrderMapper {
    fun mapToDomain(apiModel: PtlOrderAM): PtlOrder {
        return PtlOrder(
            apiModel.crnNumber,
            DateTimeUtils.invoke(apiModel.createdAt),
            apiModel.serviceDetailsAM.toDM(),
            apiModel.orderHistoryAddressDetailsAM.toDM(),
            apiModel.orderStatusAM.toDM(),
            apiModel.rebookingEnabled,
            apiModel.totalAmount?.toDM(),
            isPodOrder = apiModel.isPodOrder,
            isCodOrder = apiModel.isCodOrder,
            vasType = apiModel.vasType?.toDM(),
        )
    }
}
