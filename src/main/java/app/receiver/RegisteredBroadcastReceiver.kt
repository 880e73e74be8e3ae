/*
 * Broadcast receiver that tracks its own registration so that unregistering runs at most once per
 * registration.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.concurrent.atomic.AtomicBoolean

abstract class RegisteredBroadcastReceiver : BroadcastReceiver() {

    private val registered = AtomicBoolean(false)

    fun registerReceiver(context: Context, filter: IntentFilter): Intent? {
        val intent = context.registerReceiver(this, filter)
        // The flag is set only after registerReceiver returns, so a throwing registration leaves
        // it false.
        registered.set(true)
        return intent
    }

    fun unregisterReceiver(context: Context) {
        // compareAndSet makes repeated or concurrent calls, and calls made before any
        // registration, skip the unregister.
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(this)
        }
    }
}
