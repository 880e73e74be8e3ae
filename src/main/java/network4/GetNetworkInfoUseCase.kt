package network4

import app.network4.NetworkInfo2

/**
 * Reads the device's cellular generation, connection type and speed.
 */
interface GetNetworkInfoUseCase {
    operator fun invoke(): NetworkInfo2
}
