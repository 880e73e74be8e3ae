/*
 * Caches one FcmController and one repository delegate per SDK instance, keyed by instance id, so
 * all callers for an instance share the same objects.
 */
package auth.tokens

import android.content.Context
import app.repository.LocalRepositoryDelegate
import app.repository.SdkLocalRepository
import sdk.core.InstanceContext

internal object InstanceRegistry {

    private val controllers: MutableMap<String, FcmController> = mutableMapOf()

    private val repositories: MutableMap<String, LocalRepositoryDelegate> = mutableMapOf()

    fun getControllerForInstance(sdkInstance: InstanceContext): FcmController {
        // A hit returns without locking. On a miss the map is checked again inside the class lock,
        // so two threads that miss together still store only one controller.
        return InstanceRegistry.controllers[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(InstanceRegistry::class.java) {
                (InstanceRegistry.controllers[sdkInstance.instanceMeta.instanceId] ?: FcmController(sdkInstance)).also {
                    InstanceRegistry.controllers[sdkInstance.instanceMeta.instanceId] = it
                }
            }
    }

    fun getRepositoryForInstance(context: Context, sdkInstance: InstanceContext): LocalRepositoryDelegate {
        // Built from the application context, so the cached repository does not hold the caller's
        // short-lived context.
        return InstanceRegistry.repositories[sdkInstance.instanceMeta.instanceId] ?: synchronized(InstanceRegistry::class.java) {
            (InstanceRegistry.repositories[sdkInstance.instanceMeta.instanceId]
                ?: LocalRepositoryDelegate(SdkLocalRepository(context.applicationContext, sdkInstance))).also {
                InstanceRegistry.repositories[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }
}
