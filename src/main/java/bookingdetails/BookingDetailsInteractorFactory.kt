/*
 * Builds the shared booking details interactor from the parent dependency, the view acting as
 * presenter, the params and the completion listener.
 */
package bookingdetails

import analytics2.AnalyticsAdapter
import app.bookingdetails.BookingDetailsInteractorFactory as BookingDetailsInteractorBuilder
import app.bookingdetails.BookingDetailsParams
import app.bookingdetails.Completion
import app.bookingdetails2.DismissableDialogView
import `in`.porter.customerapp.shared.review.checkout.bookingdetails.BookingDetailsInteractor

object BookingDetailsInteractorFactory {
    fun build(dependency: BookingDetailsBuilder.BookingDetailsDependency,
              presenter: DismissableDialogView,
              params: BookingDetailsParams,
              listener: Completion
    ): BookingDetailsInteractor {
        // The dependency's analytics manager is wrapped in AnalyticsAdapter before it is handed
        // over, while the exception handler and event recorder pass through directly.
        return BookingDetailsInteractorBuilder().build(
                coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
                presenter = presenter,
                analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
                listener = listener,
                params = params,
                eventRecorder = dependency.eventRecorder()
        )
    }
}
