/*
 * Holds the chosen vehicle id and labour service, either possibly null.
 */
package app.labour.order

import app.order.vas.ValueAddedService

data class LabourOrderInfo(
    val selectedVehicleId: Int?,
    val selectedLabourVas: ValueAddedService.LabourVas?
)
