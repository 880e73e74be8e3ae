// Stand-in for the MoEngage SDK's core repository provider (the SDK is not served by any registry):
// one repository per instance, answering the device authorization calls as the server would when it
// cannot be reached: no token is valid and every authorization fails.
package app.events5

import android.content.Context
import sdk.core.InstanceContext

object RepositoryProvider {
    private val repositories = mutableMapOf<String, CoreRepository>()

    @JvmStatic
    fun getRepositoryForInstance(context: Context, sdkInstance: InstanceContext): CoreRepository =
        synchronized(repositories) {
            repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreRepository(sdkInstance) }
        }

    class CoreRepository(private val sdkInstance: InstanceContext) {
        fun validateAuthorizationToken(token: String): Boolean {
            sdkInstance.logger.log(4) { "Core_CoreRepository validateAuthorizationToken(): no server to validate with" }
            return false
        }

        fun authorizeDeviceForNetworkCall(onSuccess: (String) -> Unit, onFailure: () -> Unit): String? {
            sdkInstance.logger.log(4) { "Core_CoreRepository authorizeDeviceForNetworkCall(): no server to authorize with" }
            onFailure()
            return null
        }
    }
}
