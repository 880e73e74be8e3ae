package orderhistory.mapper

import app.duration2.DateTimeUtils
import app.order5.OrderType2
import app.order5.SpotOrder
import app.orderhistory.mapper.toDM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OnDemandOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RentalOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.toDM

/**
 * Both overloads build a SpotOrder with the same field mapping. The order type is fixed by which
 * API model is passed in. totalAmount and vasType stay null when the API omits them.
 */
class OrderSpotMapper {
    fun mapToSpot(apiModel: OnDemandOrderAM): SpotOrder = SpotOrder(
        crnNumber = apiModel.crnNumber,
        createdAt = DateTimeUtils.invoke(apiModel.createdAt),
        serviceDetails = apiModel.serviceDetailsAM.toDM(),
        orderHistoryAddressDetails = apiModel.orderHistoryAddressDetailsAM.toDM(),
        orderStatus = apiModel.orderStatusAM.toDM(),
        rebookingEnabled = apiModel.rebookingEnabled,
        totalAmount = apiModel.totalAmount?.toDM(),
        vasType = apiModel.vasType?.toDM(),
        isPodOrder = apiModel.isPodOrder,
        isCodOrder = apiModel.isCodOrder,
        isBusinessCustomer = apiModel.isBusinessCustomer,
        geoRegionId = apiModel.geoRegionId,
        payOnlineEnabled = apiModel.payOnlineEnabled,
        muneemjiEnabled = apiModel.muneemjiEnabled,
        orderType = OrderType2.ON_DEMAND,
        sourceTag = apiModel.sourceTag.toDM(),
    )

    /**
     * Rental orders never carry source tags, so sourceTags is left null rather than mapped through
     * RalvaTixDomainMapper.
     */
    fun mapToSpot(apiModel: RentalOrderAM): SpotOrder = SpotOrder(
        crnNumber = apiModel.crnNumber,
        createdAt = DateTimeUtils.invoke(apiModel.createdAt),
        serviceDetails = apiModel.serviceDetailsAM.toDM(),
        orderHistoryAddressDetails = apiModel.orderHistoryAddressDetailsAM.toDM(),
        orderStatus = apiModel.orderStatusAM.toDM(),
        rebookingEnabled = apiModel.rebookingEnabled,
        totalAmount = apiModel.totalAmount?.toDM(),
        vasType = apiModel.vasType?.toDM(),
        isPodOrder = apiModel.isPodOrder,
        isCodOrder = apiModel.isCodOrder,
        isBusinessCustomer = apiModel.isBusinessCustomer,
        geoRegionId = apiModel.geoRegionId,
        payOnlineEnabled = apiModel.payOnlineEnabled,
        muneemjiEnabled = apiModel.muneemjiEnabled,
        orderType = OrderType2.RENTAL,
        sourceTag = null,
    )
}
