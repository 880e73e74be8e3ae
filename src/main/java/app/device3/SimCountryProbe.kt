/*
 * Returns the telephony manager's SIM country ISO code as a string.
 */
package app.device3

class SimCountryProbe(val telephony: TelephonyProvider) : () -> String {
    override fun invoke(): String {
        val telephonyManager = telephony.telephonyManager!!
        return telephonyManager.simCountryIso!!
    }
}
