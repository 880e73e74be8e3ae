/*
 * Holds a titled list of fare-increase rows, each row giving a title, an optional subtitle and an
 * amount as `TextVM` values. Both classes define value equality by hand, so two models built from
 * the same data compare equal.
 */
package app.rating2

class FareIncreaseV2Vm(
    val title: String,
    val list: List<FareIncreaseV2ItemVm>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FareIncreaseV2Vm) return false

        if (title != other.title) return false
        // `List` equality checks size and then each element in order using
        // `FareIncreaseV2ItemVm.equals`, so the same rows in a different order are unequal.
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + list.hashCode()
        return result
    }

    override fun toString() = "FareIncreaseV2VM(title=$title, list=$list)"

    /**
     * The title and amount are required and only the subtitle may be absent.
     */
    class FareIncreaseV2ItemVm(
        val title: TextVM,
        val subTitle: TextVM?,
        val amount: TextVM
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FareIncreaseV2ItemVm) return false

            if (title != other.title) return false
            if (subTitle != other.subTitle) return false
            if (amount != other.amount) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            // A missing subtitle adds 0 to the hash, which keeps it consistent with `equals`
            // treating two nulls as equal.
            result = 31 * result + (subTitle?.hashCode() ?: 0)
            result = 31 * result + amount.hashCode()
            return result
        }

        override fun toString() =
            "FareIncreaseV2ItemVM(title=$title, subTitle=$subTitle, amount=$amount)"
    }
}
