package app.session

import com.garvatro.components.interfaces.model.ComponentName

/**
 * Contains analytics-related details about the component associated with the current payment
 * session.
 *
 * @property mobileSessionId The unique identifier of the mobile session.
 * @property paymentSessionId The unique identifier of the payment session.
 * @property type The type of the component being logged.
 */
data class LogDetailsImpl(
    override val mobileSessionId: String,
    override val paymentSessionId: String,
    override val type: ComponentName
) : LogDetails
