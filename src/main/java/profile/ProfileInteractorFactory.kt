/*
 * Gathers the constructor arguments for the shared profile2.ProfileInteractorFactory, taking each
 * collaborator from ProfileDependency and fixing the platform to Android. The caller supplies the
 * presenter, and params decide which logout confirmation UI is used.
 */
package profile

import address.mapping.toMP
import app.environment3.Platform
import launcher.ActivityLauncher
import app.profile2.Presenter
import app.ui2.ConfirmLogoutAlert
import app.ui2.LogoutConfirmationBottomSheet
import `in`.porter.customerapp.shared.loggedin.profile.ProfileInteractor
import java.lang.ref.WeakReference
import profile2.ProfileListener
import profile2.ProfileParams

object ProfileInteractorFactory {

    fun build(
        dependency: ProfileBuilder.ProfileDependency,
        params: ProfileParams,
        listener: ProfileListener,
        presenter: Presenter,
    ): ProfileInteractor {
        // auth is null-safe: when the customer has no customerAuth, null is passed instead of a
        // mapped value. logoutActionProvider.get() is resolved once here, at build time.
        return profile2.ProfileInteractorFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            listener = listener,
            params = params,
            presenter = presenter,
            appLanguageRepo = dependency.appLanguageRepo(),
            platform = Platform.ANDROID,
            httpClient = dependency.omsHttpClientProvider(),
            gatewayHttpClientProvider = dependency.gatewayHttpClientProvider(),
            uiUtility = dependency.uiUtilityMP(),
            logoutAlert = if (params.isDesignSystemPowered) {
                // Design-system screens get the bottom sheet, which is given the activity
                // directly.
                LogoutConfirmationBottomSheet.newInstance(
                    dependency.activity(),
                    dependency.appLanguageRepo()
                )
            } else {
                // Other screens get the classic alert, which holds the activity only through a
                // WeakReference.
                ConfirmLogoutAlert.newInstance(
                    WeakReference(dependency.activity()),
                    dependency.appLanguageRepo()
                )
            },
            clearCache = dependency.clearCache(),
            logoutAction = dependency.appCallExecutorComponents().logoutActionProvider.get(),
            shareProvider = ActivityLauncher(dependency.activity()),
            porterRewardsRepo = dependency.porterRewardRepo(),
            fenraZoRepo = dependency.fenraZoRepo(),
            userConfigRepo = dependency.userConfigRepo(),
            analyticsEventPublisher = dependency.analyticsEventPublisher(),
            auth = dependency.customerWrapper().customerAuth?.toMP(),
            eventRecorder = dependency.eventRecorder(),
            appConfigRepo = dependency.appConfigRepo(),
            appStringsRepo = dependency.appStringsRepo()
        )
    }
}
