/*
 * Converts Android Wi-Fi scan results into WifiScanRecord objects. It marks the entry whose BSSID
 * matches the current connection and fills version-dependent fields only on releases that offer
 * the needed API.
 */
package com.alvotia.internal

import android.net.wifi.ScanResult
import android.os.SystemClock
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class WifiScanMapper internal constructor(
    clock: ClockUtil
) {

    /**
     * Returns null for a null list, and otherwise a new list with one record per result in input
     * order, so an empty input gives an empty list.
     */
    internal fun toScanResults(
        results: List<ScanResult>?,
        connectionInfo: CompositeRecord?
    ): ArrayList<WifiScanRecord>? {
        if (results != null) {
            val wifiScanRecords = ArrayList<WifiScanRecord>(results.size)
            for (item in results) {
                val level = item.level
                val channelFreq = item.frequency
                // Converts the boot-relative scan timestamp to wall-clock time.
                val scannedAt = TimeUnit.MICROSECONDS.toMillis(item.timestamp)
                val currentTime = System.currentTimeMillis()
                // For example, a scan timestamp of 5,000,000 µs is 5,000 ms since boot, so with
                // now at 1,000,000 ms and elapsedRealtime at 60,000 ms the record gets 5,000 +
                // 1,000,000 − 60,000 = 945,000; the two clocks are read at slightly different
                // instants.
                val aggregated = scannedAt + currentTime - SystemClock.elapsedRealtime()

                val connectedBssid = connectionInfo?.detail
                // The comparison is exact and uses the BSSID before lowercasing, so a difference
                // only in case counts as not connected.
                val connected = if (connectedBssid == null) false else connectedBssid == item.BSSID
                val caps = item.capabilities
                val hasIeee = caps != null && Regex("").find(caps) != null

                // From API 33 the SSID comes from wifiSsid through SsidFormatter, and earlier
                // releases use the SSID field as given.
                val nameSafe = OsVersionChecker.isAtLeast(33)
                val rawSsid = if (nameSafe) {
                    val objectLike = item.wifiSsid
                    if (objectLike != null) SsidFormatter.format(objectLike.toString()) else null
                } else {
                    item.SSID
                }

                // Locale.US keeps the lowercasing independent of the device locale.
                val bssidLower = item.BSSID.lowercase(Locale.US)
                val widthSafe = OsVersionChecker.isAtLeast(23)
                // channelWidth and is80211mcResponder are read only on API 23 and up, and below
                // that both fields are null.
                val scanningGate: Int? = if (widthSafe) item.channelWidth else null
                val respGate = if (widthSafe) item.is80211mcResponder() else null

                // ssidHash and bssidHash receive the SSID text and the lowercased BSSID as read,
                // and this method does no hashing.
                val entry = WifiScanRecord(
                    channelFreq = channelFreq,
                    channelWidthMhz = scanningGate,
                    ieee80211mcResponder = respGate,
                    rssi = level,
                    connectedApstate = connected,
                    timestamp = aggregated,
                    isIeee80211 = hasIeee,
                    ssidHash = rawSsid,
                    bssidHash = bssidLower
                )
                wifiScanRecords.add(entry)
            }
            return wifiScanRecords
        }
        return null
    }
}
