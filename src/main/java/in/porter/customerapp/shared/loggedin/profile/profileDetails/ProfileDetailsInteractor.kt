/*
 * Drives a profile details screen by starting ten independent coroutines when it becomes active.
 * Each coroutine collects one stream and turns its values into reducer updates, listener
 * navigation, analytics events or a verification email. Customer and tax document repository
 * streams feed the reducer. Tap streams from the presenter trigger navigation or sending.
 * Visibility handlers watch the reducer's state stream through distinctUntilChanged, so a "shown"
 * event is logged only when the watched values change.
 */
package `in`.porter.customerapp.shared.loggedin.profile.profileDetails

import app.appupdate.RemoteConfigRepository
import app.appupdate.ThrottleMechanismProvider
import app.country3.CountryRepo
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.profile.ProfileDetailsMapper
import app.profile.ProfileDetailsVM
import app.profile.ProfileEvents
import app.profile.details.ProfileDetailsAnalytics
import app.profile.details.ProfileDetailsListener
import app.profile.details.ProfileDetailsParams
import app.state9.exponentialThrottle
import app.status.ConnectionState
import app.ui.controls.UiController
import app.verification.VerificationEmailSender
import landania.ViewModelDispatchers
import profile.details.ProfileDetailsState
import profile.details.ProfileDetailsViewModel
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ProfileDetailsInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    @JvmField internal val params: ProfileDetailsParams,
    private val reducer: ProfileDetailsViewModel,
    private val vmMapper: ProfileDetailsMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: ProfileEvents,
    private val listener: ProfileDetailsListener,
    private val service: VerificationEmailSender,
    private val uiUtility: UiController,
    @JvmField internal val analytics: ProfileDetailsAnalytics,
    private val getExponentialThrottleConfig: ThrottleMechanismProvider,
    private val remoteConfigRepo: RemoteConfigRepository,
) : BaseStateVMInteractor<ProfileDetailsParams, ProfileDetailsState, ProfileDetailsVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params,
) {

    /**
     * The handlers are started only after super.didBecomeActive() and each runs in its own
     * launched coroutine, so the ten collections proceed side by side instead of one after
     * another.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { CustomerProfileRepoHandler()() }
        launch { TaxDocumentInfoRepoHandler()() }
        launch { TaxDocumentInfoRepoStatusHandler()() }
        launch { EditProfileTapHandler()() }
        launch { VerifyEmailTapHandler()() }
        launch { AddGstDetailsTapHandler()() }
        launch { AddGstDetailsVisibilityHandler()() }
        launch { AddTaxDetailsVisibilityHandler()() }
        launch { AddEmailDetailsTapHandler()() }
        launch { EmailDetailsVisibilityHandler()() }
    }

    fun showDetails() = launch {
        reducer.showDetails()
    }

    override fun willResignActive() {
        // The listener hears of detachment before the base class runs its own resign steps.
        listener.onProfileDetailsDetached()
        super.willResignActive()
    }

    inner class CustomerProfileRepoHandler {
        suspend operator fun invoke() = collectSafeForeground(params.customerProfileRepo.values) {
            reducer.updateCustomer(it)
        }
    }

    inner class TaxDocumentInfoRepoHandler {
        /**
         * Null tax info values are dropped before collection, so updateTaxDetails never receives
         * null.
         */
        suspend operator fun invoke() = collectSafeBackground(params.taxDocumentInfoRepo.values.filterNotNull()) {
            reducer.updateTaxDetails(it)
        }
    }

    inner class TaxDocumentInfoRepoStatusHandler {
        /**
         * The filter leaves only LIVE values, and distinctUntilChanged over a stream of identical
         * values passes just the first one. So updateCanLoadTaxDetails(true) runs at most once per
         * collection, even if the status drops and returns to LIVE.
         */
        suspend operator fun invoke() = collectSafeBackground(params.taxDocumentInfoRepo.statuses.filter { it == ConnectionState.LIVE }.distinctUntilChanged()) {
            reducer.updateCanLoadTaxDetails(true)
        }
    }

    inner class EditProfileTapHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.didTapEditProfile()) {
            trackEditProfileClick()
            listener.didTapEditProfile()
        }

        /**
         * Each analytics call is launched separately, so the tap is forwarded to the listener
         * without waiting on either log.
         */
        private fun trackEditProfileClick() {
            launch { analytics.logEditProfileTap() }
            launch { analytics.trackEditProfileClick() }
        }
    }

    inner class VerifyEmailTapHandler {
        /**
         * Taps pass through exponentialThrottle, with its configuration supplied by the provider
         * lambda, before any email is sent.
         */
        suspend operator fun invoke() = collectSafeForeground(
            presenter.didTapVerifyEmail().exponentialThrottle { getExponentialThrottleConfig() }
        ) {
            trackVerifyEmailClick()
            sendVerificationEmail()
        }

        /**
         * The confirmation message appears only after sendVerificationEmail returns; if that call
         * throws, no message is shown.
         */
        private suspend fun sendVerificationEmail() {
            service.sendVerificationEmail()
            uiUtility.showMessage(vmMapper.verificationMailSentMsg)
        }

        private fun trackVerifyEmailClick() {
            launch { analytics.logVerifyEmailTap() }
            launch { analytics.trackVerifyEmailClick(params.isDesignSystemPowered) }
        }
    }

    inner class AddGstDetailsTapHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.didTapAddGstDetails()) {
            // The route is chosen by the current country. India logs GST events and opens GSTIN
            // entry when the remote flag allows it, and edit profile otherwise. UAE and Türkiye
            // log tax-details events and open edit profile.
            when (CountryRepo.country) {
                Country.IndiaCountry -> {
                    trackAddGstDetailsClick()
                    if (remoteConfigRepo.remoteConfig.canEnableIxroVel) {
                        listener.onAddGSTINClicked()
                    } else {
                        listener.didTapEditProfile()
                    }
                }
                Country.UaeCountry -> {
                    trackAddTaxDetailsClick()
                    listener.didTapEditProfile()
                }
                // A tap while the country is Bangladesh ends in IllegalStateException inside this
                // collector.
                Country.BangladeshCountry -> throw IllegalStateException("Not to be handled")
                Country.TurkiyeCountry -> {
                    trackAddTaxDetailsClick()
                    listener.didTapEditProfile()
                }
            }
        }

        private fun trackAddGstDetailsClick() {
            launch { analytics.logAddGstDetailsTap() }
            launch { analytics.trackAddGstDetailsClick() }
        }

        private fun trackAddTaxDetailsClick() {
            launch { analytics.logAddTaxDetailsTap() }
            launch { analytics.trackAddTaxDetailsClick() }
        }
    }

    inner class AddGstDetailsVisibilityHandler {
        suspend operator fun invoke() = collectSafeForeground(
            stateStream.map {
                it.gstIn to it.gstAddress
            }.distinctUntilChanged()
        ) {
            // The event is logged only when params allow GST and the mapper reports no details for
            // the current pair. For example, two states carrying the same gstIn and gstAddress
            // produce a single check.
            if (params.canShowGST && !vmMapper.getGstDetailAvailable(it.first, it.second)) {
                analytics.logAddGstDetailsShown()
            }
        }
    }

    inner class AddTaxDetailsVisibilityHandler {
        /**
         * The visibility condition is de-duplicated, so the event is logged once each time the
         * condition starts to hold.
         */
        suspend operator fun invoke() = collectSafeForeground(
            stateStream.map { canShowAddTaxDetails(it) }.distinctUntilChanged()
        ) {
            if (it) {
                analytics.logAddTaxDetailsShown()
            }
        }

        // Shown only when tax details can be loaded and no TRN is on file yet
        private fun canShowAddTaxDetails(state: ProfileDetailsState): Boolean {
            // Example: with canLoadTaxDetails true, country UAE and a blank TRN, this returns
            // true, and the event is logged. A later state that still yields true logs nothing
            // until the result has first turned false.
            val isUae = CountryRepo.country is Country.UaeCountry
            val canLoadTaxDetails = state.canLoadTaxDetails
            val trnMissing = vmMapper.maybeGetTrnNumber(state.taxDocumentInfo?.documentsInfo).isNullOrBlank()
            return canLoadTaxDetails && isUae && trnMissing
        }
    }

    inner class AddEmailDetailsTapHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.didTapAddEmailDetails()) {
            analytics.logAddEmailDetailsTap()
            listener.didTapEditProfile()
        }
    }

    inner class EmailDetailsVisibilityHandler {
        suspend operator fun invoke() = collectSafeForeground(
            stateStream.map {
                it.email to it.emailVerified
            }.distinctUntilChanged()
        ) {
            // A null email logs the add-email prompt. A non-null unverified email logs the verify
            // prompt. A verified email logs neither. Only a change in the (email, emailVerified)
            // pair re-runs this check.
            if (it.first == null) {
                analytics.logAddEmailDetailsShown()
            } else if (!it.second) {
                analytics.logVerifyEmailShown()
            }
        }
    }
}
