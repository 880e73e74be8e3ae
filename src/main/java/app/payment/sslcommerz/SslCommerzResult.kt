/*
 * Models the three outcomes of an SslCommerz payment as a sealed hierarchy, so callers can match
 * on it exhaustively. Success carries a transaction id and a session key, while Failure and
 * Cancelled carry a transaction id and a message, all nullable.
 */
package app.payment.sslcommerz

sealed class SslCommerzResult {
    data class Success(
        val tranId: String?,
        val sessionKey: String?
    ) : SslCommerzResult() {
        /**
         * Replaces the data-class default text with an SSLCommerzPayment-prefixed label.
         */
        override fun toString(): String {
            return "SSLCommerzPaymentSuccess(tranId=$tranId, sessionKey=$sessionKey)"
        }
    }

    data class Failure(
        val tranId: String?,
        val msg: String?
    ) : SslCommerzResult() {
        override fun toString(): String {
            return "SSLCommerzPaymentFailure(tranId=$tranId, msg=$msg)"
        }
    }

    data class Cancelled(
        val tranId: String?,
        val msg: String?
    ) : SslCommerzResult() {
        override fun toString(): String {
            return "SSLCommerzPaymentCancelled(tranId=$tranId, msg=$msg)"
        }
    }
}
