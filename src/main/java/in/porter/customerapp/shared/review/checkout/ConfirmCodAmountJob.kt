/*
 * Replaces the cash-on-delivery entry among the selected add-on services with a new one, saves the
 * result through the checkout repository, then detaches the TelreTro child.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.order.vas.ValueAddedService

class ConfirmCodAmountJob(
    private val interactor: CheckoutInteractor,
    private val cashOnDeliveryVas: ValueAddedService.CashOnDeliveryVas
) {
    suspend operator fun invoke() {
        // remove any existing CashOnDeliveryVas from the selected VAS list and add the new one
        val selectedVasWithoutCOD = interactor.currState.selectedVas.filterIsInstance<ValueAddedService.CashOnDeliveryVas>().toSet()
        val selectedVasWithoutCODAndAddNewCODSelection = interactor.currState.selectedVas - selectedVasWithoutCOD + cashOnDeliveryVas
        val updatedSelectedVas = selectedVasWithoutCODAndAddNewCODSelection
        interactor.checkoutRepository.updateSelectedVas(updatedSelectedVas)
        interactor.router.detachTelreTro()
    }
}
