/*
 * Drives a screen where the user completes an address by typing a first address line and an
 * optional comment, then confirms or leaves. Once active, it collects four presenter event streams
 * at once: edits are trimmed and written into the reducer's state and raise flags, confirm reads
 * the current state and hands it to the listener, and dismiss or close backs out. Both exits
 * report which fields were edited, tagged with the order summary and type from the params.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.completeaddress

import app.completeaddress.AddressConfirmListener
import app.completeaddress.CompleteAddressParams
import addressedit.AddressEditStateHolder
import addressedit.CompleteAddressState
import address.complete.AddressFormEvents
import address.complete.CompleteAddressVM
import address.complete.CompleteAddressMapper
import app.analytics.shareaddress.ShareAddressAnalytics
import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings

class CompleteAddressInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    private val reducer: AddressEditStateHolder,
    vmMapper: CompleteAddressMapper,
    private val presenter: AddressFormEvents,
    private val params: CompleteAddressParams,
    private val listener: AddressConfirmListener,
    private val analytics: ShareAddressAnalytics,
) : BaseStateVMInteractor<CompleteAddressParams, CompleteAddressState, CompleteAddressVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = exceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params,
) {
    /**
     * Set only by the edit handlers below and read by trackAddress, so a field counts as entered
     * once any edit arrives, even if it is later cleared.
     */
    var isHouseNoEntered = false
    var isCommentsEntered = false

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler runs in its own coroutine so that collecting one stream does not hold up
        // the others.
        launch { AddressLineOneUpdateHandler()() }
        launch { CommentUpdateHandler()() }
        launch { ConfirmHandler()() }
        launch { DismissOrCloseHandler()() }
    }

    // Reports which optional fields the user filled in before leaving the screen.
    private fun trackAddress() {
        launch {
            val orderSummary = params.orderSummary
            if (isHouseNoEntered) {
                analytics.trackHouseNoEntered(orderSummary.orderCrn, orderSummary.orderStatus.value, params.type)
            }
            if (isCommentsEntered) {
                analytics.trackCommentsEntered(orderSummary.orderCrn, orderSummary.orderStatus.value, params.type)
            }
        }
    }

    inner class AddressLineOneUpdateHandler {
        suspend operator fun invoke() {
            presenter.didUpdateAddressLineOne().collectSafeForeground { text ->
                isHouseNoEntered = true
                // Trimming means " 12B " is stored as "12B"; a whitespace-only entry is stored as
                // an empty string yet still sets the flag.
                reducer.updateAddressLineOne(text.trim())
            }
        }
    }

    inner class CommentUpdateHandler {
        suspend operator fun invoke() {
            presenter.didUpdateComment().collectSafeForeground { comment ->
                isCommentsEntered = true
                reducer.updateComment(comment.trim())
            }
        }
    }

    inner class ConfirmHandler {
        suspend operator fun invoke() {
            presenter.didTapConfirm().collectSafeForeground {
                // Confirming needs a non-null address line; if it is null, checkNotNull throws an
                // IllegalStateException with this message.
                val drop = checkNotNull(currState.addressLineOne) { "Address line one is null" }
                // An empty comment is turned into null, so the listener gets null for both "" and
                // a missing comment.
                val edit = if (currState.comment.isNullOrEmpty()) null else currState.comment
                trackAddress()
                // Launched separately so that onConfirm does not wait for this tracking call.
                launch {
                    analytics.trackProceedClicked(
                        orderId = params.orderSummary.orderCrn,
                        orderStatus = params.orderSummary.orderStatus.value,
                        orderCategory = params.type,
                    )
                }
                listener.onConfirm(drop, edit)
            }
        }
    }

    inner class DismissOrCloseHandler {
        suspend operator fun invoke() {
            presenter.didTapDismissOrClose().collectSafeForeground {
                // Tracking is started before the listener is told to go back.
                trackAddress()
                listener.onBackPress()
            }
        }
    }
}
