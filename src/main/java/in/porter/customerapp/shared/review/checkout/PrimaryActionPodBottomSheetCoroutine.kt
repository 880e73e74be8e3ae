/*
 * The primary action on the DrataTro sheet closes it, then adds the delivery-note service.
 */
package `in`.porter.customerapp.shared.review.checkout

internal suspend fun CheckoutInteractor.AddOnServicesJobs.VasServiceClickHandler.PrimaryActionPodBottomSheetCoroutine(
) {
    router.detachDrataTroBottomSheet()
    addDeliveryNoteVas()
}
