/*
 * Helpers that read flags from VasState values and ValueAddedServices lists. They report whether a
 * labour service is enabled, check whether a delivery-note copy option is on, and map a labour
 * state to the ValueAddedService sent onward.
 */
package app.booking.options

import app.order.vas.ValueAddedService

fun VasState.isEnabled(): Boolean {
    return when (this) {
        is VasState.VasOnlyState.EnabledVas -> true
        is VasState.PlusLabourVasState.EnabledPlusLabour -> true
        is VasState.VasOnlyState.DisabledVas -> false
        is VasState.PlusLabourVasState.DisabledPlusLabour -> false
    }
}

/**
 * Looks only at the first DeliveryNoteVas and the first HardCopy in it; if any step finds nothing,
 * the result is false.
 */
fun List<ValueAddedServices>.isHardCopyAvailable(): Boolean {
    return this.filterIsInstance<ValueAddedServices.DeliveryNoteVas>()
            .firstOrNull()
            ?.services
            ?.find {
                it is CopyOption.HardCopy
            }?.isEnabled ?: false
}

/**
 * Same lookup as isHardCopyAvailable, but for SoftCopy.
 */
fun List<ValueAddedServices>.isSoftCopyAvailable(): Boolean {
    return this.filterIsInstance<ValueAddedServices.DeliveryNoteVas>()
            .firstOrNull()
            ?.services
            ?.find {
                it is CopyOption.SoftCopy
            }?.isEnabled ?: false
}

/**
 * Maps by family and ignores the enabled flag: any VasOnlyState gives LabourVasIncluded, any
 * PlusLabourVasState gives LabourVasNone.
 */
fun VasState.toValueAddedService(): ValueAddedService.LabourVas {
    return when (this) {
        is VasState.VasOnlyState -> ValueAddedService.LabourVas.LabourVasIncluded
        is VasState.PlusLabourVasState -> ValueAddedService.LabourVas.LabourVasNone
    }
}
