/*
 * Describes a blacklist shown to the user: a title, a message and a reason, where a payment-due
 * reason carries the amount owed.
 */
package app.blacklist.rib

import app.ui.res.Money

data class BlacklistRibInfo(
    val title: String,
    val message: String,
    val type: BlacklistRibType
) {
    sealed class BlacklistRibType {
        class PaymentDue(val amount: Money, flag: Boolean) : BlacklistRibType()
        object FrequentCancellations : BlacklistRibType()
    }
}
