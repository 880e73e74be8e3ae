package `in`.porter.customerapp.shared.root

import app.environment3.isStaging
import `in`.porter.customerapp.shared.root.splash.SplashAnimation
import app.splash.SplashParams

internal class SplashParamsErrorRoutine(
    private val interactor: RootInteractor,
) {
    // Fallback params with the idle animation when the splash details can't be loaded.
    suspend operator fun invoke(exception: Throwable): SplashParams {
        // Only staging builds use the alternate root screen, and no default splash timeout is
        // given.
        return SplashParams(
            useAlternateRootScreen = interactor.buildConfig.buildType.isStaging,
            animation = SplashAnimation.Idle,
            defaultSplashTimeout = null,
        )
    }
}
