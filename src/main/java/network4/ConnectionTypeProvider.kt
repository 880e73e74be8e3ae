/*
 * Contract for a callable that reports the device's current connection type.
 */
package network4

import app.network4.NetworkType2

interface ConnectionTypeProvider {
    operator fun invoke(): NetworkType2
}
