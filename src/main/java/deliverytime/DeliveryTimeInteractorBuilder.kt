package deliverytime

import app.booking5.BookingEvents
import app.deliverytime3.BookClickListener
import app.deliverytime3.DeliveryTimeInteractorFactory
import app.deliverytime3.DeliveryTimeParams
import `in`.porter.customerapp.shared.review.checkout.deliverytime.DeliveryTimeInteractor

internal object DeliveryTimeInteractorBuilder {
    fun build(
        dependency: DeliveryTimeBuilder.DeliveryTimeDependency,
        params: DeliveryTimeParams,
        presenter: BookingEvents,
        listener: BookClickListener
    ): DeliveryTimeInteractor {
        // The view, typed as BookingEvents, is passed in as the presenter; the language repo and
        // event recorder come straight from the dependency.
        return DeliveryTimeInteractorFactory().build(
            exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = presenter,
            listener = listener,
            params = params,
            appLanguageRepo = dependency.appLanguageRepo(),
            eventRecorder = dependency.eventRecorder()
        )
    }
}
