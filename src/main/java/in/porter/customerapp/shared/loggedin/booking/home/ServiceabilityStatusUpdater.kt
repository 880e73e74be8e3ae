package `in`.porter.customerapp.shared.loggedin.booking.home

import app.pickup.model.Serviceability

/**
 * Stores a new serviceability result in two places: the serviceability status repository first,
 * then the home screen state. This keeps the stored status and the displayed status the same.
 */
internal class ServiceabilityStatusUpdater(
    private val interactor: HomeInteractor
) : suspend (Serviceability) -> Unit {
    override suspend operator fun invoke(
        serviceability: Serviceability
    ) {
        // Done before the screen update, so the repository already holds the new status by the
        // time the screen shows it.
        interactor.dependencies.homeRepo.mutableServiceabilityStatusRepo.updateServiceabilityStatus(
            serviceability
        )
        interactor.homeScreenState.setServiceabilityStatus(
            serviceabilityStatus = serviceability
        )
    }
}
