/*
 * Item row data that IxreLixMapper copies from Ptl.shippingItemDetails; iconUrl may be null.
 */
package app.orderdetails.vm

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ShippingItemDetailsVM(
    val iconUrl: String?,
    val itemNames: String,
    val weight: String,
)
