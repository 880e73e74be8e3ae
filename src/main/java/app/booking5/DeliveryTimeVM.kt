/*
 * Immutable view state for a delivery-time picker: a title, one standard and one grouped option
 * each with text and a selection flag, plus the book button's label, enabled flag and vehicle
 * name.
 */
package app.booking5

data class DeliveryTimeVM(
    val deliveryTimeTitle: String,
    val standardDeliveryTimeVM: StandardDeliveryTimeVM,
    val groupedDeliveryTimeVM: GroupedDeliveryTimeVM,
    val bookButtonTxt: String,
    val bookButtonEnabled: Boolean,
    val vehicleName: String,
) {

    data class StandardDeliveryTimeVM(
        val title: String,
        val deliveryTime: String,
        val description: String,
        val capacity: String,
        val isSelected: Boolean,
    )

    /**
     * Mirrors the standard option but also carries incentiveText from the grouped config.
     */
    data class GroupedDeliveryTimeVM(
        val title: String,
        val deliveryTime: String,
        val description: String,
        val capacity: String,
        val incentiveText: String,
        val isSelected: Boolean,
    )
}
