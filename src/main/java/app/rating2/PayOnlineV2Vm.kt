/*
 * Pairs a title with a pay-online button label, and two instances are equal when both strings
 * match.
 */
package app.rating2

class PayOnlineV2Vm(
    val title: String,
    val payOnlineCta: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayOnlineV2Vm) return false

        if (title != other.title) return false
        if (payOnlineCta != other.payOnlineCta) return false

        return true
    }

    /**
     * Combines both strings with multiplier 31, in the same order that `equals` compares them.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + payOnlineCta.hashCode()
        return result
    }

    override fun toString() = "PayOnlineV2VM(title=$title, payOnlineCta=$payOnlineCta)"
}
