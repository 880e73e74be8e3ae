/*
 * Refreshes the interactor's trips repository for the crn held in its params.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

internal suspend fun TripDetailInteractor.handleRatingChangesContinuation() {
    params.tripsRepo.refresh(params.crn)
}
