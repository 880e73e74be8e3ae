/*
 * Converts a PNMOrderAM into a PnmOrder, passing the common order fields positionally through
 * their toDM conversions, with the creation time going through DateTimeUtils. vasType is always
 * set to null rather than read from the API model, and a missing totalAmount stays null.
 */
package orderhistory.mapper

import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.PNMOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.toDM
import app.duration2.DateTimeUtils
import app.order5.PnmOrder
import app.orderhistory.mapper.toDM

class PnmOrderMapper {
    fun mapToDomain(apiModel: PNMOrderAM): PnmOrder {
        return PnmOrder(
            apiModel.crnNumber,
            DateTimeUtils.invoke(apiModel.createdAt),
            apiModel.serviceDetailsAM.toDM(),
            apiModel.orderHistoryAddressDetailsAM.toDM(),
            apiModel.orderStatusAM.toDM(),
            apiModel.rebookingEnabled,
            apiModel.totalAmount?.toDM(),
            vasType = null,
            isPodOrder = apiModel.isPodOrder,
            isCodOrder = apiModel.isCodOrder,
        )
    }
}
