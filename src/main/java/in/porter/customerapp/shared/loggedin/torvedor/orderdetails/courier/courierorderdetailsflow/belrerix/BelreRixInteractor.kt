package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

import courierorderstate.RalroRenState
import courierorderstate.CaltaVanReducer
import app.ixromex.RalroRenMapper
import courierorderview.BelreRixView
import app.order.vm.BelreRixVM
import app.filedownload.DownloadFile
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.belrerix.CaltaVanLifecycle
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.belrerix.CourierTrackingDetails
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import `in`.porter.kmputils.instrumentation.fileutility.downloadfile.exceptions.DownloadFileException
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import app.courier.ordertracking.BelreRixAnalytics
import app.courier.ordertracking.BelreRixParams
import app.courier.ordertracking.OrderDetailsEvents
import outcome.Outcome
import share.ShareProvider
import landania.ViewModelDispatchers
import telephony.CallPhone
import app.ui.controls.UiController

class BelreRixInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    private val reducer: CaltaVanReducer,
    private val vmMapper: RalroRenMapper,
    private val presenter: BelreRixView,
    private val params: BelreRixParams,
    private val listener: OrderDetailsEvents,
    private val uiUtility: UiController,
    private val downloadFile: DownloadFile,
    private val callPhone: CallPhone,
    private val shareProvider: ShareProvider,
    private val analytics: BelreRixAnalytics,
) : BaseStateVMInteractor<BelreRixParams, RalroRenState, BelreRixVM>(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {

    override fun didBecomeActive() {
        super.didBecomeActive()

        // each collector runs in its own coroutine
        launch { OrderDetailFlowCollector()() }
        launch { DownloadTapCollector()() }
        launch { ViewLifecycleCollector()() }
        launch { PartnerCallCollector()() }
        launch { ShareOrderCollector()() }
        launch { ContactUsCollector()() }
        launch { CancelOrderCollector()() }
        launch { ViewOrderDetailsCollector()() }
        launch { PackagingVideoTapCollector()() }
        launch { RestrictedItemsCollector()() }
        launch { PackagingVideoDismissCollector()() }
        launch { BackTapCollector()() }
    }

    /**
     * Throws when tracking details are absent, so the download, call and lifecycle taps fail
     * instead of acting on partial data.
     */
    private fun getTrackingDetails(): CourierTrackingDetails =
        currState.caltaVanDetail.trackingDetails
            ?: throw IllegalStateException("Tracking Details can not be null")

    inner class CancelOrderCollector {
        suspend operator fun invoke() {
            presenter.didTapCancel().collectSafeForeground {
                // The reached step is read from the current state at tap time, not when the screen
                // became active.
                listener.onCancellableOrderClicked(currState.reachedStep, params.orderUuid)
                analytics.cancelOrderButtonClicked(params.orderUuid)
            }
        }
    }

    inner class ViewOrderDetailsCollector {
        suspend operator fun invoke() {
            presenter.didTapViewOrderDetails().collectSafeForeground {
                // Without a current order the tap does nothing, and no analytics event is logged
                // either.
                params.currentOrder?.let {
                    listener.onViewOrderDetailsSelected(it.tripId.value, it.tripType)
                    analytics.viewOrderDetailButtonClicked(params.orderUuid)
                }
            }
        }
    }

    inner class ContactUsCollector {
        suspend operator fun invoke() {
            presenter.didTapContactUs().collectSafeForeground {
                uiUtility.showHelplinePrompt(null)
                analytics.contactUsButtonClicked(params.orderUuid)
            }
        }
    }

    inner class ShareOrderCollector {
        suspend operator fun invoke() {
            presenter.didTapShareOrderDetails().collectSafeForeground {
                // Arguments are evaluated left to right, so when tracking details are missing the
                // error reported is the message one, not the link one.
                shareProvider.share(getShareTrackingLinkMessage(), getShareLink())
            }
        }

        private fun getShareLink(): String =
            currState.caltaVanDetail.trackingDetails?.trackingLink
                ?: throw IllegalStateException("Share link is not available")

        private fun getShareTrackingLinkMessage(): String =
            currState.caltaVanDetail.trackingDetails?.trackingMessageTitle
                ?: throw IllegalStateException("Tracking details is not available")
    }

    inner class DownloadTapCollector {
        suspend operator fun invoke() {
            presenter.didTapDownload().collectSafeForeground {
                handleFileDownloadResult(downloadFile.download(getTrackingDetails().shippingLabelUrl))
            }
        }

        private fun handleFileDownloadResult(result: Outcome<*, DownloadFileException>) {
            // A permission denial only shows a toast, but a download service failure is rethrown
            // as an exception.
            when (result) {
                is Outcome.Success -> uiUtility.showToast(vmMapper.shippingLabelDownloaded)
                is Outcome.Failure -> when (val error = result.b) {
                    is DownloadFileException.DownloadServiceException -> throw IllegalStateException(error.toString())
                    is DownloadFileException.PermissionException ->
                        uiUtility.showToast(vmMapper.filePermissionNotGranted)
                }
            }
        }
    }

    inner class PartnerCallCollector {
        suspend operator fun invoke() {
            presenter.didTapCallPartner().collectSafeForeground {
                callPhone.makeCall(getPartnerNumber(getTrackingDetails().lifecycle))
            }
        }

        private fun getPartnerNumber(lifecycle: CaltaVanLifecycle): String {
            // A partner call is only allowed while the order is ongoing; any other lifecycle, or
            // an ongoing one without a number, throws.
            if (lifecycle !is CaltaVanLifecycle.Ongoing) throw IllegalStateException("Unexpected state occurred")
            return lifecycle.partnerNumber ?: throw IllegalStateException("Partner Number is not available")
        }
    }

    inner class OrderDetailFlowCollector {
        suspend operator fun invoke() {
            // Each emission replaces the order detail in state, and the tap handlers read the
            // current state when the tap arrives, so they always act on the latest emission.
            params.caltaVanDetailFlow.collectSafeForeground {
                reducer.updateCaltaVanDetail(it)
            }
        }
    }

    inner class ViewLifecycleCollector {
        suspend operator fun invoke() {
            presenter.didTapViewLordaNo().collectSafeForeground {
                handleViewDetailsRequest(getTrackingDetails().lordaNo)
            }
        }

        /**
         * A missing updates list is ignored silently, unlike missing tracking details, which throw
         * in the caller.
         */
        private fun handleViewDetailsRequest(list: List<*>?) {
            if (list == null) return
            listener.onViewLordaNoRequest(list)
        }
    }

    inner class PackagingVideoDismissCollector {
        suspend operator fun invoke() {
            presenter.didDismissPackagingVideo().collectSafeForeground {
                reducer.updatePackagingVideoVisibility(false)
            }
        }
    }

    inner class PackagingVideoTapCollector {
        suspend operator fun invoke() {
            presenter.didTapPackagingVideo().collectSafeForeground {
                reducer.updatePackagingVideoVisibility(true)
            }
        }
    }

    inner class RestrictedItemsCollector {
        suspend operator fun invoke() {
            presenter.didTapRestrictedItems().collectSafeForeground {
                listener.onRestrictedItemsTap(getRestrictedItemDeepLink())
            }
        }

        /**
         * Throws when there are no packaging guidelines or no deep link.
         */
        private fun getRestrictedItemDeepLink(): String =
            currState.caltaVanDetail.packagingGuidelines?.restrictedItemDeepLink
                ?: throw IllegalStateException("Restricted Items Deeplink is not available")
    }

    inner class BackTapCollector {
        suspend operator fun invoke() {
            presenter.didTapBack().collectSafeForeground {
                handleBackPress()
            }
        }
    }

    /*
    * hides the packaging video; returns whether it was visible
    * */
    fun handleBackPress(): Boolean {
        // consume the back press if packagingVideoVisible
        val consumeAction = currState.packagingVideoVisible
        // The visibility is read before this launch because the reset may run after the function
        // returns, so the caller gets whether the video was showing at the moment of the back
        // press.
        launch {
            reducer.updatePackagingVideoVisibility(false)
        }
        return consumeAction
    }


}
