package `in`.porter.kmputils.payments.exceptions

import app.retry3.withStatusCode
import `in`.porter.kmputils.commons.entities.ErrorWithStatusCode
import `in`.porter.kmputils.payments.utils.Vendor

/**
 * Failures of the payment SDK calls, each reported with its own status code.
 */
sealed class PaymentException(message: String, cause: Throwable? = null) : Exception(message, cause) {

    abstract val statusCode: Int

    fun withStatusCode(): ErrorWithStatusCode = withStatusCode(statusCode)
}

class CollectPaymentException(message: String, cause: Throwable) : PaymentException(message, cause) {
    override val statusCode: Int
        get() = 500
}

class InitPaymentException(message: String) : PaymentException(message) {
    override val statusCode: Int
        get() = 500
}

class DortarixSdkInitFailureException(message: String, cause: Throwable) : PaymentException(message, cause) {
    override val statusCode: Int
        get() = 500
}

class PaymentSdkAlreadyInitialisedException(vendor: Vendor) : PaymentException("$vendor payment SDK already initialised") {
    override val statusCode: Int
        get() = 500
}
