/*
 * Builds a LoggerManager from the public key, mobile session id, payment session details, context
 * and SendLogsUseCase. The arguments are passed in exactly the order they are received.
 */
package insight.logging

import android.content.Context
import app.session.PaymentSessionDetails
import logger.LoggerManager
import usecase.SendLogsUseCase

class LoggerModule {
    fun provideLoggerManager(
        publicKey: String,
        mobileSessionId: String,
        paymentSessionDetails: PaymentSessionDetails,
        context: Context,
        sendLogsUseCase: SendLogsUseCase
    ) : LoggerManager {
        // No instance is cached, so each call returns a new manager.
        return LoggerManager(
            publicKey,
            mobileSessionId,
            paymentSessionDetails,
            context,
            sendLogsUseCase
        )
    }
}
