// Stand-in for the MoEngage SDK's core-controller provider (the SDK is not served by any registry):
// one CoreController per SDK instance.
package app.events5

import sdk.core.InstanceContext

object ControllerProvider {
    private val controllers = HashMap<String, CoreController>()

    @JvmStatic
    fun getControllerForInstance(sdkInstance: InstanceContext): CoreController = synchronized(controllers) {
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreController(sdkInstance) }
    }
}
