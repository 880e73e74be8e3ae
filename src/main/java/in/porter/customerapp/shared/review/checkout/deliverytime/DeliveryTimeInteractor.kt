/*
 * Drives a delivery-time choice screen. Once the interactor is active, it records a screen-load
 * event and starts one collector for each of three presenter event streams. Choosing standard or
 * grouped writes the matching FareDisplayMode into the reducer and logs the choice. Tapping book
 * reads the current selection from state and hands it to the listener. The book handler therefore
 * sees whatever option the last selection wrote.
 */
package `in`.porter.customerapp.shared.review.checkout.deliverytime

import app.booking5.BookingEvents
import app.booking5.DeliveryTimeVM
import app.booking5.DeliveryTimeVMMapper
import deliverytime2.DeliveryTimeState
import deliverytime2.DeliveryTimeViewModel
import app.deliverytime3.BookClickListener
import app.deliverytime3.DeliveryTimeAnalytics
import app.deliverytime3.DeliveryTimeParams
import app.fare2.FareDisplayMode
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class DeliveryTimeInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    vmMapper: DeliveryTimeVMMapper,
    appLanguageRepo: LocaleSettings,
    params: DeliveryTimeParams,
    reducer: DeliveryTimeViewModel,
    private val presenter: BookingEvents,
    private val listener: BookClickListener,
    private val analytics: DeliveryTimeAnalytics
) : BaseStateVMInteractor<DeliveryTimeParams, DeliveryTimeState, DeliveryTimeVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = exceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {
    /**
     * Plain constructor parameters are not visible inside member functions or inner classes, so
     * these fields keep them for the handlers below.
     */
    private val deliveryTimeParams = params
    private val deliveryTimeReducer = reducer

    init {
        // The configured options are read here, but their values are not used.
        params.deliveryTimeConfig.standardDeliveryTimeOption
        params.deliveryTimeConfig.groupedDeliveryTimeOption
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            analytics.recordScreenLoaded(deliveryTimeParams.deliveryTimeConfig)
        }
        // Each collector runs in its own coroutine because collecting a stream suspends until that
        // stream ends, so collecting in sequence would hold back the later streams.
        launch {
            StandardOptionSelectHandler()()
        }
        launch {
            GroupedOptionSelectHandler()()
        }
        launch {
            BookTapHandler()()
        }
    }

    inner class StandardOptionSelectHandler {
        suspend operator fun invoke() =
            presenter.didSelectStandardOption()
                .collectSafeForeground {
                    // Logging runs in a child coroutine, so the reducer update does not wait for
                    // analytics.
                    launch {
                        analytics.recordStandardDeliveryTimeSelected()
                    }
                    deliveryTimeReducer.updateSelectedDeliveryTimeOption(FareDisplayMode.STANDARD)
                }

    }

    inner class GroupedOptionSelectHandler {
        suspend operator fun invoke() =
            presenter.didSelectGroupedOption()
                .collectSafeForeground {
                    launch {
                        analytics.recordGroupedDeliveryTimeSelected()
                    }
                    deliveryTimeReducer.updateSelectedDeliveryTimeOption(FareDisplayMode.GROUPED)
                }

    }

    inner class BookTapHandler {
        suspend operator fun invoke() =
            presenter.didTapBook()
                .collectSafeForeground {
                    // The selection is read at tap time, so it reflects the most recent standard
                    // or grouped choice held in state.
                    val selectedDeliveryTimeOption = currState.selectedDeliveryTimeOption

                    selectedDeliveryTimeOption.let {
                        // The book click is logged before the listener receives the selected
                        // option.
                        analytics.recordBookBtnClicked()
                        listener.onBookClick(it)
                    }

                }
    }
}
