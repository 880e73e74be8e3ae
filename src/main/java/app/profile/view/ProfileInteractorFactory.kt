package app.profile.view

import address.mapping.toMP
import app.environment3.Platform
import app.profile2.Presenter
import app.ui2.ConfirmLogoutAlert
import app.ui2.LogoutConfirmationBottomSheet
import `in`.porter.customerapp.shared.loggedin.profile.ProfileInteractor
import java.lang.ref.WeakReference
import launcher.ActivityLauncher
import profile2.ProfileInteractorBuilder
import profile2.ProfileListener
import profile2.ProfileParams

/**
 * This builds the shared interactor from the parent component, with the profile view acting as the
 * presenter.
 */
object ProfileInteractorFactory {
    fun build(
        dependency: ProfileBuilder.ProfileDependency,
        params: ProfileParams,
        listener: ProfileListener,
        presenter: Presenter,
    ): ProfileInteractor {
        // Every value is read from the dependency once, at build time. userDetailsMP is null when
        // the customer has no auth, and appDependencies is resolved here rather than lazily.
        return ProfileInteractorBuilder().build(
            coroutine = dependency.interactorCoroutineExceptionHandler(),
            listener = listener,
            params = params,
            presenter = presenter,
            localeSettings = dependency.appLanguageRepo(),
            platform = Platform.ANDROID,
            uiController = dependency.uiUtilityMP(),
            logoutConfirmer = if (params.isDesignSystemPowered) {
                // Design-system screens confirm logout with a bottom sheet that takes the activity
                // directly. Otherwise an alert gets it only through a WeakReference.
                LogoutConfirmationBottomSheet.factory.newInstance(
                    activity = dependency.activity(),
                    localeSettings = dependency.appLanguageRepo(),
                )
            } else {
                ConfirmLogoutAlert.factory.newInstance(
                    activity = WeakReference(dependency.activity()),
                    localeSettings = dependency.appLanguageRepo(),
                )
            },
            cacheClearUseCase = dependency.clearCache(),
            omsHttpClientProvider = dependency.omsHttpClientProvider(),
            gatewayHttpClientProvider = dependency.gatewayHttpClientProvider(),
            appDependencies = dependency.appCallExecutorComponents().appDependencies.get(),
            activityLauncher = ActivityLauncher(
                activity = dependency.activity(),
            ),
            porterRewardRepo = dependency.porterRewardRepo(),
            fenraZoRepo = dependency.fenraZoRepo(),
            userConfigRepo = dependency.userConfigRepo(),
            analyticsEventPublisher = dependency.analyticsEventPublisher(),
            userDetailsMP = dependency.customerWrapper().customerAuth?.toMP(),
            eventRecorder = dependency.eventRecorder(),
            appConfigRepo = dependency.appConfigRepo(),
            appStringsRepo = dependency.appStringsRepo(),
        )
    }
}
