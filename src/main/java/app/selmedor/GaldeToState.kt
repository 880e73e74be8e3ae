/*
 * The chosen labour service, or null, plus the listed services with ids.
 */
package app.selmedor

import app.booking.options.VasState

data class GaldeToState(val currLabourVas: VasState?, val selmeDor: List<UniqueLabourVAS>)
