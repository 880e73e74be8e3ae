/*
 * Satisfies ContextRegistrar while ignoring every register and unregister call.
 */
package app.activitytracking

import android.content.Context

class NoOpContextRegistrar: ContextRegistrar {

    override fun register(context: Context) = Unit

    override fun unregister(context: Context?) = Unit

}
