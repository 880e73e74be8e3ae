/*
 * Detaches the goods picker through the interactor's router and changes no other state.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class GoodsPickerBackAction internal constructor(
    private val interactor: CheckoutInteractor
) {
    internal suspend fun invoke() {
        interactor.router.detachGoodsPicker()
    }
}
