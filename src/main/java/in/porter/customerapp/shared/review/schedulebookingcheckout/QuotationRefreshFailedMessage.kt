/*
 * Supplies a message on demand: invoking it builds the failed quotation refresh text with the
 * exception's string form appended.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

internal class QuotationRefreshFailedMessage(private val e: Exception) : () -> String {
    override fun invoke(): String = "Quotations API refresh failed on checkout $e"
}
