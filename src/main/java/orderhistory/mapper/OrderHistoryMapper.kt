/*
 * Builds an OrderHistoryPage from an OrderHistoryAM by mapping the live and past order lists
 * through one dispatch. That dispatch sends each concrete order API type to its injected mapper.
 * The two page builders differ in where their paging values come from. mapToDomain derives them
 * from the response, while mapToDomainV2 copies offset and hasMore from a page built earlier.
 */
package orderhistory.mapper

import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.CaltaVanAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.DraftOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RalvaTixOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OnDemandOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderHistoryAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.PNMOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.PtlOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RentalOrderAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.VehiclePlusLabourOrderAM
import app.order5.Order2
import app.order5.OrderHistoryPage

class OrderHistoryMapper(
    private val spotOrderMapper: OrderSpotMapper,
    private val caltaVanMapper: CaltaVanMapper,
    private val pnmOrderMapper: PnmOrderMapper,
    private val labourAssistOrderMapper: RalvaTixOrderMapper,
    private val vehiclePlusLabourOrderMapper: VehiclePlusLabourOrderMapper,
    private val draftOrderMapper: DraftOrderMapper,
    private val ptlOrderMapper: PtlOrderMapper,
) {

    fun mapToDomain(apiModel: OrderHistoryAM): OrderHistoryPage {
        // hasMore is true only when live plus past orders add up to exactly PAGE_SIZE. For
        // example, 4 live + 6 past = 10 gives true, while 3 + 6 = 9 gives false. A response with
        // more than 10 orders also gives false.
        val hasMore = apiModel.liveOrders.size + apiModel.pastOrders.size == PAGE_SIZE

        return OrderHistoryPage(
            offset = apiModel.offset,
            size = apiModel.size,
            currentOrders = apiModel.liveOrders.map { orderAM -> orderAM.toDM() },
            pastOrders = apiModel.pastOrders.map { orderAM -> orderAM.toDM() },
            hasMore = hasMore,
        )
    }

    fun mapToDomainV2(
        lastOrderHistory: OrderHistoryPage,
        apiModel: OrderHistoryAM
    ): OrderHistoryPage {
        // Paging state is not recomputed from this response. Offset and hasMore come from
        // lastOrderHistory, and size is fixed at PAGE_SIZE however many orders apiModel holds.
        val hasMore = lastOrderHistory.hasMore

        return OrderHistoryPage(
            offset = lastOrderHistory.offset,
            size = PAGE_SIZE,
            currentOrders = apiModel.liveOrders.map { orderAM -> orderAM.toDM() },
            pastOrders = apiModel.pastOrders.map { orderAM -> orderAM.toDM() },
            hasMore = hasMore,
        )
    }

    /**
     * The when is used as a return value with no else branch, so it must cover every OrderAM
     * subtype. A new subtype needs its own branch here. On-demand and rental orders share the spot
     * mapper.
     */
    fun OrderAM.toDM(): Order2 {
        return when (this) {
            is OnDemandOrderAM -> spotOrderMapper.mapToSpot(this)
            is RentalOrderAM -> spotOrderMapper.mapToSpot(this)
            is CaltaVanAM -> caltaVanMapper.mapToDomain(this)
            is PNMOrderAM -> pnmOrderMapper.mapToDomain(this)
            is RalvaTixOrderAM -> labourAssistOrderMapper.mapToDomain(this)
            is VehiclePlusLabourOrderAM -> vehiclePlusLabourOrderMapper.mapToDomain(this)
            is DraftOrderAM -> draftOrderMapper.mapToDomain(this)
            is PtlOrderAM -> ptlOrderMapper.mapToDomain(this)
        }
    }
    /**
     * Maps a single order outside of any page, using the same dispatch as the page builders.
     */
    fun toDataModel(order: OrderAM): Order2 {
        return order.toDM()
    }

    companion object {
        /**
         * The expected number of orders per page. It is used both to infer hasMore and as the size
         * of pages built by mapToDomainV2.
         */
        const val PAGE_SIZE = 10
    }
}
