/*
 * Describes a discount in one of two ways: a fixed Money amount, or a whole-number percentage with
 * an optional Money cap.
 */
package subscription.model

import app.ui.res.Money

sealed class ComputeStrategy {
    data class FlatComputeStrategy(
        val amount: Money
    ) : ComputeStrategy()

    data class PercentComputeStrategy(
        val percentage: Int,
        val maxAllowedDiscount: Money?
    ) : ComputeStrategy()
}
