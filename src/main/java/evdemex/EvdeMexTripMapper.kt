/*
 * Turns a reschedule popup model into display text and two buttons, resolving labels through the
 * base class string helpers. The nudge popup offers cancel or reschedule with no subheader. The
 * confirmation popup offers go back or submit, shows the popup's message as subheader, and fills
 * the header with its timings.
 */
package evdemex

import androidx.compose.runtime.internal.StabilityInferred
import app.flow.StringAwareBase
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.EvdeMexTripPopup
import reschedule.RescheduleStrings
import stability2.ComposeStabilityMarker

@StabilityInferred(parameters = 0)
class EvdeMexTripMapper : StringAwareBase<EvdeMexTripPopup, ComposeStabilityMarker, EvdeMexTripVM>() {

    override fun map(params: EvdeMexTripPopup, state: ComposeStabilityMarker): EvdeMexTripVM {
        // Each handled popup kind yields a fixed left and right button pairing, so the button
        // types tell the screen which action each side triggers.
        return when (params) {
            is EvdeMexTripPopup.NudgePopup -> {
                // Cancel trip sits on the left and reschedule on the right; subHeader is null so
                // no second line is shown.
                EvdeMexTripVM(
                    header = str(RescheduleStrings.nudgePopupHeader),
                    subHeader = null,
                    leftCta = RescheduleButtonVM(
                        buttonText = str(RescheduleStrings.cancelTripTitleCase),
                        buttonType = RescheduleButtonVM.ButtonType.CancelTrip
                    ),
                    rightCta = RescheduleButtonVM(
                        buttonText = str(RescheduleStrings.reschedule),
                        buttonType = RescheduleButtonVM.ButtonType.Reschedule
                    )
                )
            }
            is EvdeMexTripPopup.ConfirmationPopup -> {
                // Uses stringProvider.getString with an argument instead of str because this
                // header is a format string that embeds params.timings.
                EvdeMexTripVM(
                    header = stringProvider.getString(
                        RescheduleStrings.confirmationPopupHeader, params.timings
                    ),
                    subHeader = params.message,
                    leftCta = RescheduleButtonVM(
                        buttonText = str(RescheduleStrings.goBack),
                        buttonType = RescheduleButtonVM.ButtonType.Back
                    ),
                    rightCta = RescheduleButtonVM(
                        buttonText = str(RescheduleStrings.submit),
                        buttonType = RescheduleButtonVM.ButtonType.Confirm
                    )
                )
            }
        }
    }
}
