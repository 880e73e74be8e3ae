/*
 * Handles a disabled fav tag tap. The event is logged through the interactor's analytics first,
 * then passed unchanged to the injected handler.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import app.favplace.TagPlaceholder

internal class DisabledFavTagTapContinuation(
    private val interactor: LocationDetailsBottomInteractor,
    private val handler: LocationDetailsBottomInteractor.DisabledFavTagTapHandler
) {
    suspend operator fun invoke(event: TagPlaceholder) {
        interactor.analytics.logDisabledFavTagTap(event)
        handler.handleDisabledFavTagTap(event)
    }
}
