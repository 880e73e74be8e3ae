/*
 * Builds the profile screen's ProfileInteractor. App-wide dependencies come in as arguments, and
 * the factory creates the screen-local ones itself: dispatcher, view model, view-state mapper,
 * analytics, logout client, invite repository and support handler. Everything then goes
 * positionally to the ProfileInteractor constructor. The view model and the interactor share one
 * dispatcher instance.
 */
package profile2

import app.flux.InteractorCoroutineExceptionHandler
import analytics7.EventRecorder
import app.language4.LocaleSettings
import app.environment3.Platform
import app.ui.controls.UiController
import app.logout.LogoutConfirmer
import app.logout.LogoutHandler
import app.loggedin.usecases.CacheClearUseCase
import app.util3.HttpClientProvider
import share.ShareProvider
import app.rewards.repo.PorterRewardRepo
import app.fenrazo.FenraZoRepo
import userconfig2.UserConfigRepository
import analytics.AnalyticsEventPublisher
import app.config.repo.AppConfigRepository
import appstrings.repo.AppStringRepo
import app.profile2.Presenter
import app.profile2.ProfileViewStateMapper
import app.profile.state.ProfileViewModel
import app.screens.SupportHandler
import app.network2.HostUrlResolver
import app.network3.HttpUrlBuilder
import logout.LogoutApiClient
import invite2.InviteRepositoryImpl
import landania.StateDispatcherFactory
import `in`.porter.customerapp.shared.loggedin.profile.ProfileInteractor
import `in`.porter.customerapp.shared.model.CustomerAuth

class ProfileInteractorFactory {
    /**
     * auth may be null and is forwarded as is, apart from params.customerAuth, which is non-null.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        listener: ProfileListener,
        params: ProfileParams,
        presenter: Presenter,
        appLanguageRepo: LocaleSettings,
        platform: Platform,
        uiUtility: UiController,
        logoutAlert: LogoutConfirmer,
        clearCache: CacheClearUseCase,
        httpClient: HttpClientProvider,
        gatewayHttpClientProvider: HttpClientProvider,
        logoutAction: LogoutHandler,
        shareProvider: ShareProvider,
        porterRewardsRepo: PorterRewardRepo,
        fenraZoRepo: FenraZoRepo,
        userConfigRepo: UserConfigRepository,
        analyticsEventPublisher: AnalyticsEventPublisher,
        auth: CustomerAuth?,
        eventRecorder: EventRecorder,
        appConfigRepo: AppConfigRepository,
        appStringsRepo: AppStringRepo

    ): ProfileInteractor {
        // Each build call gets a new dispatcher. Its stateDispatcher feeds the view model, and the
        // whole object goes to the interactor, so both refer to the same instance.
        val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val hostResoverServe = HostUrlResolver(HttpUrlBuilder())
        // Only the support handler uses this resolver, and it builds URLs from params.appConfig.
        val supportHandler = SupportHandler(
            appConfig = params.appConfig,
            urlBuilder = hostResoverServe
        )
        val viewModer = ProfileViewModel(stateVMInteractorDispatcher.stateDispatcher)
        val stateHandler = ProfileViewStateMapper(appStringsRepo = appStringsRepo)
        val analytics = ProfileAnalytics(analyticsEventPublisher = analyticsEventPublisher, eventRecorder = eventRecorder)
        // Logout goes through httpClient, while invites use gatewayHttpClientProvider. Swapping
        // the two would route requests through the other provider's client.
        val logoutClient = LogoutApiClient(httpClient)
        val repository = InviteRepositoryImpl(gatewayHttpClientProvider)
        // Arguments must follow ProfileInteractor's constructor order, because two arguments of
        // the same type could be swapped without a compile error.
        return ProfileInteractor(
            stateVMInteractorDispatcher,
            coroutineExceptionHandler,
            params,
            viewModer,
            stateHandler,
            appLanguageRepo,
            presenter,
            listener,
            analytics,
            platform,
            logoutAction,
            logoutClient,
            uiUtility,
            logoutAlert,
            clearCache,
            repository,
            shareProvider,
            porterRewardsRepo,
            fenraZoRepo,
            supportHandler,
            userConfigRepo,
            auth,
            appConfigRepo
        )
    }
}
