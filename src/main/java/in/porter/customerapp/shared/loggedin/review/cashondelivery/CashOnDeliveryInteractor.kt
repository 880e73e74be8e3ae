/*
 * Drives the cash-on-delivery section of the order review screen. Once active, it runs four
 * concurrent collectors. Two of them copy order info and per-vehicle option maps from the params
 * streams into the reducer. The other two turn toggle and edit-amount taps from the presenter into
 * analytics events and listener requests. The tap handlers read currState, so what they do depends
 * on the order info the reducer last received.
 */
package `in`.porter.customerapp.shared.loggedin.review.cashondelivery

import app.amount2.AmountEditEvents
import app.amount2.CashOnDeliveryMapper
import app.amount2.CashOnDeliveryVM
import app.cashondelivery.CashOnDeliveryParams
import app.cashondelivery.CodVasListener
import cod.analytics.CodAnalyticsLogger
import app.booking.options.CashOnDelivery2 as CashOnDelivery
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import cashondelivery.CashOnDeliveryState
import cashondelivery.CashOnDeliveryViewModel
import app.order4.CashOnDeliveryOrderInfo as OrderInfo
import landania.ViewModelDispatchers
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class CashOnDeliveryInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    private val reducer: CashOnDeliveryViewModel,
    vmMapper: CashOnDeliveryMapper,
    private val presenter: AmountEditEvents,
    private val listener: CodVasListener,
    private val params: CashOnDeliveryParams,
    private val analytics: CodAnalyticsLogger
) : BaseStateVMInteractor<CashOnDeliveryParams, CashOnDeliveryState, CashOnDeliveryVM>(
        dispatchers,
        interactorCoroutineExceptionHandler,
        reducer,
        vmMapper,
        appLanguageRepo.values,
        presenter,
        params
    ) {

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Each handler gets its own coroutine, because every collector suspends for as long as its
        // stream runs and a single coroutine would only ever reach the first one.
        launch {
            VehicleCashOnDeliveryStreamHandler().invoke()
        }
        launch {
            CashOnDeliveryOrderInfoStreamHandler().invoke()
        }
        launch {
            ToggleChangeHandler().invoke()
        }
        launch {
            EditAmountClickHandler().invoke()
        }
    }

    inner class CashOnDeliveryOrderInfoStreamHandler() {

        suspend operator fun invoke() {
            // distinctUntilChanged skips reducer updates when the stream emits an order info equal
            // to the previous one.
            collectSafeBackground(params.orderInfoStream.distinctUntilChanged()) { orderInfo: OrderInfo ->
                reducer.updateOrderInfo(orderInfo)
            }
        }
    }

    inner class EditAmountClickHandler() {

        suspend operator fun invoke() {
            collectSafeBackground(presenter.didEditAmountTapped()) {
                // This is null when there is no order info or no selected option yet, and that
                // null is passed on to the listener as is.
                val currentCashOnDeliveryVASValue = currState.orderInfo?.selectedCashOnDeliveryVAS?.orderCashValue
                analytics.logCashOnDeliveryEditBtnClick("s_order_review_screen")
                listener.onCashOnDeliveryVASRequest(currentCashOnDeliveryVASValue)
            }
        }
    }

    inner class ToggleChangeHandler() {

        suspend operator fun invoke() {
            collectSafeBackground(presenter.didToggleButtonTapped()) {
                analytics.logCashOnDeliveryToggleClick(it, "s_order_review_screen")
                // Turning the toggle on requests an option with no preset amount. Turning it off
                // removes the currently selected option, or does nothing if none is selected.
                if (it) {
                    listener.onCashOnDeliveryVASRequest(null)
                } else {
                    currState.orderInfo?.selectedCashOnDeliveryVAS?.let {
                        listener.onRemoveCashOnDeliveryVASRequest(it)
                    }
                }
            }
        }
    }

    inner class VehicleCashOnDeliveryStreamHandler() {

        suspend operator fun invoke() {
            // Equal consecutive maps of vehicle id to its options are dropped before they reach
            // the reducer.
            collectSafeBackground(params.vehicleIdToCODMapStream.distinctUntilChanged()) { vehicleIdToCODMap: Map<Int, List<CashOnDelivery>> ->
                reducer.updateVehicleIdToCashOnDeliveryMap(vehicleIdToCODMap)
            }
        }
    }
}
