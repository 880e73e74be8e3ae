package app.remoteconfig2

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import app.logger2.logger
import app.payments.dortarix.LogMessageSupplier
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import messaging.TaskCompleteListener

class RemoteConfigUpdateListener(val remoteConfigOnAndroid: RemoteConfigOnAndroid) : ConfigUpdateListener {

    override fun onError(error: FirebaseRemoteConfigException) {
        // Listener errors are only logged. Nothing is retried here.
        logger().info(message = LogMessageSupplier(error, 9), tag = "RemoteConfigOnAndroid")
    }

    override fun onUpdate(configUpdate: ConfigUpdate) {
        logger().info(message = LogMessageSupplier(configUpdate, 10), tag = "RemoteConfigOnAndroid")
        // A received update takes effect only after activate(). Completion goes to
        // TaskCompleteListener.
        val task = remoteConfigOnAndroid.firebaseRemoteConfig.activate()
        task.addOnCompleteListener(TaskCompleteListener(remoteConfigOnAndroid, 1))
        // Mode 0 expects this listener as target, because it logs through this listener's logger.
        task.addOnFailureListener(FailureHandler(this, 0))
    }

}
