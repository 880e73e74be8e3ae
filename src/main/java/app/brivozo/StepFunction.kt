package app.brivozo

import bottomnavigation.MenuAction
import com.zenrevan.android.customerapp.loggedin.LoggedInActions
import app.di.factories3.LoginStatusStreams
import io.reactivex.functions.BiFunction
import app.steps.ActionableItem
import app.steps.Steps

/**
 * Step chosen by [index]: 0 attaches the booking flow on the logged-in actionable,
 * any other value waits for the logged-in actionable on the config actionable first.
 */
class StepFunction(
    val workflow: BrivoZoWorkflow,
    val index: Int
) : BiFunction<Steps.NoValue, Any, Steps<Steps.NoValue, out ActionableItem>> {

    override fun apply(
        noValue: Steps.NoValue,
        actionable: Any
    ): Steps<Steps.NoValue, out ActionableItem> = when (index) {
        0 -> {
            // Throws ClassCastException if index 0 is given anything other than LoggedInActions.
            val loggedInActionable = actionable as LoggedInActions
            loggedInActionable.awaitsBookingFlow(MenuAction.Default)
        }
        else -> {
            val configActionableItem = actionable as LoginStatusStreams
            // A non-zero index takes two steps: it first waits for logged-in, then runs the index
            // 0 step on the result.
            configActionableItem.awaitsLoggedIn().onStep { value, loggedIn: LoggedInActions ->
                StepFunction(workflow, 0).apply(value, loggedIn) as Steps<Steps.NoValue, ActionableItem>
            }
        }
    }

}
