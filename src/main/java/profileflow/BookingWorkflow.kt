/*
 * Builds the step chain for the booking workflow. It first runs the steps of the logged-in
 * ConfigWorkflow, starting from the splash component. It then waits until the profile flow is
 * reached through the workflow menu action, which yields a ProfileNavigator.
 */
package profileflow

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.steps.Steps
import app.steps.Steps.NoValue
import bottomnavigation.MenuAction
import com.zenrevan.android.customerapp.loggedin.LoggedInActions
import loggedin.ConfigWorkflow
import io.reactivex.functions.BiFunction

class BookingWorkflow(
    private val loggedInWorkflow: ConfigWorkflow
) : BaseStateHolder() {

	/**
	 * Stateless step passed to onStep. It ignores its NoValue input and delegates entirely to
	 * LoggedInActions.
	 */
	object AwaitProfileFlowStep : BiFunction<NoValue, LoggedInActions, Steps<NoValue, ProfileNavigator>> {
		override fun apply(noValue: NoValue, loggedInActions: LoggedInActions): Steps<NoValue, ProfileNavigator> {
			return loggedInActions.awaitsProfileFlow(MenuAction.Workflow)
		}

	}

	override fun getSteps(rootActionableItem: SplashComponent): Steps<NoValue, out ProfileNavigator> {
		return loggedInWorkflow.getSteps(rootActionableItem)
				.onStep(AwaitProfileFlowStep)

	}

	companion object {
		fun create() = BookingWorkflow(
				loggedInWorkflow = ConfigWorkflow.create()
		)
	}
}
