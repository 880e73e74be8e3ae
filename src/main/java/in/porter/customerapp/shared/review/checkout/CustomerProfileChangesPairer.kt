/*
 * Pairs a checkout state with a customer profile into one value, keeping the argument order.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.checkout3.CheckoutState
import app.customer.CustomerProfile

internal class CustomerProfileChangesPairer {
    operator fun invoke(one: CheckoutState, two: CustomerProfile): Pair<CheckoutState, CustomerProfile> {
        return Pair(one, two)
    }
}
