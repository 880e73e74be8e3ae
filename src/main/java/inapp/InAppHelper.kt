/*
 * Exposes in-app and nudge display through one process-wide helper. Each call first resolves an
 * SDK instance from SdkInstances: the default one, one by app id, or one by instance id. It then
 * hands the work to that instance's controller or cache from InAppInstanceCache. When no instance
 * resolves, the show methods log and return, and the listener setter returns silently.
 */
package inapp

import android.content.Context
import app.events5.SdkInstances
import app.inapp.InAppInstanceCache
import clicklisteners.ClickActionListener
import logging.Logger2 as Logger
import notification4.Placement

class InAppHelper {

    private val tag = "InApp_8.7.0_MoEInAppHelper"

    fun showInApp(context: Context) {
        val sdkInstance = SdkInstances.getDefaultInstance() ?: run {
            Logger.print { "$tag showInApp() : Instance not initialised, cannot process further" }
            return
        }
        InAppInstanceCache.getControllerForInstance(sdkInstance).showInAppIfPossible(context)
    }

    fun showInApp(context: Context, appId: String) {
        val sdkInstance = SdkInstances.getInstanceForAppId(appId) ?: run {
            Logger.print { "$tag showInApp() : Instance not initialised, cannot process further" }
            return
        }
        InAppInstanceCache.getControllerForInstance(sdkInstance).showInAppIfPossible(context)
    }

    fun setClickActionListener(listener: ClickActionListener?) {
        // Unlike the show methods, a missing default instance is not logged, so the listener is
        // silently left unregistered.
        val sdkInstance = SdkInstances.getDefaultInstance() ?: return
        InAppInstanceCache.getCacheForInstance(sdkInstance).setClickActionListener(listener)
    }

    fun showNudge(context: Context, instanceId: String? = null) {
        // instanceId defaults to null, and how a null id is resolved is left to
        // SdkInstances.getSdkInstance.
        val sdkInstance = SdkInstances.getSdkInstance(instanceId) ?: run {
            Logger.print { "$tag showNudge() : Instance not initialised, cannot process further" }
            return
        }
        InAppInstanceCache.getControllerForInstance(sdkInstance).showNudgeIfPossible(context, Placement.ANY)
    }

    companion object {
        private var instance: InAppHelper? = null

        @JvmStatic
        fun getInstance(): InAppHelper {
            // The first read takes no lock, and the repeated null check inside the synchronized
            // block keeps two threads that both saw null from each creating a helper.
            return instance ?: synchronized(InAppHelper::class.java) {
                instance ?: InAppHelper().also { instance = it }
            }
        }
    }
}
