/*
 * Holds a default delay in seconds and a map transition duration.
 */
package app.miberen

import app.duration2.Duration2

data class MibeRenAnimationsDelay(
    val defaultDelaySeconds: Int,
    val mapTransitionDuration: Duration2
)
