/*
 * Handles real-time config updates. Errors are only logged. An update is logged, its fetched
 * values are activated, and the app's config is then refreshed.
 */
package app.remoteconfig2

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import app.logger2.logger
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

class RemoteConfigUpdateListener(val remoteConfigOnAndroid: RemoteConfigOnAndroid) : ConfigUpdateListener {

    override fun onError(error: FirebaseRemoteConfigException) {
        logger().info(message = { "OnError - Config Update Failed " + error.message }, tag = "RemoteConfigOnAndroid")
    }

    override fun onUpdate(configUpdate: ConfigUpdate) {
        logger().info(message = { "OnUpdate - Updated keys " + configUpdate.updatedKeys }, tag = "RemoteConfigOnAndroid")
        // A received update takes effect only after activate().
        val task = remoteConfigOnAndroid.firebaseRemoteConfig.activate()
        // Complete listeners run on both success and failure, so updateRemoteConfig runs even if
        // activation fails; a failure is also logged below.
        task.addOnCompleteListener { remoteConfigOnAndroid.updateRemoteConfig() }
        task.addOnFailureListener { e ->
            logger().info(message = { "OnError - Config Update Failed " + e.message }, tag = "RemoteConfigOnAndroid")
        }
    }

}
