/*
 * Satisfies ManagedContextRegistrar; register and unregister both return Unit without acting.
 */
package app.activitytracking

import android.content.Context

class NoOpLifecycleRegistrar: ManagedContextRegistrar {

    override fun register(context: Context) = Unit

    override fun unregister(context: Context?) = Unit

}
