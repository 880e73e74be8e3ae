/*
 * Groups a delivery note section title with its ordered list of entry view models.
 */
package deliverynote

data class DeliveryNoteInfoVM(
    val deliveryNoteInfoTitle: String,
    val listDeliveryNotes: List<DeliveryNoteInfoItemVM>
)
