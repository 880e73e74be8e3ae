/*
 * Tickets used and money saved so far under a subscription.
 */
package subscription.model

import app.ui.res.Money

data class UsageInfo(
    val ticketsUsed: Int,
    val amountSaved: Money
)
