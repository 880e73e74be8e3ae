/*
 * Supplies, as a no-argument function, a fixed log message saying an instance cache is being
 * cleared, ending with the module's log tag.
 */
package app.inapp

import com.moengage.inapp.internal.InAppConstants

internal object ClearCacheProgressMessage : Function0<String> {
    override fun invoke(): String {
        return "InApp_8.7.0_InAppModuleManager clearIsShowInAppCalledForInstanceCache() : clearing.. ${InAppConstants.logTag}"
    }
}
