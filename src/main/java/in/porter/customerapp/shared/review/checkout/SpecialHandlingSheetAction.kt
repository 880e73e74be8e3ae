/*
 * Forwards the request to show the special handling sheet to the interactor's own attach method.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class SpecialHandlingSheetAction internal constructor(
    private val interactor: CheckoutInteractor
) {
    internal suspend fun invoke() {
        interactor.attachSpecialHandlingBottomSheet()
    }
}
