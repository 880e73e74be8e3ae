/*
 * Assembles the shared ProfileInteractor from the profile dependency graph, the screen params, the
 * listener and the presenter. Android-specific collaborators, such as the logout alert and the
 * share launcher, are chosen here.
 */
package app.profile.view

import address.mapping.toMP
import app.environment3.Platform
import app.profile2.Presenter
import app.ui2.ConfirmLogoutAlert
import app.ui2.LogoutConfirmationBottomSheet
import `in`.porter.customerapp.shared.loggedin.profile.ProfileInteractor
import java.lang.ref.WeakReference
import launcher.ActivityLauncher
import profile2.ProfileInteractorFactory as ProfileInteractorBuilder
import profile2.ProfileListener
import profile2.ProfileParams

/**
 * The library builder is imported under the alias ProfileInteractorBuilder because this object
 * already uses the name ProfileInteractorFactory. A new builder instance is made on each build
 * call.
 */
object ProfileInteractorFactory {
    /**
     * Each call yields an independent interactor whose router is not set here;
     * ProfileBuilder.build assigns it after the component provides the router.
     */
    fun build(
        dependency: ProfileBuilder.ProfileDependency,
        params: ProfileParams,
        listener: ProfileListener,
        presenter: Presenter,
    ): ProfileInteractor {
        // Every value is read from the dependency once, at build time. auth is null when
        // the customer has no auth, and the logout action is resolved here rather than lazily.
        return ProfileInteractorBuilder().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            listener = listener,
            params = params,
            presenter = presenter,
            appLanguageRepo = dependency.appLanguageRepo(),
            platform = Platform.ANDROID,
            uiUtility = dependency.uiUtilityMP(),
            logoutAlert = if (params.isDesignSystemPowered) {
                // isDesignSystemPowered = true picks this bottom sheet, which receives the
                // activity itself; false picks ConfirmLogoutAlert below.
                LogoutConfirmationBottomSheet.newInstance(
                    activity = dependency.activity(),
                    appLanguageRepo = dependency.appLanguageRepo(),
                )
            } else {
                // Only this alert holds the activity through a WeakReference, so that reference
                // alone does not keep the activity reachable.
                ConfirmLogoutAlert.newInstance(
                    activity = WeakReference(dependency.activity()),
                    appLanguageRepo = dependency.appLanguageRepo(),
                )
            },
            clearCache = dependency.clearCache(),
            httpClient = dependency.omsHttpClientProvider(),
            gatewayHttpClientProvider = dependency.gatewayHttpClientProvider(),
            logoutAction = dependency.appCallExecutorComponents().logoutActionProvider.get(),
            shareProvider = ActivityLauncher(
                activity = dependency.activity(),
            ),
            porterRewardsRepo = dependency.porterRewardRepo(),
            fenraZoRepo = dependency.fenraZoRepo(),
            userConfigRepo = dependency.userConfigRepo(),
            analyticsEventPublisher = dependency.analyticsEventPublisher(),
            auth = dependency.customerWrapper().customerAuth?.toMP(),
            eventRecorder = dependency.eventRecorder(),
            appConfigRepo = dependency.appConfigRepo(),
            appStringsRepo = dependency.appStringsRepo(),
        )
    }
}
