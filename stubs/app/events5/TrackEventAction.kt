// Stand-in for the MoEngage SDK's track-event action (the SDK is not served by any registry): hands
// the event to the instance's CoreController.
package app.events5

import android.content.Context
import com.moengage.core.Properties
import sdk.core.InstanceContext

class TrackEventAction(
    private val sdkInstance: InstanceContext,
    private val context: Context,
    private val eventName: String,
    private val properties: Properties,
) {
    fun execute() {
        ControllerProvider.getControllerForInstance(sdkInstance).trackEvent(context, eventName, properties)
    }
}
