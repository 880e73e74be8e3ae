/*
 * The secondary action on the DrataTro sheet only closes it, unlike the primary action.
 */
package `in`.porter.customerapp.shared.review.checkout

internal suspend fun CheckoutInteractor.SecondaryActionPodBottomSheetCoroutine() {
    router.detachDrataTroBottomSheet()
}
