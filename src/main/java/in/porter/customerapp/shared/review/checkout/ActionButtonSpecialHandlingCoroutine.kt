package `in`.porter.customerapp.shared.review.checkout

internal class ActionButtonSpecialHandlingCoroutine(private val interactor: CheckoutInteractor) {

    suspend fun invoke() {
        // The bottom sheet is shown on the first tap only; later taps toggle the selection
        if (interactor.specialHandlingStore.specialHandlingShown) {
            // Inverts the current state's selection, so each later tap flips it.
            val checked = !interactor.currState.isSpecialHandlingSelected
            interactor.checkoutRepository.updateSpecialHandlingSelection(checked)
        } else {
            // On the first tap the selection is left unchanged.
            interactor.attachSpecialHandlingBottomSheet()
            // Set after attaching, so the very next tap toggles instead.
            interactor.specialHandlingStore.updateSpecialHandlingShownStatus(true)
        }
    }
}
