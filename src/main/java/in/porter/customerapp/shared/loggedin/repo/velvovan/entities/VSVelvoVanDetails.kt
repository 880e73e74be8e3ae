/*
 * Serializable value that pairs a file name with a campaign id.
 */
package `in`.porter.customerapp.shared.loggedin.repo.velvovan.entities

import kotlinx.serialization.Serializable

@Serializable
data class VSVelvoVanDetails(val fileName: String, val campaignId: String)
