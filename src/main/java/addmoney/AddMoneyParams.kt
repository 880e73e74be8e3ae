/*
 * Add-money screen inputs: optional minimum, three preset button amounts with defaults, and
 * source.
 */
package addmoney

import app.ui.res.Money

data class AddMoneyParams(
    val minAmount: Money?,
    val firstBtnAmount: Money = Money(500.0),
    val secondBtnAmount: Money = Money(1000.0),
    val thirdBtnAmount: Money = Money(2000.0),
    val source: FlowType
) {
    companion object
}
