/*
 * Builds the shared alert interactor that RalvoFenAlertBuilder wraps, with the view serving as its
 * presenter.
 */
package booking.porterserviceunavailablealert

import `in`.porter.customerapp.shared.loggedin.ralvofenAlert.RalvoFenAlertInteractor
import app.location.contract.LocationScreenEvents
import app.sheet.RalvoFenAlertFactory
import app.sheet.RalvoFenAlertParams
import com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert.RalvoFenAlertView

object InteractorFactory {

    fun build(
        view: RalvoFenAlertView,
        dependency: RalvoFenAlertBuilder.ParentDependencies,
        params: RalvoFenAlertParams,
        listener: LocationScreenEvents,
    ): RalvoFenAlertInteractor {
        // Only the coroutine exception handler is read from the parent; a new RalvoFenAlertFactory
        // is made on each call and the object keeps no state.
        return RalvoFenAlertFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            listener = listener,
            params = params,
            presenter = view,
        )
    }
}
