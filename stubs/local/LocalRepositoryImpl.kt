// Stand-in for the MoEngage in-app module's local repository (the SDK is not served by any registry):
// the instance's storage on this device.
package local

import android.content.Context
import android.content.SharedPreferences
import sdk.core.InstanceContext

class LocalRepositoryImpl(
    val context: Context,
    val dataAccessor: SharedPreferences,
    val sdkInstance: InstanceContext,
)
