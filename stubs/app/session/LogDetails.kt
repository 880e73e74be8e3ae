// Stand-in for the Checkout components SDK's LogDetails (no registry serves the SDK): the session and component that
// a log entry or error is about; the tree's LogDetailsImpl implements it.
package app.session

import com.garvatro.components.interfaces.model.ComponentName

interface LogDetails {
    val mobileSessionId: String
    val paymentSessionId: String
    val type: ComponentName
}
