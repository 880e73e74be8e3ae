/*
 * Declares suspend operations to read, update and reset a stored campaign name and per-destination
 * screen impression counts, so each call must run inside a coroutine.
 */
package app.gst.adoption

import app.navigation2.AppDestination
import `in`.porter.customerapp.shared.network.model.ixrovel.IxroVelScreenImpressions

interface IxroVelRepository {

    suspend fun getCampaignName(): String?

    suspend fun updateCampaignName(campaignName: String)

    suspend fun resetCampaignName()

    suspend fun incrementScreenImpressionCount(screenName: AppDestination)

    suspend fun getIxroVelScreenImpressions(): IxroVelScreenImpressions?

    suspend fun resetScreenImpressionCount()
}
