package `in`.porter.customerapp.shared.review.checkout

import `in`.porter.customerapp.shared.model.maybeGetLabourVAS
import `in`.porter.customerapp.shared.model.toDM
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.checkout5.CheckoutParams
import app.checkout5.CheckoutSectionAttacher
import app.booking.strings.CheckoutEvents
import app.booking.strings.CheckoutScreenState
import app.checkout3.CheckoutState
import app.checkout3.CheckoutViewModel
import childstate.ChildStateUpdater
import kotlinx.coroutines.launch
import app.ui.controls.UiController
import app.vas.GaldeToParams
import app.vas.VasAdditionListener
import screenutils.ScreenUtils
import app.booking.options.VasState

@Suppress("MagicNumber")
internal class CheckoutInteractor(
    initialState: CheckoutState,
    private val analytics: CheckoutAnalyticsTracker,
    private val checkoutActions: CheckoutEvents,
    private val checkoutRepository: CheckoutViewModel,
    private val keyboardController: UiController,
    private val listener: CheckoutScreenListener,
    private val params: CheckoutParams,
    private val screenUtils: ScreenUtils,
    private val childStateUpdater: ChildStateUpdater,
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>(initialState) {

    /**
     * This must be assigned before a loader-service tap arrives. Reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: CheckoutSectionAttacher

    override fun willResignActive() {
        // Child state is detached before the base class resigns, so the child stops before the
        // interactor goes inactive.
        childStateUpdater.onDetach()
        super.willResignActive()
    }

    fun onCheckoutBackTap() {
        analytics.logBackBtnTap()
        listener.onBackTap(
            scheduleBookingData = params.scheduleBookingData,
            screen = params.bookingSourceScreen
        )
    }

    private inner class ActionButtonTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.didTapActionButton()) {
                // Taps are ignored until the state is LoadedData.
                when (val curr = currState) {
                    is CheckoutState.LoadedData -> {
                        // Sender and receiver payers go through the address book first, and the
                        // action runs only from its callback. All other payers run the action
                        // directly.
                        if (curr.payerType in listOf(Payer.SENDER, Payer.RECEIVER)) {
                            enableAddressBookAndNavigate {
                                didTapActionButton()
                            }
                        } else {
                            didTapActionButton()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    inner class AddGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onAddGstTapFromDetailsSection()) {
                // This runs in its own coroutine, so the collector is not suspended while the
                // child detaches.
                launch { onChildDetachFinish(GstDetails.NOT_ADDED, true) }
            }
        }
    }

    inner class ChangeSlotTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.didTapChangeSlotButton()) {
                analytics.logChangeSlotBtnTap(orderStatus = OrderStatus.ready)
            }
        }
    }

    inner class EditGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onEditGstTapFromDetailsSection()) {
                launch { onChildDetachFinish(GstDetails.ADDED, false) }
            }
        }
    }

    inner class GoodsTypeTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onChangeGoodsTypeTap()) {
                launch {
                    onChildDetachFinish(Goods.ChangeItemType, true)
                }
            }
        }
    }

    private inner class AddGstTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onAddGstTap()) {
                launch { onChildDetachFinish(GstDetails.NOT_ADDED, false) }
            }
        }
    }

    inner class AddOnServicesJobs {
        suspend fun run() {
            // The three handlers run as separate coroutines, so each one collects its own stream
            // concurrently.
            launch { LoaderServiceAddTapHandler().invoke() }
            launch { RemoveLoaderServiceTapHandler().invoke() }
            launch { VasServiceClickHandler().invoke() }
        }

        private inner class RemoveLoaderServiceTapHandler {
            suspend operator fun invoke() {
                collectSafeForeground(checkoutActions.onRemoveLoaderServiceTap()) {
                    maybeLogVasRemoval()
                    // The quotation request is built with no VAS. It is refreshed under the loader
                    // before the selection is cleared.
                    val request = buildQuotationsRequest(null)
                    runWithLoader({ scheduleRemovalOfAutoRefreshRequest(false, request) }, true)
                    checkoutRepository.updateSelectedLoaderVas(null)
                }
            }

            private fun maybeLogVasRemoval() {
                // Nothing is logged when no loader VAS is selected.
                currState.selectedLoaderVas?.run {
                    analytics.logRemoveLoaderVasCta(vasModel = this)
                }
            }
        }

        private inner class GaldeToListenerImpl : VasAdditionListener {
            override fun done() {
                // This callback is not suspending, so the router detach is launched rather than
                // awaited.
                launch { detachGaldeToRouter() }
            }

            override fun onLabourVasAdditionRequest(service: VasState) {
                launchSafeForeground {
                    refreshQuotationsAndUpdateSelectedLoaderVas(service)
                    detachGaldeTo()
                }
            }

            private fun detachGaldeTo() {
                launch { detachGaldeToRouter() }
            }

            private suspend fun refreshQuotationsAndUpdateSelectedLoaderVas(service: VasState) {
                val request = buildQuotationsRequest(service)
                // The selected VAS is set only after the upsert under the loader returns. If the
                // upsert throws, the selection stays unchanged and the screen stays attached.
                keyboardController.withLoader {
                    upsertAutoRefreshRequest(request)
                }
                checkoutRepository.updateSelectedLoaderVas(service)
            }
        }

        private inner class LoaderServiceAddTapHandler {
            suspend operator fun invoke() {
                collectSafeForeground(checkoutActions.onAddLoaderServiceTap()) {
                    attachGaldeTo()
                }
            }

            // Opens the loader services screen only when a labour VAS and a fare are available
            private fun attachGaldeTo() {
                val labourVas = currState.quotation.valueAddedServices.maybeGetLabourVAS() ?: return
                val labourVasDM = labourVas.toDM() ?: return
                val fare = currState.quotation.fare ?: return
                // Only the inner fare value is passed on, not the whole fare object.
                val galdeToParams = GaldeToParams(labourVasDM, fare.fare)
                launch {
                    router.attachGaldeTo(galdeToParams, GaldeToListenerImpl())
                }
            }
        }
    }
}
