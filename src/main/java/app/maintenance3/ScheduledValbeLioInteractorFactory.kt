/*
 * Assembles the shared interactor from the inflated view, which acts as its presenter, the
 * caller's params and back-tap listener, and the coroutine exception handler and language
 * repository taken from the dependency component.
 */
package app.maintenance3

import `in`.porter.customerapp.shared.loggedin.booking.scheduledmaintenance.ScheduledValbeLioInteractor as SharedScheduledValbeLioInteractor
import com.zenrevan.android.customerapp.loggedin.booking.scheduledmaintenance.ScheduledValbeLioView
import app.valbelio.BackTapListener
import app.valbelio.ScheduledValbeLioFactory
import app.valbelio.ScheduledValbeLioParams

/**
 * Builds the shared Kotlin interactor
 */
object ScheduledValbeLioInteractorFactory {

    fun build(
        view: ScheduledValbeLioView,
        dependency: ScheduledValbeLioBuilder.ScheduledValbeLioDependency,
        params: ScheduledValbeLioParams,
        listener: BackTapListener
    ): SharedScheduledValbeLioInteractor {
        // Passing the view as presenter means the shared logic's presentation calls go straight to
        // the inflated view, with no separate presenter object.
        return ScheduledValbeLioFactory
            .build(
                coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
                listener = listener,
                presenter = view,
                params = params,
                appLanguageRepo = dependency.appLanguageRepo()
            )
    }

}
