/*
 * Bridges to the shared-module RentalEmptyBuilder, passing the dependency's coroutine exception
 * handler, analytics publisher and language repository along with params, presenter and listener.
 */
package app.review.rental

import `in`.porter.customerapp.shared.loggedin.review.rental.empty.RentalEmptyInteractor
import app.location9.LocationEvents
import rental.empty.builder.RentalEmptyListener
import rental.empty.builder.RentalEmptyParams

internal object RentalEmptyInteractorBuilder {
    fun build(
        dependency: RentalEmptyBuilder.RentalEmptyDependency,
        presenter: LocationEvents,
        params: RentalEmptyParams,
        listener: RentalEmptyListener
    ): RentalEmptyInteractor {

        // Fully qualified so it is not confused with the RentalEmptyBuilder of this package.
        return rental.empty.builder.RentalEmptyBuilder().build(
            dependency.interactorCoroutineExceptionHandler(), params,
            presenter, listener, dependency.analyticsEventPublisher(), dependency.appLanguageRepo()
        )
    }
}
