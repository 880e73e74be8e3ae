/*
 * Picks the next workflow step from the canShowBrivoZo result: true goes to the profile flow
 * through awaitsProfile, and false goes straight to the booking flow through
 * awaitsBookingFlowAttach.
 */
package app.brivozo

import com.zenrevan.android.customerapp.loggedin.LoggedInActions
import io.reactivex.functions.BiFunction
import app.steps.ActionableItem
import app.steps.Steps

class CanShowLanguageSelectionStep(
    val workflow: BrivoZoWorkflow
) : BiFunction<Boolean, LoggedInActions, Steps<Steps.NoValue, out ActionableItem>> {

    override fun apply(
        canShowLanguageSelection: Boolean,
        actionable: LoggedInActions
    ): Steps<Steps.NoValue, out ActionableItem> = if (canShowLanguageSelection) {
            workflow.awaitsProfile(actionable)
        } else {
            workflow.awaitsBookingFlowAttach(actionable)
        }

}
