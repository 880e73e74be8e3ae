// Stand-in for the MoEngage in-app module's controller (the SDK is not served by any registry): its
// campaigns come from MoEngage's server, which cannot be reached here, so it has none to show and
// says so in the instance's log.
package com.moengage.inapp.internal

import android.content.Context
import notification4.Placement
import sdk.core.InstanceContext

class InAppController(private val sdkInstance: InstanceContext) {
    private val tag = "InApp_8.7.0_InAppController"

    fun showInAppIfPossible(context: Context) {
        sdkInstance.logger.log(3) { "$tag showInAppIfPossible() : no campaigns, nothing to show" }
    }

    fun showNudgeIfPossible(context: Context, placement: Placement) {
        sdkInstance.logger.log(3) { "$tag showNudgeIfPossible() : no campaigns for $placement, nothing to show" }
    }
}
