/*
 * Swaps the given delivery note into the selected value-added services, in place of any earlier
 * delivery note. It then saves the new selection through the repository and closes the BelvoTec
 * sheet.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.order.vas.ValueAddedService

internal suspend fun CheckoutInteractor.BelvoTecCoroutine(
    deliveryNoteVas: ValueAddedService.DeliveryNoteVas
) {
    val newVasList = currState
        .selectedVas
        .asSequence()
        .filterIsInstance<ValueAddedService.DeliveryNoteVas>()
        .toSet()
        .let {
            // Removes every existing delivery-note entry, so the new note added next is the only
            // one left.
            currState.selectedVas.minus(it)
        }
        .plus(deliveryNoteVas)

    checkoutRepository.updateSelectedVas(newVasList)
    router.detachBelvoTec()
}
