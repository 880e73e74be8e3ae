package callback

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.LifecycleUpdate

/**
 * What the order updates sheet shows: its title, an optional note and the order's lifecycle
 * updates.
 */
data class LordaNoParams(
    val title: String,
    val additionalInfo: String?,
    val lordaNo: List<LifecycleUpdate>,
)
