/*
 * Wraps the drop location of the driver's current order.
 */
package app.fare3

import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.LatLong

data class DriverCurrentOrderData(
    val dropLocation: LatLong
)
