package orderhistory.mapper

import app.duration2.DateTimeUtils
import app.order5.VehiclePlusLabourOrder
import app.orderhistory.mapper.toDM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.toDM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.VehiclePlusLabourOrderAM

/**
 * Mirrors the spot-order mapping but fills only the fields VehiclePlusLabourOrder has. There are
 * no region, payment, order-type or source-tag fields. totalAmount and vasType are null when
 * absent.
 */
class VehiclePlusLabourOrderMapper {
    fun mapToDomain(apiModel: VehiclePlusLabourOrderAM): VehiclePlusLabourOrder = VehiclePlusLabourOrder(
        crnNumber = apiModel.crnNumber,
        createdAt = DateTimeUtils.invoke(apiModel.createdAt),
        serviceDetails = apiModel.serviceDetailsAM.toDM(),
        orderHistoryAddressDetails = apiModel.orderHistoryAddressDetailsAM.toDM(),
        orderStatus = apiModel.orderStatusAM.toDM(),
        rebookingEnabled = apiModel.rebookingEnabled,
        totalAmount = apiModel.totalAmount?.toDM(),
        vasType = apiModel.vasType?.toDM(),
        isPodOrder = apiModel.isPodOrder,
        isCodOrder = apiModel.isCodOrder
    )
}
