package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.completeaddress

import addressflow.CompleteAddressListener
import app.completeaddress.CompleteAddressParams
import addressstate.CompleteAddressReducer
import addressedit.CompleteAddressState
import addressvm.CompleteAddressEvents
import address.complete.CompleteAddressVM
import addressvm.CompleteAddressVMMapper
import app.analytics.shareaddress.ShareAddressAnalytics
import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import language.AppLocaleRepo

class CompleteAddressInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: AppLocaleRepo,
    private val reducer: CompleteAddressReducer,
    vmMapper: CompleteAddressVMMapper,
    private val presenter: CompleteAddressEvents,
    private val params: CompleteAddressParams,
    private val listener: CompleteAddressListener,
    private val analytics: ShareAddressAnalytics,
) : BaseStateVMInteractor<CompleteAddressParams, CompleteAddressState, CompleteAddressVM>(
    viewModelDispatchers = dispatchers,
    interactorCoroutineExceptionHandler = exceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    languageData = appLanguageRepo.values,
    presenter = presenter,
    params = params,
) {
    /**
     * Set to true on the first update event and never reset, so this stays true even if the field
     * is later cleared or left blank.
     */
    var isHouseNoEntered = false
    var isCommentsEntered = false

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each event flow is collected in its own coroutine, because a collector suspends and
        // would block the others.
        launch { AddressLineOneUpdateHandler()() }
        launch { CommentUpdateHandler()() }
        launch { ConfirmHandler()() }
        launch { DismissOrCloseHandler()() }
    }

    // Reports which optional fields the user filled in before leaving the screen.
    private fun trackAddress() {
        launch {
            analytics.trackAddressEntered(
                isHouseNoEntered = isHouseNoEntered,
                isCommentsEntered = isCommentsEntered,
            )
        }
    }

    inner class AddressLineOneUpdateHandler {
        suspend operator fun invoke() {
            presenter.didUpdateAddressLineOne().collectSafeForeground { text ->
                isHouseNoEntered = true
                // Stored trimmed, so "  12B " becomes "12B".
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
                // Confirm needs an address line one in state. If none was ever stored, this throws
                // IllegalStateException and the listener is not called.
                val drop = checkNotNull(currState.addressLineOne) { "Address line one is null" }
                // A null or empty comment is passed on as null, so the listener never gets "".
                val edit = if (currState.comment.isNullOrEmpty()) null else currState.comment
                trackAddress()
                // Runs in its own coroutine so onConfirm below is not held up by analytics.
                launch {
                    analytics.trackProceedClicked(
                        orderId = params.orderSummary.orderCrn,
                        tripStatus = params.orderSummary.orderStatus.value,
                        type = params.type,
                    )
                }
                listener.onConfirm(
                    updatedAddress = drop,
                    comment = edit
                )
            }
        }
    }

    inner class DismissOrCloseHandler {
        suspend operator fun invoke() {
            presenter.didTapDismissOrClose().collectSafeForeground {
                // Field tracking runs on both dismiss and confirm.
                trackAddress()
                listener.onBackPress()
            }
        }
    }
}
