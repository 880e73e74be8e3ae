/*
 * Passes each edited comment straight to the reducer to be stored in state.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder

class RatingCommentChangeJob(private val interactor: RateOrderInteractor) {
    suspend operator fun invoke(comment: String) {
        interactor.reducer.updateRatingComment(comment)
    }
}
