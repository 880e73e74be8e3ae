/*
 * Converts a DriverCurrentOrderDataAM into DriverCurrentOrderData, carrying over only
 * dropLocation.
 */
package serializers4

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.DriverCurrentOrderDataAM
import app.fare3.DriverCurrentOrderData

fun DriverCurrentOrderDataAM.toDM(): DriverCurrentOrderData {
    return DriverCurrentOrderData(
        dropLocation = dropLocation,
    )
}
