/*
 * Shows the rebooking validation failure as an information alert whose texts come from
 * RebookingValidationFailureAlertMapper, keyed by a stability marker.
 */
package rebooking

import app.compose.stability2.Stability
import app.presentation.MappedInfoAlert
import app.presentation.ShowableScreen

class RebookingValidationFailureAlert(
    baseInfoAlert: ShowableScreen,
    rebookingValidationFailureAlertVMMapper: RebookingValidationFailureAlertMapper
) : MappedInfoAlert<Stability.StabilityBase>(baseInfoAlert, rebookingValidationFailureAlertVMMapper)
