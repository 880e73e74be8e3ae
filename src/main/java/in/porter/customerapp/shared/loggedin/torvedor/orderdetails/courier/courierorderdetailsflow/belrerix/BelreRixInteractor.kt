/*
 * Runs a courier order tracking screen. When it becomes active it starts one collector for each
 * view event stream, plus one for the order detail flow in params. Each collector hands its events
 * to a separate action object that receives this interactor, and in some cases the collector
 * itself, so the action can use the reducer, listener and helpers. Screen state is the
 * reducer-backed currState from BaseStateVMInteractor. The getters read tracking details,
 * packaging guidelines or the lifecycle from it and throw IllegalStateException when a required
 * value is null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

import courierstate.RalroRenState
import courierstate.CaltaVanReducer
import app.ixromex.RalroRenMapper
import app.ixromex.PackagingView as BelreRixView
import app.order.vm.BelreRixVM
import app.filedownload.DownloadFile
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.belrerix.CaltaVanLifecycle
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.belrerix.CourierTrackingDetails
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import `in`.porter.kmputils.instrumentation.fileutility.downloadfile.exceptions.DownloadFileException
import kotlinx.coroutines.launch
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.LifecycleUpdate
import app.language4.LocaleSettings
import app.courier.ordertracking.BelreRixAnalytics
import app.courier.ordertracking.BelreRixParams
import app.courier.ordertracking.OrderDetailsEvents
import app.fileshare.result.Either2
import share.ShareProvider
import landania.ViewModelDispatchers
import telephony.CallPhone
import app.ui.controls.UiController

/**
 * The action objects built in the collectors get this instance, and the internal dependencies are
 * the ones they can reach through it. The private ones stay inside this class or go to the base
 * constructor.
 */
class BelreRixInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    internal val reducer: CaltaVanReducer,
    private val vmMapper: RalroRenMapper,
    private val presenter: BelreRixView,
    private val params: BelreRixParams,
    internal val listener: OrderDetailsEvents,
    private val uiUtility: UiController,
    internal val downloadFile: DownloadFile,
    internal val callPhone: CallPhone,
    internal val shareProvider: ShareProvider,
    internal val analytics: BelreRixAnalytics,
) : BaseStateVMInteractor<BelreRixParams, RalroRenState, BelreRixVM>(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {

    /**
     * super runs first, so the base activation is done before any collector starts. Each collector
     * is launched on its own, so it keeps listening regardless of what the others do.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()

        // each collector runs in its own coroutine
        launch { OrderDetailFlowCollector()() }
        launch { DownloadTapCollector()() }
        launch { ViewLordaNoHandler()() }
        launch { PartnerCallCollector()() }
        launch { ShareTrackingDetailsHandler()() }
        launch { ContactUsCollector()() }
        launch { CancelOrderCollector()() }
        launch { ViewOrderDetailsCollector()() }
        launch { PackagingVideoTapCollector()() }
        launch { RestrictedItemsHandler()() }
        launch { PackagingVideoDismissCollector()() }
        launch { BackTapCollector()() }
    }

    /**
     * Throws instead of returning null, so callers can treat the tracking details as present. If
     * they are missing from currState, the calling action fails here.
     */
    internal fun getTrackingDetails(): CourierTrackingDetails =
        currState.caltaVanDetail.trackingDetails
            ?: throw IllegalStateException("Tracking Details can not be null")

    inner class CancelOrderCollector {
        suspend operator fun invoke() {
            presenter.didTapCancel().collectSafeForeground {
                CancelOrderLambda(this@BelreRixInteractor)()
            }
        }
    }

    inner class ViewOrderDetailsCollector {
        suspend operator fun invoke() {
            presenter.didTapViewOrderDetails().collectSafeForeground {
                ViewOrderDetailsCoroutine(this@BelreRixInteractor).invokeSuspend()
            }
        }
    }

    inner class ContactUsCollector {
        suspend operator fun invoke() {
            presenter.didTapContactUs().collectSafeForeground {
                ContactUsLambda(this@BelreRixInteractor)()
            }
        }
    }

    inner class ShareTrackingDetailsHandler {
        suspend operator fun invoke() {
            // Passes this handler to the share action, so the action can call the two getters
            // below against the state current at tap time.
            presenter.didTapShareOrderDetails().collectSafeForeground(
                ShareTrackingDetailsShare(this@BelreRixInteractor, this)
            )
        }

        internal fun getShareLink(): String =
            currState.caltaVanDetail.trackingDetails?.trackingLink
                ?: throw IllegalStateException("Share link is not available")

        /**
         * Uses the tracking message title as the message text. A null title throws, just as a
         * missing link does in getShareLink.
         */
        internal fun getShareTrackingLinkMessage(): String =
            currState.caltaVanDetail.trackingDetails?.trackingMessageTitle
                ?: throw IllegalStateException("Tracking details is not available")
    }

    inner class DownloadTapCollector {
        suspend operator fun invoke() {
            presenter.didTapDownload().collectSafeForeground {
                DownloadActionLambda(this@BelreRixInteractor, this)()
            }
        }

        /**
         * Left shows the shipping-label-downloaded toast. A Right holding DownloadServiceException
         * is rethrown as IllegalStateException with the error's text. A PermissionException only
         * shows the permission-not-granted toast.
         */
        internal fun handleFileDownloadResult(result: Either2<*, DownloadFileException>) {
            when (result) {
                is Either2.Left -> uiUtility.showToast(vmMapper.getShippingLabelDownloaded())
                is Either2.Right -> when (val error = result.b) {
                    is DownloadFileException.DownloadServiceException -> throw IllegalStateException(error.toString())
                    is DownloadFileException.PermissionException ->
                        uiUtility.showToast(vmMapper.getFilePermissionNotGranted())
                }
            }
        }
    }

    inner class PartnerCallCollector {
        suspend operator fun invoke() {
            // The index emitted by the view is forwarded to the call action together with this
            // collector, which gives the action access to getPartnerNumber.
            presenter.didTapCallPartner().collectSafeForeground { index ->
                CallPartnerLambda(this@BelreRixInteractor, this, index)()
            }
        }

        /**
         * Only an Ongoing lifecycle is accepted. Any other lifecycle throws, and so does an
         * Ongoing one whose partnerNumber is null.
         */
        internal fun getPartnerNumber(lifecycle: CaltaVanLifecycle): String {
            if (lifecycle !is CaltaVanLifecycle.Ongoing) throw IllegalStateException("Unexpected state occurred")
            return lifecycle.partnerNumber ?: throw IllegalStateException("Partner Number is not available")
        }
    }

    inner class OrderDetailFlowCollector {
        suspend operator fun invoke() {
            // Unlike the other collectors, this one listens to the params flow rather than a view
            // event, and feeds each value to InitOrderDetailsUpdater.
            params.caltaVanDetailFlow.collectSafeForeground(InitOrderDetailsUpdater(this@BelreRixInteractor))
        }
    }

    inner class ViewLordaNoHandler {
        suspend operator fun invoke() {
            presenter.didTapViewLordaNo().collectSafeForeground(ViewLordaNoAction(this@BelreRixInteractor, this))
        }

        /**
         * A null list is ignored with no error. An empty list is still forwarded to the listener.
         */
        internal fun handleViewDetailsRequest(list: List<LifecycleUpdate>?) {
            if (list == null) return
            listener.onViewLordaNoRequest(list)
        }
    }

    inner class PackagingVideoDismissCollector {
        suspend operator fun invoke() {
            // The updater gets only the interactor, so it works through members such as the
            // reducer.
            presenter.didDismissPackagingVideo().collectSafeForeground(PackagingVideoDismissUpdater(this@BelreRixInteractor))
        }
    }

    inner class PackagingVideoTapCollector {
        suspend operator fun invoke() {
            presenter.didTapPackagingVideo().collectSafeForeground(PackagingVideoShowUpdater(this@BelreRixInteractor))
        }
    }

    inner class RestrictedItemsHandler {
        suspend operator fun invoke() {
            presenter.didTapRestrictedItems().collectSafeForeground(RestrictedItemsTapAction(this@BelreRixInteractor, this))
        }

        /**
         * Reads the deep link from packagingGuidelines, not trackingDetails. A null guideline or a
         * null link throws IllegalStateException.
         */
        internal fun getRestrictedItemDeepLink(): String =
            currState.caltaVanDetail.packagingGuidelines?.restrictedItemDeepLink
                ?: throw IllegalStateException("Restricted Items Deeplink is not available")
    }

    inner class BackTapCollector {
        suspend operator fun invoke() {
            presenter.didTapBack().collectSafeForeground {
                BackPressTapLambda(this@BelreRixInteractor)()
            }
        }
    }

    /*
    * hides the packaging video; returns whether it was visible
    * */
    fun handleBackPress(): Boolean {
        // consume the back press if packagingVideoVisible
        val consumeAction = currState.packagingVideoVisible
        // The visibility update runs in a launched coroutine, so it may not have taken effect yet
        // when the value is returned. consumeAction is read before the launch, so it reflects the
        // state before hiding. Example: with the video showing, true is returned and the video is
        // then hidden. With it hidden, false is returned and the reducer is still told to hide it.
        launch {
            reducer.updatePackagingVideoVisibility(false)
        }
        return consumeAction
    }


}
