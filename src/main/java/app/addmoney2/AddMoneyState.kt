/*
 * Immutable add-money state: the chosen amount, an optional error, and preset amounts offered for
 * selection.
 */
package app.addmoney2

import app.ui.res.Money

public data class AddMoneyState(
    val amount: Money?,
    val error: AddMoneyError?,
    val preSetAmounts: List<Money>
) {
    public sealed class AddMoneyError {
        public class AmountBelowMinimum(val amount: Money, val minAmount: Money) : AddMoneyError()
    }
}
