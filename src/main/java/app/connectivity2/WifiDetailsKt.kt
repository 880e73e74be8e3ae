/*
 * Wraps a BSSID in WifiDetails and gives null when the BSSID is missing.
 */
package app.connectivity2

import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

/**
 * Reads the BSSID from the manager's current connectionInfo.
 */
fun WifiManager.getWifiDetails() =
    if (connectionInfo.bssid != null)
        WifiDetails(connectionInfo.bssid)
    else null

fun WifiInfo.getWifiDetails() =
    if (bssid != null)
        WifiDetails(bssid)
    else null
