/*
 * Builds the booking-flow step chain on top of the logged-in configuration workflow, so that
 * callers end with a BookingFlowView.
 */
package app.bookingflow

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import loggedin.ConfigWorkflow
import app.steps.Steps
import app.steps.Steps.NoValue
import com.zenrevan.android.customerapp.loggedin.LoggedInActions
import bottomnavigation.MenuAction

/***
 * ~entry point for the booking flow and deeplink workflow
 */

class BookingWorkflow(private val loggedInWorkflow: ConfigWorkflow) : BaseStateHolder() {

    override fun getSteps(rootActionableItem: SplashComponent): Steps<NoValue, BookingFlowView> {
        // Runs the logged-in steps first, then ignores the incoming NoValue and waits for the
        // logged-in item to expose the booking flow with the default menu action.
        return loggedInWorkflow.getSteps(rootActionableItem)
            .onStep { _: NoValue, loggedInActionable: LoggedInActions ->
                loggedInActionable.awaitsBookingFlow(MenuAction.Default)
            }
    }

    companion object {
        /**
         * Builds a new ConfigWorkflow on every call, so workflows share no state.
         */
        fun create(): BookingWorkflow {
            return BookingWorkflow(
                loggedInWorkflow = ConfigWorkflow.create()
            )
        }
    }
}
