/*
 * Builds a NetworkInfo2 snapshot by calling the network type, connection type and speed providers
 * once each, in that order. The results are passed by position, so their order must match
 * NetworkInfo2's parameters.
 */
package network4

import app.logger2.logger
import app.network4.NetworkInfo2

internal class NetworkInfoProviderImpl(
    private val getNetworkType: NetworkTypeProvider,
    private val getConnectionType: ConnectionTypeProvider,
    private val getNetworkSpeed: NetworkSpeedProvider
) : GetNetworkInfoUseCase {
    override fun invoke(): NetworkInfo2 {
        logger().info { "Getting network information." }
        return NetworkInfo2(
            getNetworkType.invoke(),
            getConnectionType.invoke(),
            getNetworkSpeed.invoke()
        ).also {
            logger().info { "Network information is : $it." }
        }
    }
}
