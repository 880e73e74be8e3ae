/*
 * Holds the BSSID of the connected Wi-Fi access point.
 */
package app.connectivity2

data class WifiDetails(
    val bssid: String,
)
