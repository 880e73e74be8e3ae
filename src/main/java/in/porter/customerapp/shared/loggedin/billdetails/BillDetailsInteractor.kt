/*
 * Drives a bill-details screen. When it becomes active, it logs a load event and starts one
 * coroutine per input stream. Status values from the params stream go into the reducer. Presenter
 * taps on the gold fees arrow, remove and promo are logged to analytics and then either toggle
 * reducer state or go to the listener, while a dismiss only calls the listener. Reducer, mapper,
 * locale values, presenter and params are all handed to the base class.
 */
package `in`.porter.customerapp.shared.loggedin.billdetails

import app.billdetails.BillDetailsAnalytics
import app.billdetails.BillDetailsParams
import app.billdetails.PorterGoldCallbacks
import app.billdetails2.BillDetailsState
import app.billdetails2.BillDetailsViewModel
import app.flux.InteractorCoroutineExceptionHandler
import app.gold.LiveBillDetailsMapper
import app.gold.BillDetailsVM
import app.gold.PorterGoldContract
import app.language4.LocaleSettings
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class BillDetailsInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: BillDetailsParams,
    private val reducer: BillDetailsViewModel,
    vmMapper: LiveBillDetailsMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: PorterGoldContract,
    private val listener: PorterGoldCallbacks,
    private val analytics: BillDetailsAnalytics,
) : BaseStateVMInteractor<BillDetailsParams, BillDetailsState, BillDetailsVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    override fun didBecomeActive() {
        // The base class activation runs before any of this class's collectors are launched.
        super.didBecomeActive()

        // Each handler gets its own coroutine so all collectors run side by side, instead of one
        // waiting for an earlier one to finish.
        launch { analytics.trackBillDetailsLoaded() }
        launch { BillDetailsStatusStreamHandler().invoke() }
        launch { PorterGoldFeesArrowTapHandler().invoke() }
        launch { RemovePorterGoldTapHandler().invoke() }
        launch { PorterGoldPromoTapHandler().invoke() }
        launch { DismissHandler().invoke() }
    }

    inner class PorterGoldFeesArrowTapHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.didTapPorterGoldFeesArrow()) {
            analytics.logPorterGoldFeesArrowTap()

            // Two taps in a row bring the benefits section back to where it started.
            reducer.togglePorterGoldBenefits()
        }
    }

    inner class BillDetailsStatusStreamHandler {
        /**
         * Unlike the tap handlers, this one collects in the background and forwards every status
         * unchanged to the reducer.
         */
        suspend operator fun invoke() = collectSafeBackground(params.statusStream) { status ->
            reducer.updateBillDetailsStatus(status)
        }
    }

    inner class RemovePorterGoldTapHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.didTapRemovePorterGold()) {
            analytics.logRemovePorterGoldBtnTap()

            // This interactor only asks the listener to remove the gold option and changes no
            // local state.
            listener.onRemovePorterGoldRequest()
        }
    }

    inner class PorterGoldPromoTapHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.didTapPorterGoldPromo()) {
            analytics.logPorterGoldPromoClicked()

            listener.onPorterGoldPageRequest()
        }
    }

    inner class DismissHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.didDismiss()) {
            // Dismissal logs no analytics event.
            listener.done()
        }
    }
}
