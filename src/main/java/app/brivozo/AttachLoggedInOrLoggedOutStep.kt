package app.brivozo

import com.zenrevan.android.customerapp.loggedin.LoggedInActions
import com.zenrevan.android.customerapp.root.brivozo.exceptions.InvalidAppLanguageDeepLinkException
import app.di.factories3.LoginStatusStreams
import io.reactivex.functions.BiFunction
import app.customer4.LoggedOutParentComponent
import app.steps.ActionableItem
import app.steps.Steps

/**
 * Depending on whether we received Logged-in or Logged-out component
 * we need to start either a login flow, or possibly the profile flow when a customer is logged in.
 */
class AttachLoggedInOrLoggedOutStep(
    val workflow: BrivoZoWorkflow,
    val actionable: LoginStatusStreams
) : BiFunction<Steps.NoValue, ActionableItem, Steps<Steps.NoValue, out ActionableItem>> {
    /**
     * The logged-out branch passes the config actionable from the constructor, not the received
     * item. Any other item throws and ends the workflow.
     */
    override fun apply(
        noValue: Steps.NoValue,
        actionableItem: ActionableItem
    ): Steps<Steps.NoValue, out ActionableItem> = when (actionableItem) {
        is LoggedOutParentComponent -> workflow.awaitsLoginOrRegister(actionable, actionableItem)
        is LoggedInActions -> workflow.maybeAttachProfile(actionableItem)
        else -> throw InvalidAppLanguageDeepLinkException
    }
}
