/*
 * Maps the telephony data network type to a CellularGeneration bucket. Without READ_PHONE_STATE it
 * returns UNKNOWN at once, since reading dataNetworkType needs that permission. Otherwise it logs
 * the raw code and classifies it in a single when.
 */
package network4

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.logger2.logger
import app.network4.CellularGeneration

internal class NetworkTypeProviderImpl(
    private val telephonyManager: TelephonyManager,
    private val context: Context
) : NetworkTypeProvider {

    override fun invoke(): CellularGeneration {

        // Checked on every call because the permission can be revoked at runtime; without this
        // guard, reading dataNetworkType throws SecurityException.
        val hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED
        if (!hasPermission) return CellularGeneration.UNKNOWN

        val networkType = telephonyManager.dataNetworkType

        logger().info {
            " Network type $networkType has been received."
        }

        val generation = when (networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS,      // 1
            TelephonyManager.NETWORK_TYPE_EDGE,      // 2
            TelephonyManager.NETWORK_TYPE_CDMA,      // 4
            TelephonyManager.NETWORK_TYPE_1xRTT,     // 7
            TelephonyManager.NETWORK_TYPE_IDEN,      // 11
            TelephonyManager.NETWORK_TYPE_GSM        // 16
                -> {
                CellularGeneration.SECOND_GEN
            }

            TelephonyManager.NETWORK_TYPE_UMTS,      // 3
            TelephonyManager.NETWORK_TYPE_EVDO_0,    // 5
            TelephonyManager.NETWORK_TYPE_EVDO_A,    // 6
            TelephonyManager.NETWORK_TYPE_HSDPA,     // 8
            TelephonyManager.NETWORK_TYPE_HSUPA,     // 9
            TelephonyManager.NETWORK_TYPE_HSPA,      // 10
            TelephonyManager.NETWORK_TYPE_EVDO_B,    // 12
            TelephonyManager.NETWORK_TYPE_TD_SCDMA   // 17
                -> {
                CellularGeneration.THIRD_GEN
            }

            // EHRPD, HSPAP and IWLAN are grouped with LTE, so, for example, an HSPAP connection
            // reports FOURTH_GEN rather than THIRD_GEN.
            TelephonyManager.NETWORK_TYPE_LTE,       // 13
            TelephonyManager.NETWORK_TYPE_EHRPD,     // 14
            TelephonyManager.NETWORK_TYPE_HSPAP,     // 15
            TelephonyManager.NETWORK_TYPE_IWLAN      // 18
                -> {
                CellularGeneration.FOURTH_GEN
            }

            // NR maps to FIFTH_GEN; any code not listed in these branches, including
            // NETWORK_TYPE_UNKNOWN, yields UNKNOWN.
            TelephonyManager.NETWORK_TYPE_NR -> {    // 20
                CellularGeneration.FIFTH_GEN
            }

            else -> CellularGeneration.UNKNOWN
        }

        return generation
    }
}
