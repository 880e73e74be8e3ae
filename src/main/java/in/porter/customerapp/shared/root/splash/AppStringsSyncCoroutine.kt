/*
 * Records a sync-start event for the splash source and the interactor's locale, refreshes the
 * strings repository for that locale, emits true on the completion flow, then records a finished
 * event; if refresh throws, the later steps never run.
 */
package `in`.porter.customerapp.shared.root.splash

import com.soywiz.klock.DateTime
import app.onboarding.StartDestination

// Refreshes the app strings for the current locale and signals completion.
class AppStringsSyncCoroutine(
    private val interactor: SplashInteractor,
    private val TIME_UNIT: Long
) {

    suspend operator fun invoke() {
        interactor.appStringsAnalytics.recordAppStringsSyncStart(
            source = StartDestination.SPLASH,
            locale = interactor.locale
        )
        interactor.appStringsRepo.refresh(
            locale = interactor.locale,
            timestamp = DateTime.fromUnix(TIME_UNIT)
        )
        interactor.stringFetchCompletedFlow.tryEmit(true)
        interactor.appStringsAnalytics.recordAppStringsSyncFinished(
            source = StartDestination.SPLASH,
            locale = interactor.locale
        )
    }
}
