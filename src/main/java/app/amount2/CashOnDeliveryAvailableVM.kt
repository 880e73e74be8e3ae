/*
 * Holds the display values for a visible cash-on-delivery row, with hand-written value equality
 * over all four properties, so instances with the same texts and checked flag compare and hash
 * equal.
 */
package app.amount2

class CashOnDeliveryAvailableVM(
    val title: String,
    val subtitle: String?,
    val amount: String?,
    val isChecked: Boolean
) : CashOnDeliveryVM() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashOnDeliveryAvailableVM) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (amount != other.amount) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null subtitle or amount adds 0, matching equals, where two nulls count as equal.
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "CashOnDeliveryAvailableVM(title=$title, subtitle=$subtitle, amount=$amount, isChecked=$isChecked)"
    }
}
