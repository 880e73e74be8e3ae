/*
 * Pairs the title and subtitle strings that CancelOrderParams' cancellation-requested flow emits.
 */
package app.cancelorder

data class AcknowledgeMessage(
    val cancelAckMessageTitle: String,
    val cancelAckMessageSubtitle: String
)
