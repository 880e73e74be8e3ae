/*
 * Drives the blacklist screen by collecting taps from the presenter once the interactor is active
 * and routing each one to a payment callback or a support flow. The action to run comes from
 * params.info.type, not from the tap itself. Pay reaches the listener only when online payment is
 * enabled; otherwise it falls back to support. Support builds an id from the customer's mobile and
 * a UUID and asks supportRequested which route applies. It then logs analytics and hands the
 * listener either support info or a URL.
 */
package `in`.porter.customerapp.shared.loggedin.booking.blacklist

import app.environment3.generateUUID
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import `in`.porter.kmputils.payments.data.models.Amount
import app.errors.BlacklistErrorAnalytics as BlacklistAnalytics
import n00.BlacklistListener
import n00.BlacklistParams
import o00.BlacklistUiEvent
import app.config.repo.AppConfigRepository as AppConfigRepo
import p00.BlacklistReducer
import p00.BlacklistState
import q00.BlacklistContract
import q00.BlacklistViewModel
import q00.BlacklistVmMapper
import landania.InteractorDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.customerapp.shared.loggedin.profile.contactSupport.entities.SupportInfo
import app.language4.LocaleSettings as AppLanguageRepo
import ti0.SupportRequest
import ti0.SupportRequested
import ti0.SupportResult
import ti0.SupportScreen

class BlacklistInteractor(
    dispatchers: InteractorDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: BlacklistReducer,
    vmMapper: BlacklistVmMapper,
    appLanguageRepo: AppLanguageRepo,
    private val presenter: BlacklistContract,
    private val params: BlacklistParams,
    private val listener: BlacklistListener,
    private val analytics: BlacklistAnalytics,
    private val supportRequested: SupportRequested,
    private val customerAuth: CustomerAuth?,
    private val appConfigRepo: AppConfigRepo
) : BaseStateVMInteractor<BlacklistParams, BlacklistState, BlacklistViewModel>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Runs in a coroutine so didBecomeActive returns while the tap flow is collected.
        launch { BlacklistActionCollector().invoke() }
    }

    inner class BlacklistActionCollector {
        private fun handleAction(action: BlacklistUiEvent.Action) {
            when (action) {
                BlacklistUiEvent.Action.ContactSupport -> openSupport()
                is BlacklistUiEvent.Action.Pay -> handlePayClick(action.amount)
            }
        }

        private fun handlePayClick(amount: Amount) {
            // With online payment disabled, Pay opens support instead, and the amount is dropped.
            when (params.isOnlinePaymentEnabled) {
                true -> {
                    analytics.trackPayClick()
                    listener.onPayClick(amount)
                }
                false -> openSupport()
            }
        }

        suspend operator fun invoke() {
            // The emitted value is ignored, so every tap repeats the one action fixed in
            // params.info.type.
            presenter.didTapBlacklistAction().collect { handleAction(params.info.type) }
        }
    }

    private fun openSupport() {
        // For example, mobile 9876543210 gives "9876543210_<uuid>"; with customerAuth null,
        // interpolation yields "null_<uuid>". The same id is passed to the request and to the
        // matching analytics call.
        val supportId = "${customerAuth?.mobile}_${generateUUID()}"
        when (val result = supportRequested.handle(SupportRequest.Screen(supportId, SupportScreen.BlackListScreen))) {
            is SupportResult.ContactSupportPage -> {
                analytics.trackCallSupportClick(supportId)
                listener.onContactSupportPageRequest(createSupportInfo())
            }
            is SupportResult.SupportUrl -> {
                analytics.trackContactSupportClick(supportId)
                listener.loadSupportPage(null, result.supportUrl)
            }
        }
    }

    /**
     * Reads appConfigRepo.lastValue when called, so the support info reflects the config at the
     * moment of the tap.
     */
    private fun createSupportInfo() = SupportInfo(appConfigRepo.lastValue.supportInfo)
}
