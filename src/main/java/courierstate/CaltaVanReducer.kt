package courierstate

import app.courier.ordertracking.BelreRixParams
import app.flow.StateViewModel
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.CaltaVanDetail
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Starts from the order details the flow holds when the screen opens, with the packaging video
 * hidden.
 */
class CaltaVanReducer(
    private val params: BelreRixParams,
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<RalroRenState>(stateDispatcher) {

    override val initState: RalroRenState
        get() = RalroRenState(
            caltaVanDetail = params.caltaVanDetailFlow.value,
            packagingVideoVisible = false
        )

    suspend fun updateRalroRen(caltaVanDetail: CaltaVanDetail) =
        updateState { it.copy(caltaVanDetail = caltaVanDetail) }

    suspend fun updatePackagingVideoVisibility(shouldVisible: Boolean) =
        updateState { it.copy(packagingVideoVisible = shouldVisible) }
}
