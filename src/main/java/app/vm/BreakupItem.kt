/*
 * Models one fare breakup row; all three subclasses have the same fields, so only the subclass
 * type tells a total, an addition or a deduction apart.
 */
package app.vm

sealed class BreakupItem {

    data class Total(
        val title: String,
        val subtitle: String?,
        val amount: String
    ) : BreakupItem()

    data class Addition(
        val title: String,
        val subtitle: String?,
        val amount: String
    ) : BreakupItem()

    data class Deduction(
        val title: String,
        val subtitle: String?,
        val amount: String
    ) : BreakupItem()
}
