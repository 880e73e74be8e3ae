/*
 * Handles the vehicle info tap by logging it and then running the scroll lambda.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import kotlinx.coroutines.withContext
import app.coroutines.DispatcherProvider as AppDispatchers

internal class VehicleInfoTapLambda(
    private val interactor: ScheduleBookingCheckoutInteractor
) {
    suspend operator fun invoke(tap: Unit) {
        with(interactor) {
            analytics.logVehicleInfoBtnTap()

            // The scroll runs inside withContext on the app's main dispatcher and receives that
            // block's scope. This handler resumes only after the scroll finishes.
            withContext(AppDispatchers.mainDispatcher) {
                VehicleInfoScrollLambda(this@with)(this)
            }
        }
    }
}
