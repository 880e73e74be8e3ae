/*
 * Builds a PaymentModeInteractor with all of its collaborators for the payment-mode screen. Most
 * use cases take their repositories from params, while analytics, launching, toasts and UI control
 * come from the caller's arguments. One dispatcher object is created per build: the view model
 * gets only its state dispatcher, and the interactor gets the whole object. The factory keeps no
 * state, so each build call returns an interactor with fresh collaborators.
 */
package app.payment.paytm

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.addmoney.AddMoneyEvents
import app.addmoney.PaymentModeMapper
import app.errorhandling.ErrorMessageShower
import app.feedback7.ResultListener
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.loggedin.usecases.SendLanlaTixUseCase
import app.onboarding.Screen.PaymentModeScreen
import app.paymentmode.PaymentModeViewModel
import app.payments.vendors.PaymentVendorRepository
import app.quotation.PrideFenPaymentCheck
import app.ui.controls.UiController
import app.wallet.recharge.AddMoneyUseCase
import app.wallet.recharge.WalletRechargeAnalytics
import app.payment.wallet.WalletPaymentLauncher
import appstrings.repo.AppStringRepo
import garlatro.ApplyPrideFen
import garlatro.GetPaytmShortfall
import `in`.porter.customerapp.shared.review.checkout.paymentmode.PaymentModeInteractor
import `in`.porter.customerapp.shared.review.checkout.paymentmode.view.PaymentModeViewStrings
import jwt.GetJWTPayload
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import payment2.WalletStringProvider
import landania.StateDispatcherFactory
import landania.ViewModelDispatchers as StateVMInteractorDispatcher

class PaymentModeInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: AddMoneyEvents,
        analyticsManager: AnalyticsTracker,
        listener: PaymentModePickerListener,
        params: PaymentModeParams,
        walletPaymentLauncher: WalletPaymentLauncher,
        resultToast: ResultListener,
        appLanguageRepo: LocaleSettings,
        uiUtility: UiController,
        eventRecorder: EventRecorder,
        appStringsRepo: AppStringRepo,
        paymentVendorRepo: PaymentVendorRepository,
    ): PaymentModeInteractor {
        // Created here rather than passed in, so every interactor gets its own dispatcher pair,
        // shared only with its own view model.
        val stateVMInteractorDispatcher: StateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

        // prideFenPaymentCheck and applyPrideFen both read params.prideFenRepo.
        val prideFenPaymentCheck = PrideFenPaymentCheck(params.prideFenRepo)

        // The same applyPrideFen and getPaytmShortfall instances go to the view model and to
        // the interactor.
        val applyPrideFen = ApplyPrideFen(params.prideFenRepo)

        // Reads the shortfall from params.paytmRepo, the same repository the SendLanlaTixUseCase
        // below uses.
        val getPaytmShortfall = GetPaytmShortfall(params.paytmRepo)

        // The cast throws ClassCastException if the repository returns another strings type for
        // PaymentModeScreen, so build fails before any other object exists.
        val modeViewStrings: PaymentModeViewStrings =
                appStringsRepo.getScreenViewStrings(PaymentModeScreen) as PaymentModeViewStrings

        // Takes only the state dispatcher from the pair. Its fare and minimum-amount inputs come
        // from the use cases built above.
        val paymentModeViewModel =
                PaymentModeViewModel(
                    dispatcher = stateVMInteractorDispatcher.stateDispatcher,
                    params = params,
                    getFarePayable = applyPrideFen,
                    getMinPaytmAmount = getPaytmShortfall
                )

        // Formats payment modes from the payment, feature and country config repositories in
        // params, using the screen strings fetched above.
        val paymentModeMapper = PaymentModeMapper(
            params.paymentConfigRepo,
            params.featureConfigBookingRepo,
            params.countryRepo,
            modeViewStrings
        )
        // This locale setting comes from params and goes only to the interactor. The
        // appLanguageRepo argument instead feeds WalletStringProvider and ErrorMessageShower, so
        // the two sources can differ.
        val appLanguageRepo1: LocaleSettings = params.appLanguageRepo

        // The tracker and the wallet analytics below share the caller's analyticsManager and
        // eventRecorder, so both write to the same sinks.
        val analyticsTracker = PaymentModeAnalyticsTracker(analyticsManager, eventRecorder)

        // Each build creates its own recharge analytics, fixed to the PreTrip payment use case,
        // and its own GetJWTPayload.
        val addMoneyUseCase = AddMoneyUseCase(
            walletPaymentLauncher = walletPaymentLauncher,
            resultToast = resultToast,
            walletRechargeMessage = WalletStringProvider(appLanguageRepo),
            analytics = WalletRechargeAnalytics(
                analyticsManager = analyticsManager,
                paymentVendorRepo = paymentVendorRepo,
                paymentUseCase = PaymentUseCase.PreTrip,
                eventRecorder = eventRecorder
            ),
            paymentAvailabilityRepo = params.paymentAvailabilityRepo,
            getJWTPayload = GetJWTPayload()
        )

        val sendLanlaTixUseCase =
                SendLanlaTixUseCase(params.paytmRepo, uiUtility)

        val errorMessageShower = ErrorMessageShower(appLanguageRepo, uiUtility)

        // The arguments are positional, so their order must match the PaymentModeInteractor
        // constructor exactly. Swapping two of the same type would still compile.
        return PaymentModeInteractor(
            stateVMInteractorDispatcher,
            coroutineExceptionHandler,
            params,
            paymentModeViewModel,
            paymentModeMapper,
            appLanguageRepo1,
            presenter,
            listener,
            analyticsTracker,
            prideFenPaymentCheck,
            applyPrideFen,
            getPaytmShortfall,
            sendLanlaTixUseCase,
            addMoneyUseCase,
            errorMessageShower
        )
    }
}
