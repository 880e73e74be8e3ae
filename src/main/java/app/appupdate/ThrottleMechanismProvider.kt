/*
 * Builds an exponential throttle configuration from remote config each time it is invoked. The
 * backoff delays are read in milliseconds and converted to durations.
 */
package app.appupdate

import app.duration2.Duration2
import core.ExponentialThrottleConfig

class ThrottleMechanismProvider(private val remoteConfigRepo: RemoteConfigRepository) {
    operator fun invoke() : ExponentialThrottleConfig {
        // Reads remoteConfig on every call rather than caching it here.
        val remoteConfig = remoteConfigRepo.remoteConfig
        val throttleConfig = remoteConfig.throttleConfig
        val canUseThrottleMechanism = remoteConfig.canUseThrottleMechanism
        // Arguments are positional: enabled flag, initial delay, maximum delay, factor. For
        // example, an initialBackoffDelay of 500 becomes a 500 ms duration.
        return ExponentialThrottleConfig(
                canUseThrottleMechanism,
                Duration2.fromMilliseconds(throttleConfig.initialBackoffDelay.toDouble()),
                Duration2.fromMilliseconds(throttleConfig.maxBackoffDelay.toDouble()),
                throttleConfig.backoffFactor
        )
    }
}
