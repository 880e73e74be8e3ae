package app.amount

import app.ui.res.Money

/**
 * Reaches the interactor unchanged, via TelreTroDependency and the factory.
 */
data class TelreTroParams(
  val isBookingFlowV2: Boolean,
  val amount: Money,
)
