package app.delivery2

import app.order.vas.ValueAddedService

/**
 * Told when the delivery-note sheet is dismissed or the customer confirms a delivery-note choice.
 */
interface BelvoTecListener {
    fun onDismiss()

    fun onConfirmation(deliveryNoteVAS: ValueAddedService.DeliveryNoteVas)
}
