/*
 * Converts a DraftOrderAM into a DraftOrderDM. Each field is passed through its own toDM
 * conversion, and the creation time goes through DateTimeUtils. Every argument is positional, so
 * the order in which they are listed must match the DraftOrderDM constructor exactly.
 */
package orderhistory.mapper

import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.DraftOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.toDM
import app.duration2.DateTimeUtils
import app.order5.DraftOrderDM
import app.orderhistory.mapper.toDM

class DraftOrderMapper {
    fun mapToDomain(apiModel: DraftOrderAM): DraftOrderDM {
        // An absent totalAmount or vasType stays null, and a missing isExpressBooking becomes
        // false. The source tag is converted without a null check.
        return DraftOrderDM(
            apiModel.crnNumber,
            DateTimeUtils.invoke(apiModel.createdAt),
            apiModel.serviceDetailsAM.toDM(),
            apiModel.orderHistoryAddressDetailsAM.toDM(),
            apiModel.orderStatusAM.toDM(),
            apiModel.rebookingEnabled,
            apiModel.totalAmount?.toDM(),
            apiModel.vasType?.toDM(),
            apiModel.isPodOrder,
            apiModel.isCodOrder,
            apiModel.isBusinessCustomer,
            apiModel.geoRegionId,
            apiModel.payOnlineEnabled,
            apiModel.muneemjiEnabled,
            apiModel.scheduledDate,
            apiModel.scheduledStartTime,
            apiModel.scheduledEndTime,
            apiModel.newCrn,
            apiModel.isExpressBooking ?: false,
            apiModel.sourceTag.toDM(),
        )
    }
}
