/*
 * Pairs the pickup and drop addresses of an order for JSON serialization.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails

import kotlinx.serialization.Serializable

@Serializable
data class LocationInfo(val pickup: OrderAddress, val drop: OrderAddress)
