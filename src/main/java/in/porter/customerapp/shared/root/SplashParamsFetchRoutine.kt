/*
 * Fetches splash animation details from the interactor's repository and lets the handler turn them
 * into SplashParams, returning that result.
 */
package `in`.porter.customerapp.shared.root

import app.splash.SplashParams

internal class SplashParamsFetchRoutine(
    private val interactor: RootInteractor,
    private val handler: RootInteractor.SplashHandler,
) {
    suspend operator fun invoke(): SplashParams {
        return interactor.splashAnimationInfoRepo
            .fetchSplashAnimationDetails()
            .let { handler.maybeGetSplashParams(it) }
    }
}
