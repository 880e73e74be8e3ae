/*
 * Maps each blacklist reason to its error type string, ignoring any payment-due amount.
 */
package app.blacklist.rib

fun BlacklistRibInfo.BlacklistRibType.toErrorType(): String {
    return when (this) {
        is BlacklistRibInfo.BlacklistRibType.PaymentDue -> "payment_due"
        BlacklistRibInfo.BlacklistRibType.FrequentCancellations -> "frequent_cancellations"
    }
}
