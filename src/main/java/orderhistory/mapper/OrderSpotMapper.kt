package orderhistory.mapper

import app.duration2.DateTimeUtils
import app.order5.OrderType
import app.order5.SpotOrder
import app.orderhistory.mapper.OrderHistoryMapper
import app.orderhistory.mapper.OrderStatusMapper
import app.orderhistory.mapper.OrderTotalAmountMapper
import app.orderhistory.mapper.OrderVasTypeMapper
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RalvaTixDomainMapper
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OnDemandOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RentalOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.ServiceDetailsDomainMapper

/**
 * Both overloads build a SpotOrder with the same field mapping. The order type is fixed by which
 * API model is passed in. totalAmount and vasType stay null when the API omits them, and
 * cancellationInfo is never filled here.
 */
class OrderSpotMapper {
    fun mapToSpot(apiModel: OnDemandOrderAM): SpotOrder = SpotOrder(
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
        businessCustomer = apiModel.isBusinessCustomer,
        geoRegionId = apiModel.geoRegionId,
        payOnlineEnabled = apiModel.payOnlineEnabled,
        muneemjiPayEnabled = apiModel.muneemjiEnabled,
        orderType = OrderType.ON_DEMAND,
        sourceTags = RalvaTixDomainMapper.toDM(apiModel.sourceTag),
        cancellationInfo = null
    )

    /**
     * Rental orders never carry source tags, so sourceTags is left null rather than mapped through
     * RalvaTixDomainMapper.
     */
    fun mapToSpot(apiModel: RentalOrderAM): SpotOrder = SpotOrder(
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
        businessCustomer = apiModel.isBusinessCustomer,
        geoRegionId = apiModel.geoRegionId,
        payOnlineEnabled = apiModel.payOnlineEnabled,
        muneemjiPayEnabled = apiModel.muneemjiEnabled,
        orderType = OrderType.RENTAL,
        sourceTags = null,
        cancellationInfo = null
    )
}
