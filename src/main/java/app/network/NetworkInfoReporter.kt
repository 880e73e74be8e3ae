/*
 * Reads the current network info and passes it to analytics, and a capability failure is logged at
 * info level and then rethrown.
 */
package app.network

import app.logger2.logger
import `in`.porter.kmputils.connectioninfo.exceptions.NetworkCapabilityException
import network4.GetNetworkInfoUseCase

class NetworkInfoReporter(
    private val getNetworkInfo: GetNetworkInfoUseCase,
    private val analytics: NetworkInfoAnalytics,
) : Invokable {
    override operator fun invoke() {
        try {
            val info = getNetworkInfo.invoke()
            analytics.recordNetworkInfo(info)
        } catch (e: NetworkCapabilityException) {
            logger().info { e.message.orEmpty() }
            // Rethrowing leaves handling to the caller, and nothing is recorded when the read
            // fails.
            throw e
        }
    }
}
