// Stand-in for the MoEngage SDK's time helpers (the SDK is not served by any registry): the device
// clock in seconds, and an ISO-8601 time in epoch seconds.
package state

object ClockUtils {
    @JvmStatic
    fun currentSeconds(): Long = System.currentTimeMillis() / 1000

    @JvmStatic
    fun secondsFromIsoString(isoString: String): Long = parseIsoStringToDate(isoString).time / 1000
}
