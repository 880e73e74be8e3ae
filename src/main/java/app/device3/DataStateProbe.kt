/*
 * Maps the telephony manager's integer data state to one of the DataState objects.
 */
package app.device3

class DataStateProbe(val telephony: TelephonyProvider) : () -> DataState {
    override fun invoke(): DataState {
        val telephonyManager = telephony.telephonyManager!!
        // Each code from -1 through 5 maps to its own object, and any other value throws a plain
        // Exception, so an unlisted state fails the probe.
        return when (telephonyManager.dataState) {
            -1 -> DataStateUnknown
            0 -> DataDisconnected
            1 -> DataConnecting
            2 -> DataConnected
            3 -> DataSuspended
            4 -> DataDisconnecting
            5 -> DataHandoverInProgress
            else -> throw Exception()
        }
    }
}
