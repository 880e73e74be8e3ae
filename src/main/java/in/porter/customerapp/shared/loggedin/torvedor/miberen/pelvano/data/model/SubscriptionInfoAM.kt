/*
 * Subscription status and type as optional strings; absent JSON keys decode to null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.Serializable

@Serializable
public data class SubscriptionInfoAM(
    val status: String? = null,
    val type: String? = null
)
