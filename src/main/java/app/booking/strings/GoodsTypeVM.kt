/*
 * Holds the title, subtitle and change-button label for a goods type, with value equality over all
 * three strings in declaration order.
 */
package app.booking.strings

public class GoodsTypeVM(
    public val title: String,
    public val subtitle: String,
    public val changeCtaLabel: String,
) {
    override fun toString(): String {
        return "GoodsTypeVM(title=$title, subtitle=$subtitle, changeCtaLabel=$changeCtaLabel)"
    }

    /**
     * Swapping title and subtitle changes the hash, because each earlier value is multiplied by 31
     * once more for every later field.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + changeCtaLabel.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoodsTypeVM) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (changeCtaLabel != other.changeCtaLabel) return false
        return true
    }
}
