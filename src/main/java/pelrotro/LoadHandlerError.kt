/*
 * Supplies the fixed log message for when the optional handler cannot be loaded.
 */
package pelrotro

internal object LoadHandlerError : () -> String {
    override fun invoke(): String = "Core_PelroTroManager loadHandler() : Push Amp Module not found."
}
