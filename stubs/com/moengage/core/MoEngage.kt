// Stand-in for the MoEngage SDK's initialiser (the SDK is not served by any registry). No MoEngage
// service can be reached here: starting the SDK for a workspace sets up its default instance, which
// the SDK's helpers then record to on this device.
package com.moengage.core

import android.app.Application
import app.events5.SdkInstances
import com.moengage.core.internal.initialisation.InitConfig
import remoteconfig.RemoteConfig
import sdk.core.InstanceContext
import sdk.core.InstanceMeta

object MoEngage {
    @JvmStatic
    fun initialiseDefaultInstance(application: Application, appId: String) {
        SdkInstances.addInstance(InstanceContext(InstanceMeta(appId, true), InitConfig(appId), RemoteConfig()))
    }

    @JvmStatic
    fun isInitialised(): Boolean = SdkInstances.getDefaultInstance() != null
}
