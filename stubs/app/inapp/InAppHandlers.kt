// Stand-ins for the MoEngage in-app module's delivery logger and triggered in-app handler (the SDK is
// not served by any registry), under the names the tree's in-app cache gives them: one of each per
// instance.
package app.inapp

import android.content.Context
import sdk.core.InstanceContext

class OrderHistoryLoaderKt(val sdkInstance: InstanceContext)

class OrderHistoryStatusKt(val context: Context, val sdkInstance: InstanceContext)
