/*
 * Closes the DrataTro bottom sheet with no other state change.
 */
package `in`.porter.customerapp.shared.review.checkout

internal suspend fun CheckoutInteractor.DismissPodBottomSheetCoroutine() {
    router.detachDrataTroBottomSheet()
}
