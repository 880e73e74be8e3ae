/*
 * Applies a bottom padding, fixed at construction, to both the map and its marker through the
 * presenter.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

internal class MapBottomPaddingCoroutine(
    private val interactor: LocationDetailsInteractor,
    private val bottomPadding: Double,
) {
    operator fun invoke() {
        interactor.presenter.setMapAndMapMarkerBottomPadding(
            bottomPadding.toInt(),
        )
    }
}
