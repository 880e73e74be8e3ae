package `in`.porter.customerapp.shared.root.splash

import duration.TimeDuration
import app.onboarding.StartDestination

// Refreshes the app strings for the current locale and signals completion.
class AppStringsSyncCoroutine(
    private val interactor: SplashInteractor,
    private val TIME_UNIT: Long
) {

    suspend operator fun invoke() {
        interactor.appStringsAnalytics.recordAppStringsSyncStart(
            startDestination = StartDestination.SPLASH,
            locale = interactor.locale
        )
        // If refresh throws, the completion signal and the finished event below are never sent.
        interactor.appStringsRepo.refresh(
            locale = interactor.locale,
            maxAge = TimeDuration(TIME_UNIT)
        )
        // This is emitted only after refresh returns. tryEmit does not suspend, and its result is
        // not checked.
        interactor.stringFetchCompletedFlow.tryEmit(true)
        interactor.appStringsAnalytics.recordAppStringsSyncFinished(
            startDestination = StartDestination.SPLASH,
            locale = interactor.locale
        )
    }
}
