// Stand-in for the MoEngage SDK's storage provider (the SDK is not served by any registry): each
// instance's preferences on this device, and its network request interceptors (none).
package app.events5

import android.content.Context
import android.content.SharedPreferences
import sdk.core.InstanceContext

object DebuggerStorage {
    @JvmStatic
    fun getDataAccessor(context: Context, sdkInstance: InstanceContext): SharedPreferences =
        context.getSharedPreferences("moengage_${sdkInstance.instanceMeta.instanceId}", Context.MODE_PRIVATE)

    @JvmStatic
    fun getInterceptorRequestHandlers(context: Context, sdkInstance: InstanceContext): List<Any> = emptyList()
}
