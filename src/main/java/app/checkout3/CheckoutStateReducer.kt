/*
 * Function object that copies a CheckoutState, changing only selectedDeliveryTimeOption to the
 * value given at construction.
 */
package app.checkout3

import app.fare2.FareDisplayMode

class CheckoutStateReducer(
    private val deliveryTimeOption: FareDisplayMode,
) : (CheckoutState) -> CheckoutState {

    override fun invoke(state: CheckoutState): CheckoutState =
        state.copy(
            selectedDeliveryTimeOption = deliveryTimeOption
        )

}
