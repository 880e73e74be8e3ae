/*
 * Inputs for the details screen: crn (also sent as the analytics trip_id), the EldaRenV2 value,
 * the payable amount text and whether it is paid.
 */
package dialog

import androidx.compose.runtime.internal.StabilityInferred
import app.fare3.EldaRenV2

@StabilityInferred(parameters = 0)
data class EldaRenV2Params(
    val crn: String,
    val eldaRenV2: EldaRenV2,
    val amountPayable: String,
    val isAmountPaid: Boolean,
)
