/*
 * Asks the interactor's router to attach the add-stop flow with the given params and a newly
 * created ViewEventHandler.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.addstop.AddStopParams
import kotlinx.coroutines.CoroutineScope

class AttachAddStop(
    private val interactor: PelteRexInteractor,
    private val addStop: AddStopParams,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.attachAddStop(addStop, `in`.porter.customerapp.shared.loggedin.booking.pelterex.ViewEventHandler())
    }

}
