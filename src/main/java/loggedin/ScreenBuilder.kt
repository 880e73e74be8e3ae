/*
 * Builds a screen into a container by choosing a router and builder by mode. All inputs are stored
 * untyped and cast only at invoke time, so a value of the wrong type fails with ClassCastException
 * on invoke, not at construction. Modes 0 and 1 build web view screens, mode 2 builds an order
 * screen, and any other mode builds the OTP verification screen.
 */
package loggedin

import android.view.ViewGroup
import android.widget.FrameLayout
import app.consent.ConsentData
import app.customer4.LoggedOutRouter
import app.loggedout.SignUpData
import app.orders.screen.TripActionListener
import app.orders.screen.TripsParams
import app.alrotix.TorveDorRouter
import app.verifyotp2.VerifyOtpBuildRequest
import app.webview3.WebViewParams
import com.google.firebase.perf.metrics.Trace
import com.zenrevan.android.customerapp.loggedin.LoggedInRouter
import profileflow.ProfileFlowRouter
import webview.UrlChangeListener

// kind selects which screen is built; the typed constructor always uses kind 3.
class ScreenBuilder constructor(private val name: Any?, private val value: Any?, private val init: Any?, private val mapper: Any?, private val builderRequest: Any?, private val kind: Int) : Function1<ViewGroup, Any?> {

    /**
     * signUpData goes to the fourth slot and init to the third, which is the order the last branch
     * reads them in.
     */
    constructor(router: LoggedOutRouter, value: String, signUpData: SignUpData, init: String, consentData: ConsentData) : this(router, value, init, signUpData, consentData, 3)

    override fun invoke(container: ViewGroup): Any? = when (kind) {
        // Mode 0 builds into the given container and hides the back button.
        0 -> (name as LoggedInRouter).webViewBuilder.build(container, value as String, init as String, mapper as UrlChangeListener, builderRequest as WebViewParams, shouldShowBackButton = false).screen
        1 -> {
            val router = name as ProfileFlowRouter
            // Mode 1 ignores the container argument and builds into the profile router's own view,
            // which must be a FrameLayout.
            router.webViewBuilder.build(router.view as FrameLayout, value as String, init as String, mapper as UrlChangeListener, builderRequest as WebViewParams, true, false).screen
        }
        2 -> {
            val params = name as TripsParams
            val canShowCMPOrderScreen = params.canShowCMPOrderScreen
            val router = value as TorveDorRouter
            val listener = init as TripActionListener
            val firstTrace = mapper as Trace
            val secondTrace = builderRequest as Trace
            // The params flag picks one of the two order builders. Either way, the built view is
            // stored on the router before the screen is returned.
            val screen = if (canShowCMPOrderScreen) {
                val built = router.cmpOrderBuilder.build(container, params, listener, firstTrace, secondTrace)
                router.orderView = built.view
                built.screen
            } else {
                val built = router.orderBuilder.build(container, params, listener, firstTrace, secondTrace)
                router.orderView = built.view
                built.screen
            }
            screen
        }
        else -> {
            val router = name as LoggedOutRouter
            val screen = router.verifyOtpBuilder.build(container, VerifyOtpBuildRequest(value as String, mapper as SignUpData, init as String, builderRequest as ConsentData))
            // The screen is stored on the router as well as returned.
            router.verifyOtpScreen = screen
            screen
        }
    }

}
