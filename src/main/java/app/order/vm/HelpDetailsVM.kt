/*
 * Carries the text for an order's help area: contact titles that may be absent, and whether
 * cancelling is offered, with its title and action text. Equality and hashing cover all six
 * values.
 */
package app.order.vm

class HelpDetailsVM(
    val orderHelpTitle: String,
    val contactUsTitle: String?,
    val contactUsSubtitle: String?,
    val isOrderCancellable: Boolean,
    val cancelOrderTitle: String,
    val cancelOrderActionTxt: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpDetailsVM) return false

        if (orderHelpTitle != other.orderHelpTitle) return false
        if (contactUsTitle != other.contactUsTitle) return false
        if (contactUsSubtitle != other.contactUsSubtitle) return false
        // The cancellable flag takes part in equality, so two help sections with identical text
        // but different flags differ.
        if (isOrderCancellable != other.isOrderCancellable) return false
        if (cancelOrderTitle != other.cancelOrderTitle) return false
        if (cancelOrderActionTxt != other.cancelOrderActionTxt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderHelpTitle.hashCode()
        result = 31 * result + (contactUsTitle?.hashCode() ?: 0)
        result = 31 * result + (contactUsSubtitle?.hashCode() ?: 0)
        // Boolean hash on the JVM is 1231 for true and 1237 for false, so flipping the flag
        // changes the result even when every string matches.
        result = 31 * result + isOrderCancellable.hashCode()
        result = 31 * result + cancelOrderTitle.hashCode()
        result = 31 * result + cancelOrderActionTxt.hashCode()
        return result
    }

    override fun toString(): String {
        return "HelpDetailsVM(" +
                "orderHelpTitle=$orderHelpTitle, " +
                "contactUsTitle=$contactUsTitle, " +
                "contactUsSubtitle=$contactUsSubtitle, " +
                "isOrderCancellable=$isOrderCancellable, " +
                "cancelOrderTitle=$cancelOrderTitle, " +
                "cancelOrderActionTxt=$cancelOrderActionTxt" +
                ")"
    }
}
