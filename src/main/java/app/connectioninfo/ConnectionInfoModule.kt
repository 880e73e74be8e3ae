package app.connectioninfo

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

/**
 * Looks up the system services the network info readers need; the module factories call these
 * under their generated names.
 */
abstract class ConnectionInfoModule {
    companion object {
        @JvmName("provideConnectivityManager\$connectioninfo_release")
        fun provideConnectivityManager(context: Context): ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        @JvmName("telephonyManager\$connectioninfo_release")
        fun telephonyManager(context: Context): TelephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        @JvmName("provideWifiManager\$connectioninfo_release")
        fun provideWifiManager(context: Context): WifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
}
