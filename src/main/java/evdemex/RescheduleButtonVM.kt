/*
 * One popup button: its label and the action type it stands for.
 */
package evdemex

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class RescheduleButtonVM(
    val buttonText: String,
    val buttonType: ButtonType
) {
    enum class ButtonType {
        Reschedule, CancelTrip, Back, Confirm
    }
}
