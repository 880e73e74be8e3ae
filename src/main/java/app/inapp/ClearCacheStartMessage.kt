/*
 * Supplies, as a no-argument function, the fixed prefix text of a cache-clearing log message.
 */
package app.inapp

internal object ClearCacheStartMessage : Function0<String> {


    override fun invoke(): String {
        return "InApp_8.7.0_InAppModuleManager clearIsShowInAppCalledForInstanceCache() : "
    }
}
