package app.clock2

import app.annotations.MethodAnnotation
import app.ntp.NtpClient
import app.ntp.NtpHostPool
import app.ntp.NtpSyncInfo
import app.ntp.NtpSyncService
import app.ntp.SyncResponseTracker
import app.time3.NtpBackedClock

object KronosClockFactory {

    /**
     * Creates a KronosClock that syncs against the given NTP hosts.
     *
     * @param localClock The local clock; must not itself be a KronosClock
     * @param syncResponseCache Cache for sync responses
     * @param syncListener Optional listener for sync events
     * @param ntpHosts List of NTP server hostnames
     * @return Configured KronosClock instance
     */
  @MethodAnnotation
    fun createKronosClock(
        localClock: Clock,
        syncResponseCache: SyncResponseCache,
        syncListener: SyncListener?,
        ntpHosts: List<String>,
        syncIntervalMs: Long,
        retryIntervalMs: Long,
        timeoutMs: Long,
        maxDriftMs: Long
    ): TimeService {
        // Rejects a TimeService as the base clock, so the NTP-backed clock always wraps a plain
        // Clock and not another synced one.
        require(localClock !is TimeService) {
            "Local clock should implement Clock instead of KronosClock"
        }

        // The same localClock feeds the client, the tracker and the service, so all of them stamp
        // time on one base.
        val kronosNtp = NtpClient(
            clock = localClock,
            ntpHostPool = NtpHostPool(),
            syncInfo = NtpSyncInfo()
        )

        val tracker = SyncResponseTracker(
            tracker = syncResponseCache,
            clock = localClock
        )

        // retryIntervalMs and timeoutMs go to the retry-interval and request-timeout parameters.
        // All durations are in milliseconds.
        val kronosClock = NtpSyncService(
            ntpService = kronosNtp,
            deviceClock = localClock,
            tracker = tracker,
            syncListener = syncListener,
            ntpHosts = ntpHosts,
            syncIntervalMs = syncIntervalMs,
            syncRetryIntervalMs = retryIntervalMs,
            syncRequestTimeoutMs = timeoutMs,
            maxAllowedDriftMs = maxDriftMs
        )

        // Wrap it in our adapter
        return NtpBackedClock(kronosClock, localClock)
    }
}
