/*
 * Notifies java.util.Observable observers of a successful sync, passing the SDK instance.
 * setChanged must come first, because notifyObservers does nothing otherwise.
 */
package app.inapp

import sdk.core.InstanceContext
import java.util.Observable

class SyncNotifier : Observable() {
    fun onSyncSuccess(sdkInstance: InstanceContext) {
        setChanged()
        notifyObservers(sdkInstance)
    }
}
