/*
 * Returns the screen height that the presenter reports, fetched again on each invoke.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

internal class ScreenHeightCoroutine(
    private val interactor: LocationDetailsInteractor,
) {
    operator fun invoke(): Int {
        return interactor.presenter.getScreenHeight()
    }
}
