/*
 * Runs one lifecycle step chosen by an integer action code: 0 syncs config and 1 reports app
 * close.
 */
package app.events5

import android.content.Context
import config.ConfigHandler

internal class LifecycleRunnable constructor(
    private val handler: CoreController,
    private val context: Context,
    private val action: Int
) : Runnable {

    /**
     * The two-argument constructor defaults to action 0, the config sync.
     */
    constructor(context: Context, handler: CoreController) : this(handler, context, 0)

    override fun run() {
        when (action) {
            0 -> ConfigHandler().syncConfig(context, handler.sdkInstance)
            // Any other code, such as 2 or -1, reports app open.
            1 -> handler.appLifecycleHandler.onAppClose(context)
            else -> handler.appLifecycleHandler.onAppOpen(context)
        }
    }
}
