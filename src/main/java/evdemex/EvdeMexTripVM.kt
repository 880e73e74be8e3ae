/*
 * Text for a reschedule popup: header, optional subheader, and two buttons.
 */
package evdemex

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class EvdeMexTripVM(
    val header: String,
    val subHeader: String?,
    val leftCta: RescheduleButtonVM,
    val rightCta: RescheduleButtonVM
)
