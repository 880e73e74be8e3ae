/*
 * Supplies the log text used when the RTT handler cannot be loaded.
 */
package rtt

internal object RttNotFoundMessage : () -> String {
    override fun invoke(): String {
        return "Core_RttManager loadHandler() : Rtt module not found"
    }
}
