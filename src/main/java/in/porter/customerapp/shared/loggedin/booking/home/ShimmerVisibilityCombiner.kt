package `in`.porter.customerapp.shared.loggedin.booking.home

import booking.home.state.HomeState
import app.status.ConnectionState

/**
 * Only isIxdaVoLoaded is read from servicesState; a true result lets the shimmer hide, as
 * ShimmerVisibilityCollector treats it.
 */
internal class ShimmerVisibilityCombiner(
    private val interactor: HomeInteractor
) {
    operator fun invoke(
        fullLoaderState: ConnectionState,
        croppedLoaderState: ConnectionState,
        servicesState: HomeState,
        gstState: ConnectionState,
        adoptionState: ConnectionState
    ): Boolean {
        return interactor.canHideShimmer(
            fullLoaderState = fullLoaderState,
            croppedLoaderState = croppedLoaderState,
            adoptionState = adoptionState,
            gstState = gstState,
            isFeatureArchLoaded = servicesState.isIxdaVoLoaded
        )
    }
}
