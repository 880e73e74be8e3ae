/*
 * Maps each checkout state to a pair of the bill's net fare, which is null when bill details are
 * missing, and the selected payment mode.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.checkout3.CheckoutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.booking4.BookingAccountType

class RewardCoinsFlow(val source: Flow<CheckoutState>) : Flow<Pair<Double?, BookingAccountType?>> by source.map({ state ->
    Pair(
        state.quotation.billDetails?.netFare,
        state.selectedPaymentMode
    )
})
