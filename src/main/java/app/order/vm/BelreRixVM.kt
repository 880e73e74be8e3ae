/*
 * Holds the values for one order's screen: an order id, optional instruction, tracking and
 * packaging sections, a required help section and two button labels. Equality, hashing and text
 * form are written by hand over the same seven properties in declaration order, so two holders
 * built from the same values compare equal and hash alike.
 */
package app.order.vm

class BelreRixVM(
    val orderId: String,
    val customerInstructionsVM: OrderItemVM?,
    val trackingDetailsVM: CourierTrackingDetailsVM?,
    val trackingCtaLabel: String?,
    val helpDetailsVM: HelpDetailsVM,
    val viewOrderDetailsCtaLabel: String,
    val packagingGuidelinesVM: PackagingGuidelinesVM?
) {
    /**
     * Compares every property in turn. Nullable sections count as equal when both are null, and
     * nested sections rely on their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BelreRixVM) return false

        if (orderId != other.orderId) return false
        if (customerInstructionsVM != other.customerInstructionsVM) return false
        if (trackingDetailsVM != other.trackingDetailsVM) return false
        if (trackingCtaLabel != other.trackingCtaLabel) return false
        if (helpDetailsVM != other.helpDetailsVM) return false
        if (viewOrderDetailsCtaLabel != other.viewOrderDetailsCtaLabel) return false
        if (packagingGuidelinesVM != other.packagingGuidelinesVM) return false

        return true
    }

    /**
     * Null sections add 0, so a holder whose optional parts are all null hashes only from orderId,
     * helpDetailsVM and viewOrderDetailsCtaLabel.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + (customerInstructionsVM?.hashCode() ?: 0)
        result = 31 * result + (trackingDetailsVM?.hashCode() ?: 0)
        result = 31 * result + (trackingCtaLabel?.hashCode() ?: 0)
        result = 31 * result + helpDetailsVM.hashCode()
        result = 31 * result + viewOrderDetailsCtaLabel.hashCode()
        result = 31 * result + (packagingGuidelinesVM?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BelreRixVM(" +
                "orderId=$orderId, " +
                "customerInstructionsVM=$customerInstructionsVM, " +
                "trackingDetailsVM=$trackingDetailsVM, " +
                "trackingCtaLabel=$trackingCtaLabel, " +
                "helpDetailsVM=$helpDetailsVM, " +
                "viewOrderDetailsCtaLabel=$viewOrderDetailsCtaLabel, " +
                "packagingGuidelinesVM=$packagingGuidelinesVM" +
                ")"
    }
}
