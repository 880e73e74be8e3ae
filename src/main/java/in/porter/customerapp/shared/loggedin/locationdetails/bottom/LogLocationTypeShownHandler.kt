/*
 * Logs a location-type-shown analytics event through the interactor each time it is invoked with a
 * stage.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import app.location7.Stage

class LogLocationTypeShownHandler(private val interactor: LocationDetailsBottomInteractor) {

    suspend operator fun invoke(stage: Stage) {
        interactor.analytics.logLocationTypeShown()
    }
}
