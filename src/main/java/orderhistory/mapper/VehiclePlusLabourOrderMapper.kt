package orderhistory.mapper

import app.duration2.DateTimeUtils
import app.order5.VehiclePlusLabourOrder
import app.orderhistory.mapper.OrderHistoryMapper
import app.orderhistory.mapper.OrderStatusMapper
import app.orderhistory.mapper.OrderTotalAmountMapper
import app.orderhistory.mapper.OrderVasTypeMapper
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.ServiceDetailsDomainMapper
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.VehiclePlusLabourOrderAM

/**
 * Mirrors the spot-order mapping but fills only the fields VehiclePlusLabourOrder has. There are
 * no region, payment, order-type or source-tag fields. totalAmount and vasType are null when
 * absent, and cancellationInfo is always null.
 */
class VehiclePlusLabourOrderMapper {
    fun mapToDomain(apiModel: VehiclePlusLabourOrderAM): VehiclePlusLabourOrder = VehiclePlusLabourOrder(
        crnNumber = apiModel.crnNumber,
        createdAt = DateTimeUtils.invoke(apiModel.createdAt),
        serviceDetails = ServiceDetailsDomainMapper.toDM(apiModel.serviceDetailsAM),
        orderHistoryAddressDetails = OrderHistoryMapper.toDM(apiModel.orderHistoryAddressDetailsAM),
        orderStatus = OrderStatusMapper.toDM(apiModel.orderStatusAM),
        rebookingEnabled = apiModel.rebookingEnabled,
        totalAmount = apiModel.totalAmount?.let { OrderTotalAmountMapper.toDM(it) },
        vasType = apiModel.vasType?.let { OrderVasTypeMapper.toDM(it) },
        podEnabled = apiModel.isPodOrder,
        codEnabled = apiModel.isCodOrder,
        cancellationInfo = null
    )
}
