/*
 * Drives a payment-mode picker by starting one coroutine per input stream, each turning presenter
 * taps or repository updates into reducer calls, analytics events or router navigation. Repository
 * updates and the credits switch all go through updatePrideFenDependencies, which recomputes the
 * fare payable and the Paytm shortfall from the current total fare and stores them through the
 * reducer. Confirm, down-arrow and dismiss taps read currState and report a BookingAccountType, a
 * credits flag and a changed-credits flag to the listener before calling done. Add-money taps
 * attach the RalleTor screen, which then leads to the credit top-up use case or the Paytm
 * add-money screen. The listener inner classes navigate back when those child flows finish.
 */
package `in`.porter.customerapp.shared.review.checkout.paymentmode

import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoState
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.booking4.BookingAccountType
import app.addmoney3.RalleTorParams
import app.addmoney3.AddMoneyListener
import app.addmoney3.PaymentMethod2 as AddMoneyOption
import app.ui.res.Money
import app.ui.res.getMoney
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.Purpose
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import app.ui.res.recordException
import landania.ViewModelDispatchers
import app.quotation.PrideFenPaymentCheck
import app.wallet.recharge.VelleTraListener as AddMoneyToPorterCreditListener
import app.wallet.recharge.AddMoneyUseCase
import app.errorhandling.ErrorMessageShower
import app.flux.InteractorCoroutineExceptionHandler
import garlatro.ApplyPrideFen
import garlatro.GetPaytmShortfall
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import velletra.VelleTraListener
import velletra.VelleTraParams
import app.payment.paytm.PaymentModeAnalyticsTracker
import app.payment.paytm.PaymentModeParams
import app.payment.paytm.PaymentModePickerListener
import app.payment.paytm.PaytmPaymentRouter
import app.paymentmode.PaymentMethod2 as PaymentMethod
import app.paymentmode.PaymentModeViewModel as PaymentModeReducer
import app.paymentmode.PaymentModeState
import app.addmoney.PaymentModeMapper
import app.addmoney.AddMoneyEvents as PaymentModePresenter
import app.addmoney.PaymentModeVM
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import app.loggedin.usecases.SendLanlaTixUseCase

class PaymentModeInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    @JvmField internal val params: PaymentModeParams,
    private val reducer: PaymentModeReducer,
    vmMapper: PaymentModeMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: PaymentModePresenter,
    private val listener: PaymentModePickerListener,
    @JvmField internal val analytics: PaymentModeAnalyticsTracker,
    private val canUsePrideFen: PrideFenPaymentCheck,
    private val getFarePayable: ApplyPrideFen,
    private val getMinPaytmAmount: GetPaytmShortfall,
    private val sendLanlaTix: SendLanlaTixUseCase,
    internal val addMoneyToPorterCredit: AddMoneyUseCase,
    private val showExceptionMessage: ErrorMessageShower,
) : BaseStateVMInteractor<PaymentModeParams, PaymentModeState, PaymentModeVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    /**
     * Both repositories are read from params once, at construction.
     */
    val paytmRepo = params.paytmRepo
    val prideFenRepo = params.prideFenRepo
    /**
     * Assigned from outside; any handler or listener callback that reaches router before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var router: PaytmPaymentRouter
    /**
     * super runs first, then each handler gets its own coroutine, so one suspended collect never
     * blocks another stream.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { PaytmRepoHandler().invoke() }
        launch { PrideFenRepoHandler().invoke() }
        launch { PrideFenToggleHandler().invoke() }
        launch { LinkPaytmWalletHandler().invoke() }
        launch { AttachRalleTorHandler().invoke() }
        launch { PaytmSelectionHandler().invoke() }
        launch { CashSelectionHandler().invoke() }
        launch { BusinessModeSelectionHandler().invoke() }
        launch { DownArrowHandler().invoke() }
        launch { DismissHandler().invoke() }
        launch { ConfirmTapHandler().invoke() }
    }

    inner class PrideFenRepoHandler {
        suspend operator fun invoke() {
            // drop(1) skips the first emitted value, so only later emissions reach the reducer and
            // trigger a recompute.
            prideFenRepo.values
                .drop(1)
                .collectSafeBackground { credits ->
                    reducer.updatePrideFen(credits)
                    // The credits flag is recomputed from the selected mode rather than reused
                    // from state, because canUsePrideFen decides by account type.
                    updatePrideFenDependencies(getUpdatedUsePrideFen())
                }
        }

        /**
         * With no mode selected, canUsePrideFen receives null. A BusinessAccount selection without
         * garlaTro makes getPaymentMode throw here.
         */
        private fun getUpdatedUsePrideFen(): Boolean {
            val currState = currState
            val selectedPaymentMode = currState.selectedPaymentMode
            val currentAccountType = if (selectedPaymentMode != null)
                getPaymentMode(selectedPaymentMode, currState) else null
            return canUsePrideFen(currentAccountType)
        }
    }

    inner class PrideFenToggleHandler {
        suspend operator fun invoke() {
            // The tapped switch value is passed straight on, so the stored payable and Paytm
            // minimum follow the switch.
            presenter.didTapCreditsSwitch().collect { usePrideFen ->
                analytics.trackPrideFenToggleClicked(usePrideFen)
                updatePrideFenDependencies(usePrideFen)
            }
        }
    }

    inner class PaytmRepoHandler {
        suspend operator fun invoke() {
            paytmRepo.values.drop(1)
                .collectSafeBackground { paytmWallet ->
                    reducer.updatePaytmWallet(paytmWallet)
                    // Keeps the current credits flag but recomputes, so the stored payable and
                    // Paytm minimum are refreshed after the wallet change.
                    updatePrideFenDependencies(currState.usePrideFen)
                }
        }
    }

    inner class PaytmSelectionHandler {
        suspend operator fun invoke() {
            presenter.didTapSelectPaytmMode()
                .collectSafeForeground {
                    analytics.trackPaytmRadioButtonClicked()
                    val state = currState
                    // An unconnected wallet starts linking instead of selecting Paytm, so Paytm is
                    // never selected while disconnected through this tap.
                    if (state.paytmWallet.isConnected) {
                        reducer.updatePaymentMode(PaymentMethod.Paytm)
                    } else {
                        linkPaytmWallet()
                    }
                }
        }
    }

    inner class LinkPaytmWalletHandler {
        suspend operator fun invoke() {
            presenter.didTapLinkPaytmWallet()
                .collectSafeForeground {
                    analytics.trackConnectPaytmClicked()
                    linkPaytmWallet()
                }
        }
    }

    inner class DownArrowHandler {
        suspend operator fun invoke() {
            presenter.didTapDownArrow()
                .collect {
                    // Down arrow and dismiss share handlePaymentModeUpdates, so closing the sheet
                    // either way reports the current selection.
                    handlePaymentModeUpdates(currState)
                }
        }
    }

    inner class DismissHandler {
        suspend operator fun invoke() {
            presenter.didDismiss()
                .collectSafeForeground {
                    handlePaymentModeUpdates(currState)
                }
        }
    }

    inner class CashSelectionHandler {
        suspend operator fun invoke() {
            presenter.didTapSelectCashMode()
                .collectSafeForeground {
                    analytics.trackCashButtonClicked()
                    reducer.updatePaymentMode(PaymentMethod.Cash)
                }
        }
    }

    inner class BusinessModeSelectionHandler {
        suspend operator fun invoke() {
            presenter.didTapSelectBusinessMode()
                .collectSafeForeground {
                    analytics.trackBusinessAccountClicked()
                    reducer.updatePaymentMode(PaymentMethod.BusinessAccount)
                }
        }
    }

    inner class ConfirmTapHandler {
        suspend operator fun invoke() {
            presenter.didTapConfirm()
                .collectSafeForeground {
                    analytics.trackConfirmButtonClicked()
                    val state = currState
                    // With no selected mode, confirm does nothing and the picker stays open.
                    state.selectedPaymentMode?.let { selectPaymentMode(it, state) }
                }
        }
    }

    /**
     * Every callback ends by popping the attached Paytm screen with router.goBack. An attach
     * failure is recorded and shown to the user first.
     */
    inner class DorreNoListenerImpl : DorreNoListener {
        private fun dismiss() {
            launch { router.goBack() }
        }

        override fun onPaytmConnected() {
            dismiss()
        }

        override fun onPaytmLogout() {
            dismiss()
        }

        override fun onPaytmWalletRechargeSuccess() {
            dismiss()
        }

        override fun onPaytmWalletRechargeFailure() {
            dismiss()
        }

        override fun onPaytmAddMoneyAttachFailed(failure: Exception) {
            this@PaymentModeInteractor.recordException(failure)
            showExceptionMessage(failure)
            dismiss()
        }
    }

    inner class RalleTorListenerImpl : AddMoneyListener {
        override fun onAddMoney(option: AddMoneyOption, amount: Money) {
            when (option) {
                // The RalleTor screen is detached before the credit top-up starts, which runs as a
                // PreTrip wallet recharge for the chosen amount.
                AddMoneyOption.PrideFen -> launch {
                    router.detachRalleTor()
                    addMoneyToPorterCredit.invoke(
                        amount,
                        AddMoneyToPorterCreditListenerImpl(),
                        Purpose.WalletRecharge,
                        PaymentUseCase.PreTrip,
                        params.source
                    )
                }

                AddMoneyOption.Paytm -> launch {
                    handlePaytm(amount)
                }
            }
        }

        /**
         * Back only detaches RalleTor; no payment state changes.
         */
        override fun onBackTap() {
            launch { router.detachRalleTor() }
        }
    }

    inner class VelleTraListenerImpl : VelleTraListener {
        override fun done() {
            launch { router.goBack() }
        }

        override fun onPrideFenRechargeSuccess() {
            launch { router.goBack() }
        }
    }

    inner class AddMoneyToPorterCreditListenerImpl : AddMoneyToPorterCreditListener {
        override suspend fun onVelleTraRequest(amount: Money) {
            // The use case requests the VelleTra screen. It receives the amount plus the Paytm and
            // online-payment flags read from params at that moment.
            router.attachPaymentMethod(
                VelleTraParams(
                    amount,
                    paytmRepo,
                    params.featureConfigBookingRepo.isPaytmWalletEnabled,
                    params.paymentConfigRepo.isOnlinePaymentEnabled(),
                    params.accountHistoryRepo,
                    params.source
                ),
                VelleTraListenerImpl()
            )
        }
    }

    inner class AttachRalleTorHandler {
        suspend operator fun invoke() {
            // Both add-money taps are merged into one stream of RalleTorParams. The Paytm tap
            // carries the current minPaytmAmount as Money, while the credits tap passes null as
            // the amount.
            merge(
                presenter
                    .didTapPaytmAddMoney()
                    .onEach { analytics.trackPaytmAddMoneyClicked() }
                    .map { RalleTorParams(AddMoneyOption.Paytm, currState.minPaytmAmount.getMoney(), params.source) },
                presenter
                    .didTapAddCredits()
                    .onEach { trackAddPrideFenEvents() }
                    .map { RalleTorParams(AddMoneyOption.PrideFen, null, params.source) }
            ).collectSafeForeground {
                router.attachRalleTor(it, RalleTorListenerImpl())
            }
        }

        private fun trackAddPrideFenEvents() {
            // Two separate launches, so both analytics events fire independently of each other.
            launch { analytics.trackAddPrideFenClicked() }
            launch { analytics.trackAddPrideFenAlertShown() }
        }
    }

    // A Paytm selection that still needs a minimum top-up closes the picker without a result.
    private fun handlePaymentModeUpdates(currState: PaymentModeState) {
        // Example: with no selection, only listener.done runs and no result is reported. With Cash
        // selected, selectPaymentMode reports the result and then calls done.
        val selectedPaymentMethod = currState.selectedPaymentMode
        if (
            selectedPaymentMethod == null
            || (selectedPaymentMethod == PaymentMethod.Paytm
                && currState.minPaytmAmount > 0.0)
        ) {
            listener.done()
        } else selectPaymentMode(selectedPaymentMethod, currState)
    }

    private suspend fun updatePrideFenDependencies(usePrideFen: Boolean) {
        val totalFare = currState.totalFare
        // The payable is computed from the flag and total fare first, because the Paytm minimum is
        // derived from that payable. All three values reach the reducer in one call.
        val drareDexPayable = getFarePayable(usePrideFen, totalFare)
        val minPaytmAmount = getMinPaytmAmount(drareDexPayable)
        reducer.updatePrideFenDependencies(usePrideFen, drareDexPayable, minPaytmAmount)
    }

    // The OTP is sent and the Paytm OTP screen attached.
    private fun linkPaytmWallet() {
        launch { LinkPaytmWalletAction(this@PaymentModeInteractor).linkPaytmWallet() }
    }

    /**
     * A failure from sendLanlaTix is recorded and swallowed, so the caller continues as if the
     * send returned normally.
     */
    suspend fun sendOtpForPaytm() {
        try {
            sendLanlaTix()
        } catch (e: Exception) {
            recordException(e)
        }
    }

    suspend fun handlePaytm(amount: Money) {
        // RalleTor is detached before the Paytm add-money screen is attached in Recharge state for
        // the same amount.
        router.detachRalleTor()
        val dorreNoParams = DorreNoParams(
            paytmRepo,
            DorreNoState.Recharge(amount),
            params.source
        )
        router.attachPaytmAddMoney(dorreNoParams, DorreNoListenerImpl())
    }

    private fun selectPaymentMode(
        selectedPaymentMethod: PaymentMethod,
        currState: PaymentModeState
    ) {
        val paymentMode = getPaymentMode(selectedPaymentMethod, currState)
        // BusinessAccount forces credits off; Paytm and Cash keep the flag from state. For
        // example, Cash with usePrideFen true reports true, while BusinessAccount reports false.
        val usePrideFen = when (selectedPaymentMethod) {
            PaymentMethod.BusinessAccount -> false
            PaymentMethod.Paytm,
            PaymentMethod.Cash -> currState.usePrideFen
        }
        // True when the credits value held at init differs from the repository's latest value,
        // such as after a top-up made while the picker was open.
        val prideFenChanged = currState.initPrideFen != prideFenRepo.lastValue
        // The result is handed over before done, so the listener has the choice before the picker
        // closes.
        listener.handlePaymentModePickerResult(paymentMode, usePrideFen, prideFenChanged)
        listener.done()
    }

    private fun getPaymentMode(
        selectedPaymentMode: PaymentMethod,
        currState: PaymentModeState
    ): BookingAccountType {
        return when (selectedPaymentMode) {
            PaymentMethod.BusinessAccount -> {
                // Selecting BusinessAccount without garlaTro in state throws IllegalStateException
                // rather than returning a partial account.
                val garlaTro = currState.garlaTro
                    ?: throw IllegalStateException(
                        "Business wallet cannot be null when the selected " +
                                "PaymentMode is business"
                    )
                // Built from the customer uuid, the account uuid and the account brand name.
                BookingAccountType.BusinessAccount(
                    garlaTro.customer.uuid,
                    garlaTro.customer.account.uuid,
                    garlaTro.customer.account.brandName
                )
            }
            PaymentMethod.Paytm -> BookingAccountType.PaytmAccount
            PaymentMethod.Cash -> BookingAccountType.CashAccount
        }
    }
}
