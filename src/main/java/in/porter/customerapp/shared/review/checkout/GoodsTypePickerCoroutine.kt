/*
 * Delegates straight to the interactor's attachGoodsPicker with no other side effects.
 */
package `in`.porter.customerapp.shared.review.checkout

internal suspend fun goodsTypePickerCoroutine(interactor: CheckoutInteractor) {
    interactor.attachGoodsPicker()
}
