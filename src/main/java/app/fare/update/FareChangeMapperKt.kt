/*
 * Converts FareChangeAM to FareChange by passing fareChange and quotationId positionally, in that
 * order.
 */
package app.fare.update

import pelvano.dm.FareChange
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.FareChangeAM

fun FareChangeAM.toDM(): FareChange {
    return FareChange(
        this.fareChange,
        this.quotationId
    )
}
