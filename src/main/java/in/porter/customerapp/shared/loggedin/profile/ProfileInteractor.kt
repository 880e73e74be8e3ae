/*
 * Runs the logged-in profile screen's logic. When it becomes active, it starts one coroutine for
 * each presenter tap stream and each repository stream. Taps become analytics events, listener
 * requests, deep links, a share sheet or a logout. Rewards and saved-place values become reducer
 * updates. The handlers share the interactor's params, analytics, listener, reducer and current
 * state. The router must be assigned before activation, because initialization attaches the
 * profile details child through it.
 */
package `in`.porter.customerapp.shared.loggedin.profile

import app.screens.ScreenRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.StabilityInferred
import analytics.toActionAttributesStream
import app.flux.InteractorCoroutineExceptionHandler
import app.logout.LogoutConfirmer
import app.logout.LogoutEvent
import app.logout.LogoutHandler
import app.profile.details.ProfileDetailsListener
import app.profile.details.ProfileDetailsParams
import app.profile.logout.LogoutService
import app.profile.state.ProfileState
import app.profile.state.ProfileViewModel
import app.profile2.Presenter
import app.profile2.ProfileVM
import app.profile2.ProfileViewStateMapper
import app.language4.LocaleSettings
import app.ui.controls.UiController
import app.loggedin.usecases.CacheClearUseCase
import app.rewards.repo.PorterRewardRepo
import app.fenrazo.FenraZoRepo
import app.environment3.Platform
import app.navigation2.AppDestination
import app.navigation.NavigationTarget
import app.config.repo.AppConfigRepository
import contactSupport.ContactSupportParams
import invite.ReferTextProvider
import legal.LegalParams
import app.logger2.logger
import app.notificationpreferences.NotificationsStabilityMarker
import profile2.ProfileAnalytics
import profile2.ProfileListener
import profile2.ProfileParams
import profile2.ProfileDetailsListener as ProfileRouter
import app.screens.SupportHandler
import app.screens.SupportResult
import app.screens.SupportType
import share.ShareProvider
import landania.ViewModelDispatchers
import userconfig2.UserConfigRepository
import searchlocation2.SearchLocationRequest
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Passes the reducer, view-state mapper, locale values stream, presenter and params to the base
 * interactor; the remaining dependencies are used only by the handler classes below.
 */
@Suppress("LongParameterList")
@StabilityInferred(parameters = 0)
class ProfileInteractor constructor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    @JvmField internal val params: ProfileParams,
    internal val reducer: ProfileViewModel,
    private val vmMapper: ProfileViewStateMapper,
    appLanguageRepo: LocaleSettings,
    internal val presenter: Presenter,
    internal val listener: ProfileListener,
    @JvmField internal val analytics: ProfileAnalytics,
    platform: Platform,
    private val logoutAction: LogoutHandler,
    private val logoutService: LogoutService,
    private val uiUtility: UiController,
    private val logoutAlert: LogoutConfirmer,
    private val clearCache: CacheClearUseCase,
    private val service: ReferTextProvider,
    private val shareProvider: ShareProvider,
    private val porterRewardsRepo: PorterRewardRepo,
    private val fenraZoRepo: FenraZoRepo,
    private val supportRequested: SupportHandler,
    private val userConfigRepo: UserConfigRepository,
    internal val customerAuth: CustomerAuth?,
    private val appConfigRepo: AppConfigRepository,
) : BaseStateVMInteractor<ProfileParams, ProfileState, ProfileVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {
    /**
     * Used by InitHandler to attach the details child and by ProfileDetailsListenerImpl on detach;
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var router: ProfileRouter

    /**
     * Calls super first, then starts each handler in its own coroutine, so a stream that suspends
     * while collecting does not hold up the others.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()

        // Initialization runs alongside the tap handlers rather than before them, so a tap is not
        // made to wait for the analytics and attach calls.
        launch { InitHandler()() }

        launch { ChooseLanguageTapHandler()() }
        launch { LegalTapHandler()() }
        launch { PorterRewardsTapHandler()() }
        launch { PfeDashboardTapHandler()() }
        launch { PfeLeadEntryPointTapHandler()() }
        launch { SavedAddressesTapHandler()() }
        launch { LogoutTapHandler()() }
        launch { ReferAndEarnTapHandler()() }
        launch { InviteCtaTapHandler()() }
        launch { PorterRewardsObserver()() }
        launch { ContactSupportTapHandler()() }
        launch { FenraZoObserver()() }
        launch { NotificationsTapHandler()() }
        launch { AccountSettingsTapHandler()() }

        // log analytics for PFE dashboard tile load
        launch { if (params.appConfig.pfeDashboardUrl != null) analytics.recordPFEDashboardLoaded() }

        // ShareAndEarnTapHandler is a nested class, not an inner one, so it receives the
        // interactor explicitly.
        launch { ShareAndEarnTapHandler(this@ProfileInteractor)() }

        // The listener is asked to attach for the PROFILE destination only once the 500 ms delay
        // has elapsed inside this coroutine.
        launch {
            delay(500)
            listener.maybeAttachIxroVelScreen(AppDestination.PROFILE)
        }
    }

    /**
     * The listener is told about the removal before the base class tears down.
     */
    override fun willResignActive() {
        listener.isBeingRemoved()
        super.willResignActive()
    }

    /**
     * Builds a new marker on every call.
     */
    internal fun getNotificationPreferencesParams(): NotificationsStabilityMarker = NotificationsStabilityMarker()

    /**
     * Forwards events from the attached profile details child: edit and GSTIN requests go to the
     * listener, and detachment goes to the router.
     */
    private inner class ProfileDetailsListenerImpl : ProfileDetailsListener {
        override fun didTapEditProfile() {
            listener.didTapEditProfile()
        }

        override suspend fun onAddGSTINClicked() {
            listener.onAddGSTINRequest()
        }

        override fun onProfileDetailsDetached() {
            router.onProfileDetailsDetached()
        }
    }


    /**
     * The no-argument invoke collects the presenter's share-and-earn taps through the Flow
     * overload. That overload reports each emission to the listener with the profile screen name
     * and uses plain collect.
     */
    class ShareAndEarnTapHandler(private val interactor: ProfileInteractor) {
        suspend operator fun invoke(taps: Flow<Unit>) {
            taps.collect {
                interactor.listener.didTapShareAndEarn(ScreenRoute.ProfileScreen.screenName)
            }
        }

        suspend operator fun invoke() {
            invoke(interactor.presenter.didTapShareAndEarn())
        }
    }

    /**
     * The saved-places params are built once, before collection starts, and the same instance is
     * passed to the lambda for every tap.
     */
    private inner class SavedAddressesTapHandler {
        suspend operator fun invoke() {
            val params = SavedPlacesParams(
                searchLocationType = SearchLocationRequest.SavedAddress,
                source = SavedPlacesParams.SavedPlacesSource.PROFILE
            )
            presenter.didTapSavedAddresses()
                .toActionAttributesStream()
                .collectSafeForeground(SavedAddressTapLambda(this@ProfileInteractor, params))
        }
    }

    /**
     * Both analytics calls run in their own coroutines. Navigation happens only when the rewards
     * config and its deep link exist and the link is not empty; an empty deep link, for example,
     * gives analytics but no page request.
     */
    private inner class PorterRewardsTapHandler {
        suspend operator fun invoke() {
            presenter.didTapPorterRewards()
                .collectSafeForeground {
                    launch { analytics.logPorterRewardsTap() }
                    // Reads the coin count held in the current state at tap time;
                    // PorterRewardsObserver keeps that count updated.
                    launch { analytics.trackRewardsClicked(currState.porterRewardCoins) }
                    params.appConfig.porterRewardsConfig?.deepLinkUri?.let {
                        if (it.isNotEmpty()) listener.onPorterRewardsPageRequest(it)
                    }
                }
        }
    }

    /**
     * Passes itself to ReferTapLambda so the lambda can call trackReferAndEarnTap.
     */
    internal inner class ReferAndEarnTapHandler {
        suspend operator fun invoke() {
            presenter.didTapRefer()
                .toActionAttributesStream()
                .collectSafeForeground(ReferTapLambda(this@ProfileInteractor, this@ReferAndEarnTapHandler))
        }

        internal fun trackReferAndEarnTap() {
            launch { analytics.trackReferAndEarnClicked(params.isDesignSystemPowered) }
        }
    }

    internal inner class LegalTapHandler {
        suspend operator fun invoke() {
            // The initializer's params still refers to the interactor's property, because the
            // local val is not in scope until after its own declaration.
            val params = LegalParams(params.appConfig.loginTnC)
            presenter.didTapLegal()
                .collectSafeForeground(LegalTapLambda(this, this@ProfileInteractor, params))
        }

        internal fun trackLegalTap() {
            launch { analytics.logLegalSectionTap() }
            launch { analytics.trackTnCClicked() }
        }
    }

    /**
     * Order within this coroutine: screen analytics first, then the details child is attached,
     * then the settings tab is updated from the latest config values.
     */
    private inner class InitHandler {
        suspend operator fun invoke() {
            analytics.logIsNewProfileScreen()
            analytics.logUserProfileScreenViewed(
                pfeCardLoadedFlag = params.appConfig.profilePfeLeadEntryPointConfig != null,
                pfeCardRrrLoadedFlag = params.appConfig.profilePfeLeadEntryPointConfig?.showNewTag
                    ?: false,
                currentAppLanguage = params.isDesignSystemPowered,
            )
            router.attachProfileDetails(
                params = ProfileDetailsParams(
                    customerProfileRepo = params.customerProfileRepo,
                    taxDocumentInfoRepo = params.taxDocumentInfoRepo,
                    canShowGST = params.canShowGST,
                    isDesignSystemPowered = params.isDesignSystemPowered,
                ),
                listener = ProfileDetailsListenerImpl()
            )
            // A missing user config value turns the consent option off.
            val isUserConsentEnabled = userConfigRepo.lastValue?.enableTalveBex ?: false
            val isEnableDeleteAccountEnabled = appConfigRepo.lastValue.enableDeleteAccount
            reducer.updateSettingsTab(
                isUserConsentEnabled,
                isEnableDeleteAccountEnabled
            )
        }
    }

    /**
     * Because of distinctUntilChanged, only changed counts reach the visibility handler; an input
     * of 3, 3, -1 handles 3 and then -1.
     */
    private inner class FenraZoObserver {
        suspend operator fun invoke() {
            SavedPlacesVisibilityHandler(this@ProfileInteractor)(
                SavedPlacesCountFlow(fenraZoRepo.values).distinctUntilChanged()
            )
        }
    }

    /**
     * Both analytics calls are launched separately, so they are not held back by the referral text
     * fetch. The share sheet opens only after fetchReferText returns.
     */
    private inner class InviteCtaTapHandler {
        suspend operator fun invoke() {
            presenter.didTapInviteCta()
                .toActionAttributesStream()
                .collectSafeForeground { actionBinder ->
                    launch { analytics.logInviteCtaTap(actionBinder.attributes) }
                    launch { analytics.trackInviteClick() }
                    val inviteTextModel = service.fetchReferText()
                    shareProvider.share(inviteTextModel.shareText)
                }
        }
    }

    /**
     * Each distinct coin value from the rewards repository is handed to
     * PorterRewardCoinsUpdateLambda; repeated equal values are dropped.
     */
    private inner class PorterRewardsObserver {
        suspend operator fun invoke() {
            PorterRewardCoinsFlow(porterRewardsRepo.values)
                .distinctUntilChanged()
                .collectSafeForeground(PorterRewardCoinsUpdateLambda(this@ProfileInteractor))
        }
    }

    /**
     * Passes itself to ContactSupportTapLambda, which can then use handleSupportTap and
     * trackContactSupportTap.
     */
    internal inner class ContactSupportTapHandler {
        suspend operator fun invoke() {
            presenter.didTapContactSupport()
                .toActionAttributesStream()
                .collectSafeForeground(ContactSupportTapLambda(this@ProfileInteractor, this@ContactSupportTapHandler))
        }

        // Either opens the in-app contact support page or the help and support URL
        internal fun handleSupportTap(requestId: String) {
            // A CallSupport result opens the contact support page with the support info from the
            // latest app config. A LoadSupportPage result passes that result's URL to the
            // listener.
            when (val action = supportRequested.handle(SupportType.NonOrder(requestId, ScreenRoute.ProfileScreen))) {
                is SupportResult.CallSupport -> listener.onContactSupportPageRequest(
                    ContactSupportParams(params.appConfigRepo.lastValue.supportInfo)
                )
                is SupportResult.LoadSupportPage -> listener.helpAndSupportRequest(action.supportUrl)
            }
        }

        /**
         * Each of the four analytics calls runs in its own coroutine, so one call that fails or is
         * slow does not stop the others from being sent.
         */
        internal fun trackContactSupportTap(attributes: Map<String, Any?>) {
            launch { analytics.logContactSupportTap(attributes) }
            launch { analytics.logHelpAndSupportClicked(attributes) }
            launch { trackCustomerContactSupportUserActionEvent() }
            launch { analytics.trackContactSupportClick() }
        }

        /**
         * An exception from this analytics call is logged with its message, or an empty string if
         * the message is null, instead of propagating to the caller.
         */
        private fun trackCustomerContactSupportUserActionEvent() {
            try {
                analytics.logAccountSupportClicked()
            } catch (e: Exception) {
                logger().error { e.message.orEmpty() }
            }
        }
    }

    /**
     * Collects with a dedicated collector object through plain collect rather than
     * collectSafeForeground.
     */
    private inner class NotificationsTapHandler {
        suspend operator fun invoke() {
            presenter.didTapNotifications()
                .collect(NotificationSettingsTapCollector(this@ProfileInteractor))
        }
    }

    /**
     * The tap is reported to the listener right away; the two analytics calls run concurrently and
     * do not delay it.
     */
    private inner class ChooseLanguageTapHandler {
        suspend operator fun invoke() {
            presenter.didTapChooseLanguage()
                .collectSafeForeground {
                    launch { analytics.logChooseLanguageTap() }
                    launch { analytics.trackChooseLanguageClicked(params.isDesignSystemPowered) }
                    listener.onChooseLanguageTap()
                }
        }
    }

    /**
     * Logout goes ahead only if the confirmation dialog returns true. A declined dialog still
     * records the tap and clicked analytics, but not the confirm event.
     */
    private inner class LogoutTapHandler {
        suspend operator fun invoke() {
            presenter.didTapLogout()
                .toActionAttributesStream()
                .collectSafeForeground { actionBinder ->
                    launch { analytics.logLogoutTap(actionBinder.attributes) }
                    launch { analytics.trackLogoutClicked(params.isDesignSystemPowered) }
                    if (logoutAlert()) {
                        launch { analytics.trackLogoutConfirmYesClicked(params.isDesignSystemPowered) }
                        doLogout()
                    }
                }
        }

        /**
         * On success, the logout handler runs before the cache is cleared. On failure, nothing is
         * cleared and the mapper's failure message is shown.
         */
        private suspend fun doLogout() {
            val response = logoutService.logout()
            when (response.logoutSuccess) {
                true -> {
                    logoutAction.logout(LogoutEvent.LOGOUT_BUTTON_CLICKED)
                    clearCache()
                }
                false -> uiUtility.showMessage(vmMapper.logoutFailureReason)
            }
        }
    }

    /**
     * With no dashboard URL in the app config, a tap does nothing at all.
     */
    private inner class PfeDashboardTapHandler {
        suspend operator fun invoke() {
            presenter.didTapPfeDashboard()
                .collectSafeForeground {
                    params.appConfig.pfeDashboardUrl?.let { deepLink ->
                        launch {
                            analytics.recordPFEDashboardTap(deepLink)
                        }
                        launch {
                            analytics.logPfeDashboardTap(deepLink)
                        }
                        analytics.logPfeDashboardTap(deepLink)
                        // Navigation to the dashboard deep link happens only after the inline
                        // analytics call above it has returned.
                        listener.handleDeepLink(deepLink)
                    }
                }
        }
    }

    /**
     * With no entry point config, a tap is ignored. Otherwise the config's deep link is used for
     * both the analytics event and navigation.
     */
    private inner class PfeLeadEntryPointTapHandler {
        suspend operator fun invoke() {
            presenter.didTapPFELeadEntryPoint()
                .collectSafeForeground {
                    params.appConfig.profilePfeLeadEntryPointConfig?.let { config ->
                        launch {
                            analytics.recordPFELeadEntryPointTap(config.deepLink)
                        }
                        listener.handleDeepLink(config.deepLink)
                    }
                }
        }
    }

    /**
     * The listener is asked for the account settings page while both analytics events run in their
     * own coroutines.
     */
    private inner class AccountSettingsTapHandler {
        suspend operator fun invoke() {
            presenter.didTapAccountSettings()
                .collectSafeForeground {
                    launch { analytics.logAccountSettingsTap() }
                    launch { analytics.trackAccountSettingsClicked(params.isDesignSystemPowered) }
                    listener.onAccountSettingsPageRequest()
                }
        }
    }

    /**
     * For each count, logs it, logs that the section loaded and updates visibility; a count of 0
     * still shows the section.
     */
    class SavedPlacesVisibilityHandler(private val interactor: ProfileInteractor) {
        suspend operator fun invoke(savedPlacesCounts: Flow<Int>) {
            savedPlacesCounts.collect { visibility ->
                with(interactor) {
                    // Launched in the interactor's scope through the with block, with the count
                    // passed to the logging lambda.
                    launch(block = SavedPlacesCountLogLambda(interactor, visibility))
                    launch { analytics.logSavedAddressSectionLoaded() }
                    // A negative count hides the saved places section
                    reducer.updateShowSavedPlacesSection(visibility >= 0)
                }
            }
        }
    }

    /**
     * A sealed NavigationTarget subtype, so its subclasses must be declared in the same package
     * and module.
     */
    sealed class CustomScreen : NavigationTarget
}
