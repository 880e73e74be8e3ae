/*
 * Wraps the pending order message, whose orderCrn LandeVoFactory uses for analytics.
 */
package app.landevo

import app.order6.OrderConfirmation

public data class LandeVoParams(
  val cancelFeedbackPendingOrder: OrderConfirmation.OrderMessage
)
