/*
 * Forwards the show flag for the new tag to the interactor's reducer unchanged.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions

internal class NewTagToggleAction(private val interactor: PromotionsInteractor) {
  suspend operator fun invoke(show: Boolean) {
    interactor.reducer.updateNewTagVisibility(show)
  }
}
