/*
 * Describes, as three display models, the amount-paid card for a trip: no amount paid, part paid,
 * or fully paid. Each carries a title, a subtitle, the fare strings, a call-to-action label and an
 * optional fare-increase breakdown. The two unpaid or part-paid cases can also hold a pay-online
 * prompt. Being sealed, the hierarchy lets a `when` over an `AmountPaidVm` be exhaustive without
 * an else branch. Each case writes its own value equality, hash and text form by hand, so adding a
 * field means updating all three methods together.
 */
package app.rating2

/**
 * Only the three nested subclasses can extend this type, so a UI branching on it must handle
 * exactly these cases.
 */
sealed class AmountPaidVm {
    /**
     * Has the same fields as `PartialAmountPaidVm`; which state it shows is carried only by the
     * class itself.
     */
    class NoAmountPaidVm(
        val title: String,
        val subTitle: String,
        val initialFare: String?,
        val finalFare: String,
        val eldaRenV2Cta: String,
        val fareIncreaseV2Vm: FareIncreaseV2Vm?,
        val payOnlineV2Vm: PayOnlineV2Vm?
    ) : AmountPaidVm() {
        /**
         * Two instances are equal only when every field matches; nested view models are compared
         * with their own `equals`. A `PartialAmountPaidVm` with identical field values is still
         * unequal, because the `is` check fails first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoAmountPaidVm) return false

            if (title != other.title) return false
            if (subTitle != other.subTitle) return false
            if (initialFare != other.initialFare) return false
            if (finalFare != other.finalFare) return false
            if (eldaRenV2Cta != other.eldaRenV2Cta) return false
            if (fareIncreaseV2Vm != other.fareIncreaseV2Vm) return false
            return payOnlineV2Vm == other.payOnlineV2Vm
        }

        /**
         * Folds each field into the running result with multiplier 31, and a null field adds 0, so
         * equal objects always hash alike. For example, two instances differing only by a null
         * versus a non-null `payOnlineV2Vm` compare unequal and, in most cases, hash differently.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subTitle.hashCode()
            result = 31 * result + (initialFare?.hashCode() ?: 0)
            result = 31 * result + finalFare.hashCode()
            result = 31 * result + eldaRenV2Cta.hashCode()
            result = 31 * result + (fareIncreaseV2Vm?.hashCode() ?: 0)
            result = 31 * result + (payOnlineV2Vm?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists all seven fields in declaration order, and nested objects print through their own
         * `toString`.
         */
        override fun toString(): String {
            return "NoAmountPaidVM(title=$title, subTitle=$subTitle, initialFare=$initialFare, finalFare=$finalFare, eldaRenV2Cta=$eldaRenV2Cta, fareIncreaseV2Vm=$fareIncreaseV2Vm, payOnlineV2Vm=$payOnlineV2Vm)"
        }
    }

    /**
     * Equality and hashing match `NoAmountPaidVm` field for field, yet instances of the two
     * classes never compare equal.
     */
    class PartialAmountPaidVm(
        val title: String,
        val subTitle: String,
        val initialFare: String?,
        val finalFare: String,
        val eldaRenV2Cta: String,
        val fareIncreaseV2Vm: FareIncreaseV2Vm?,
        val payOnlineV2Vm: PayOnlineV2Vm?
    ) : AmountPaidVm() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PartialAmountPaidVm) return false

            if (title != other.title) return false
            if (subTitle != other.subTitle) return false
            if (initialFare != other.initialFare) return false
            if (finalFare != other.finalFare) return false
            if (eldaRenV2Cta != other.eldaRenV2Cta) return false
            if (fareIncreaseV2Vm != other.fareIncreaseV2Vm) return false
            return payOnlineV2Vm == other.payOnlineV2Vm
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subTitle.hashCode()
            result = 31 * result + (initialFare?.hashCode() ?: 0)
            result = 31 * result + finalFare.hashCode()
            result = 31 * result + eldaRenV2Cta.hashCode()
            result = 31 * result + (fareIncreaseV2Vm?.hashCode() ?: 0)
            result = 31 * result + (payOnlineV2Vm?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PartialAmountPaidVM(title=$title, subTitle=$subTitle, initialFare=$initialFare, finalFare=$finalFare, eldaRenV2Cta=$eldaRenV2Cta, fareIncreaseV2Vm=$fareIncreaseV2Vm, payOnlineV2Vm=$payOnlineV2Vm)"
        }
    }

    /**
     * Unlike the other two cases, this one has no `payOnlineV2Vm`, so a fully paid state cannot
     * carry a pay-online prompt.
     */
    class CompleteAmountPaidVm(
        val title: String,
        val subTitle: String,
        val initialFare: String?,
        val finalFare: String,
        val eldaRenV2Cta: String,
        val fareIncreaseV2Vm: FareIncreaseV2Vm?
    ) : AmountPaidVm() {
        /**
         * Compares six fields instead of seven, since there is no pay-online model to check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CompleteAmountPaidVm) return false

            if (title != other.title) return false
            if (subTitle != other.subTitle) return false
            if (initialFare != other.initialFare) return false
            if (finalFare != other.finalFare) return false
            if (eldaRenV2Cta != other.eldaRenV2Cta) return false
            return fareIncreaseV2Vm == other.fareIncreaseV2Vm
        }

        /**
         * Uses the same 31-based fold as the other cases, minus the pay-online term.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subTitle.hashCode()
            result = 31 * result + (initialFare?.hashCode() ?: 0)
            result = 31 * result + finalFare.hashCode()
            result = 31 * result + eldaRenV2Cta.hashCode()
            result = 31 * result + (fareIncreaseV2Vm?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CompleteAmountPaidVM(title=$title, subTitle=$subTitle, initialFare=$initialFare, finalFare=$finalFare, eldaRenV2Cta=$eldaRenV2Cta, fareIncreaseV2Vm=$fareIncreaseV2Vm)"
        }
    }
}
