package `in`.porter.customerapp.shared.loggedin.booking.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns shimmer-hide decisions into loader flags on the home screen state.
 */
internal class ShimmerVisibilityCollector(
    private val interactor: HomeInteractor
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // On false, the cropped loader shows only while the full loader is not shown, so the two
        // loaders never appear together.
        if (value.not()) {
            interactor.homeScreenState.updateCanShowCroppedLoader(
                canShowCroppedLoader = interactor.currState.canShowFullLoader.not()
            )
        } else {
            // On true, both loaders are switched off before the screen attach is tried.
            interactor.homeScreenState.updateCanShowFullLoader(canShowFullLoader = false)
            interactor.homeScreenState.updateCanShowCroppedLoader(canShowCroppedLoader = false)
            interactor.maybeAttachIxroVelScreen()
        }
    }
}
