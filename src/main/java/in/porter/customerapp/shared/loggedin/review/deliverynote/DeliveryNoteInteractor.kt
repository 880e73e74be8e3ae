/*
 * Drives the delivery note screen: once active, it starts four coroutines that run side by side.
 * Two of them collect the order info and vehicle-to-delivery-note map streams from params and pass
 * each new value to the reducer. The reducer keeps the state that the toggle handler later reads
 * through currState. The other two react to presenter taps by logging analytics and then sending a
 * request to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.review.deliverynote

import fy.DeliveryNote
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import le0.DeliveryNoteReducer
import le0.DeliveryNoteState
import ne0.DeliveryNotePresenter
import ne0.DeliveryNoteVm
import ne0.DeliveryNoteVmMapper
import analytics.deliverynote.DeliveryNoteAnalytics
import de0.DeliveryNoteListener
import de0.DeliveryNoteParams
import landania.ViewModelDispatchers as DispatcherProvider
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings as AppLanguageRepo
class DeliveryNoteInteractor(
    dispatchers: DispatcherProvider,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: AppLanguageRepo,
    private val reducer: DeliveryNoteReducer,
    vmMapper: DeliveryNoteVmMapper,
    private val presenter: DeliveryNotePresenter,
    private val listener: DeliveryNoteListener,
    private val params: DeliveryNoteParams,
    private val analytics: DeliveryNoteAnalytics,
) : BaseStateVMInteractor<DeliveryNoteParams, DeliveryNoteState,DeliveryNoteVm>(
    dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, appLanguageRepo.values, presenter, params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()

        // Each handler runs in its own coroutine, so a collector that never completes does not
        // hold up the others.
        launch { VehicleDeliveryNoteStreamHandler().invoke() }
        launch { DeliveryNoteOrderInfoStreamHandler().invoke() }
        launch { IconClickHandler().invoke() }
        launch { ToggleChangeHandler().invoke() }

    }

    inner class DeliveryNoteOrderInfoStreamHandler {
        suspend fun invoke() {
            // distinctUntilChanged drops a value equal to the one just before it, so the reducer
            // is not called again for unchanged order info.
            params.orderInfoStream.distinctUntilChanged().collectSafeBackground { orderInfo ->
                reducer.updateOrderInfo(orderInfo)
            }
        }
    }

    inner class IconClickHandler {
        suspend fun invoke() {
            // On each tap, the analytics event is logged before the listener is told.
            presenter.didInfoIconTapped().collectSafeBackground {
                analytics.logDeliveryNoteInfoCardClick()
                listener.onClickInfoIcon()
            }
        }
    }

    inner class ToggleChangeHandler {
        suspend fun invoke() {
            presenter.didToggleButtonTapped().collectSafeBackground { enabledToggle ->
                analytics.logDeliveryNoteToggleClick()
                // A false value means the toggle was switched off. The handler asks to remove the
                // delivery note VAS currently selected on the order; if none is selected, the tap
                // stops after the analytics log.
                if(!enabledToggle) {
                    val deliveryNoteVas = currState.orderInfo?.selectedDeliveryNoteVAS ?: return@collectSafeBackground
                    listener.onRemoveDeliveryNoteVASRequest(
                        deliveryNoteVas
                    )
                } else {
                    // Enabled flag of the first VAS delivery note for the selected vehicle, false if there is none
                    val deliveryNoteVASWithoutCondition =
                        currState.vehicleIdToDeliveryNoteMap[currState.orderInfo?.selectedVehicleId]?.firstOrNull { it is DeliveryNote.Vas }?.isEnabled ?: false
                    // The listener gets only a boolean. For example, a selected vehicle with no
                    // entry in the map, or with no Vas note, gives false.
                    listener.onDeliveryNoteVASRequest(deliveryNoteVASWithoutCondition)
                }
            }
        }
    }

    inner class VehicleDeliveryNoteStreamHandler {
        suspend fun invoke() {
            // A map reaches the reducer only when it differs from the last map emitted.
            params.vehicleIdToDeliveryNoteMapStream.distinctUntilChanged().collectSafeBackground { vehicleIdToDeliveryNoteRankingMap ->
                reducer.updateVehicleIdToDeliveryNoteMap(vehicleIdToDeliveryNoteRankingMap)
            }
        }
    }

}
