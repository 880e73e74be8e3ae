/*
 * Passes the chosen option index to the reducer, which toggles that option among the rating
 * options.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder

class RatingOptionsChangeJob(private val interactor: RateOrderInteractor) {
    suspend operator fun invoke(selectedOption: Int) {
        interactor.reducer.toggleRatingOptions(selectedOption)
    }
}
