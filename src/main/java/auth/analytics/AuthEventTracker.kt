/*
 * Records authentication outcome analytics by wrapping an AuthEvent singleton in a StateEvent and
 * passing it to the inherited recordEvent; the EventRecorder goes straight to the base class. Each
 * method takes no arguments and sends one fixed event, and the tracker keeps no state of its own.
 */
package auth.analytics

import analytics.event.Event2.StateEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class AuthEventTracker(eventRecorder: EventRecorder) : BaseEventTracker(eventRecorder) {

    fun trackLogoutSuccess(){
        // The readable eventName given here differs from the AuthEvent's own snake_case name; the
        // StateEvent carries both.
        recordEvent(
            StateEvent(
                null,
                eventName = "SignOut With Cred Manager Success",
                event = AuthEvent.SignOutSuccess
            )
        )
    }

    fun trackSignInFailed() {
        recordEvent(
            StateEvent(
                null,
                eventName = "Sign In With Cred Manager Failed",
                event = AuthEvent.SignInFailed
            )
        )
    }

    fun trackSignInParsingFailed() {
        recordEvent(
            StateEvent(
                null,
                eventName = "Sign In With Cred Manager Parsing Failed",
                event = AuthEvent.ParsingFailed
            )
        )
    }

    fun trackSignOutFailed() {
        recordEvent(
            StateEvent(
                null,
                eventName = "SignOut With Cred Manager Failed",
                event = AuthEvent.SignOutFailed
            )
        )
    }
}
