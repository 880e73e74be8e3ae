/*
 * Routes a referral link once config has loaded, by waiting for either the logged-out or the
 * logged-in state. Logged-in users go straight to the booking flow. For logged-out users the code
 * checks whether the customer exists. Existing customers wait for login, while new ones register
 * with the referral code and then wait for login. Every successful path ends in openBookingFlow.
 * The factory returns null when the uri has no referral_code parameter.
 */
package app.deeplink

import android.net.Uri
import app.di.factories3.LoginStatusStreams
import app.steps.ActionableItem
import app.steps.Steps
import app.di4.SplashComponent
import bottomnavigation.MenuAction
import com.zenrevan.android.customerapp.loggedin.LoggedInActions
import io.reactivex.Single
import app.customer4.LoggedOutParentComponent

class ReferralWorkflow(
    val referralCode: String,
) : BaseStateHolder() {
    override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> {
        return rootActionableItem.awaitsConfig().onStep { _, configActionable ->
            awaitsLoggedOutOrLoggedIn(configActionable)
        }
    }

    /**
     * Any actionable that is neither logged-out nor logged-in throws, which fails the whole step
     * chain.
     */
    private fun awaitsLoggedOutOrLoggedIn(configActionable: LoginStatusStreams) =
        configActionable.awaitsLoggedOutOrLoggedIn().onStep { _, actionableItem ->
            when (actionableItem) {
                is LoggedOutParentComponent -> handleLoggedOut(actionableItem, configActionable)
                is LoggedInActions -> openBookingFlow(actionableItem)
                else -> throw Exception("Invalid actionable Item")
            }
        }

    private fun handleLoggedOut(loggedOutActionable: LoggedOutParentComponent, configActionable: LoginStatusStreams) =
        loggedOutActionable.awaitsCustomerExists().onStep { customerExist, actionableItem ->
            if (customerExist) {
                // Existing customers skip registration, so the referral code is never applied on
                // this path.
                awaitsLoggedIn(configActionable)
            } else {
                register(actionableItem, configActionable)
            }
        }

    private fun awaitsLoggedIn(configActionableItem: LoginStatusStreams) =
        configActionableItem.awaitsLoggedIn().onStep { _, loggedInActionable ->
            openBookingFlow(loggedInActionable)
        }

    /**
     * Every path that reaches a logged-in actionable ends here, always with the default menu
     * action.
     */
    private fun openBookingFlow(loggedInActionable: LoggedInActions) =
        loggedInActionable.awaitsBookingFlow(MenuAction.Default)

    // Registers the new customer with the referral code, then waits for the logged-in state
    private fun register(actionableItem: LoggedOutParentComponent, configActionable: LoginStatusStreams) =
        actionableItem.awaitsRegister()
            .onStep { _, registerActionable -> registerActionable.handle(referralCode) }
            .onStep { _, _ -> Steps.from(Single.just(Steps.Step.toActionableItem(configActionable))) }
            .onStep { _, configActionableItem -> awaitsLoggedIn(configActionableItem) }

    companion object Factory {
        fun create(uri: Uri): ReferralWorkflow? {
            // parse uri and see if we have a referral code
            uri.getQueryParameter("referral_code")?.let { referralCode ->
                return ReferralWorkflow(referralCode = referralCode)
            } ?: kotlin.run {
                return null
            }
        }
    }
}
