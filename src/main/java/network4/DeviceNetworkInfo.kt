/*
 * Queries device IP addresses and whether Wi-Fi or cellular is connected.
 */
package network4

interface DeviceNetworkInfo {
    fun getCellularIPAddress(): String?
    fun getWifiIPAddress(): String?
    fun isDeviceConnectedToCellularNetwork(): Boolean
    fun isDeviceConnectedToWifi(): Boolean
}
