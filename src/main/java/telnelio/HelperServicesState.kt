/*
 * Holds the chosen labour service, the options with their ids, and the consent flag.
 */
package telnelio

import app.booking.options.VasState

data class HelperServicesState(
    val currLabourVas: VasState?,
    val selmeDor: List<UniqueLabourVAS>,
    val consentGiven: Boolean
)
