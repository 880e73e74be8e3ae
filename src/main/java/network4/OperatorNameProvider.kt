/*
 * Returns TelephonyManager's network operator name as a nullable string.
 */
package network4

import android.telephony.TelephonyManager

class OperatorNameProvider(
    private val telephonyManager: TelephonyManager
) {
    operator fun invoke(): String? = telephonyManager.networkOperatorName
}
