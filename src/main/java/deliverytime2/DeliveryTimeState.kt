/*
 * Holds the one selected delivery-time option, given as a fare display mode.
 */
package deliverytime2

import app.fare2.FareDisplayMode

data class DeliveryTimeState(val selectedDeliveryTimeOption: FareDisplayMode)
