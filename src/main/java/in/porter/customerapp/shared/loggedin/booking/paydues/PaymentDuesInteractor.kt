/*
 * Drives the payment-dues screen. When it becomes active, it records a loaded event and starts
 * listening for taps on the presenter's action. Each tap goes one of two ways depending on
 * params.isOnlinePaymentEnabled. Either the dues amount is handed to the listener as money, or the
 * customer care number is dialled. A matching analytics event is sent first in both cases. State,
 * view-model mapping and language updates are handled by the BaseStateVMInteractor it is built on.
 */
package `in`.porter.customerapp.shared.loggedin.booking.paydues

import paymentdues.PaymentDuesAnalytics
import paymentdues.PaymentDuesListener
import paymentdues.PaymentDuesParams
import paymentduesstate.PaymentDuesReducer
import paymentduesstate.PaymentDuesState
import dispatchers.DispatchersProvider
import paymentduesvm.PaymentDuesPresenter
import paymentduesvm.PaymentDuesVm
import paymentduesvm.PaymentDuesVmMapper
import exceptionhandler.InteractorExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import money.getMoney
import callphone.CallPhoneUseCase
import app.language4.LocaleSettings as AppLanguageRepo

class PaymentDuesInteractor(
    dispatchers: DispatchersProvider,
    coroutineExceptionHandler: InteractorExceptionHandler,
    reducer: PaymentDuesReducer,
    vmMapper: PaymentDuesVmMapper,
    appLanguageRepo: AppLanguageRepo,
    private val presenter: PaymentDuesPresenter,
    private val params: PaymentDuesParams,
    private val analytics: PaymentDuesAnalytics,
    private val listener: PaymentDuesListener,
    private val callPhone: CallPhoneUseCase
) : BaseStateVMInteractor<PaymentDuesParams, PaymentDuesState, PaymentDuesVm>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    languageFlow = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {

    override fun didBecomeActive() {
        // Base activation runs first, before either coroutine is launched.
        super.didBecomeActive()
        launch { analytics.trackPaymentDuesLoaded() }
        // This runs in its own coroutine, so listening for taps starts without waiting on the
        // loaded-event tracking.
        launch { ActionTapHandler().invoke() }
    }

    inner class ActionTapHandler {
        suspend operator fun invoke() = presenter.didTapAction().collectSafeForeground {
            // Params are fixed at construction, so every tap on one screen instance takes the same
            // branch.
            if (params.isOnlinePaymentEnabled) {
                val money = params.info.duesAmount.getMoney()
                // The tap is tracked with the amount as a double before control passes to the
                // listener.
                analytics.trackPayDuesTap(money.amountInDouble)
                listener.onPayClick(money)
            } else {
                analytics.trackContactSupportTap(params.customerCareNumber)
                callPhone(params.customerCareNumber)
            }
        }
    }
}
