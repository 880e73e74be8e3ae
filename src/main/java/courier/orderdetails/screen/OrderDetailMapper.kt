/*
 * Turns the courier order-detail flow state into one of three OrderDetailState view models,
 * resolving all visible text through the str lookup inherited from StringAwareBase. map picks the
 * view model from the runtime type of caltaVanDetailStatus, and the getters supply further labels
 * for the screen on demand.
 */
package courier.orderdetails.screen

import app.common.CommonStrings
import app.courier.RalroRenFlowState
import app.flow.StringAwareBase
import caltavan.RalroRenFlowParams
import caltavan.CaltaVanStrings
import ixromex.RalroRenState

class OrderDetailMapper :
    StringAwareBase<
        RalroRenFlowParams, RalroRenFlowState, OrderDetailState
    >() {

    override fun map(params: RalroRenFlowParams,
                     state: RalroRenFlowState): OrderDetailState {
        // The when has no else branch, so a new RalroRenState subtype will not compile
        // until it is mapped here.
        return when (val orderStatus = state.caltaVanDetailStatus) {
            is RalroRenState.LiveRalroRenState -> {
                OrderDetailState.LiveVM(
                    str(CommonStrings.orderDetails),
                    orderStatus.caltaVanDetail
                )
            }

            is RalroRenState.RalroRenEmptyState -> {
                OrderDetailState.LoadingVM(str(CommonStrings.orderDetails))
            }

            is RalroRenState.RalroRenLoadingState -> {
                // Arguments are positional: somethingWentWrong fills retryHeader, retryMsg fills
                // retryMsg and retry fills retryBtnLabel, so reordering either side swaps the
                // visible text.
                OrderDetailState.ErrorVM(
                    str(CommonStrings.orderDetails),
                    str(CommonStrings.somethingWentWrong),
                    str(CommonStrings.retryMsg),
                    str(CommonStrings.retry),
                )
            }
        }
    }

    // Each getter calls str on every invocation; nothing is cached.
    fun getCancelOrderButtonLabel() = str(CaltaVanStrings.cancelOrder)

    fun getInTransitUpdatesTitle() = str(CaltaVanStrings.inTransitUpdates)

    fun getOrderCancelledTitle() = str(CaltaVanStrings.orderCancelled)

    fun getOrderCancelledSubtitle() = str(CaltaVanStrings.refundMessage)
}
