/*
 * Pairs one labour service option with a string id, which HelperServicesViewModel generates for
 * each entry.
 */
package telnelio

import app.booking.options.VasState

data class UniqueLabourVAS(
    val uuid: String,
    val labourService: VasState
)
