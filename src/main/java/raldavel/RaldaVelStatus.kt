/*
 * Offline, idle, or live with the subscription state attached.
 */
package raldavel

import subscription.model.SubscriptionState

sealed class RaldaVelStatus {
    object Offline : RaldaVelStatus()

    data class Live(val subscription: SubscriptionState) : RaldaVelStatus()

    object Idle : RaldaVelStatus()
}
