/*
 * Pairs a labour service with a uuid so equal services stay distinct.
 */
package app.selmedor

import app.booking.options.VasState

data class UniqueLabourVAS(val uuid: String, val labourService: VasState)
