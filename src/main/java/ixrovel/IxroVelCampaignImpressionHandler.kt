/*
 * Collects customer details and keeps the stored campaign name in step with the server's. Whenever
 * the server name differs from the stored one or is null, the screen impression counts are reset.
 */
package ixrovel

import androidx.compose.runtime.internal.StabilityInferred
import app.customer.repo.CustomerRepository
import app.gst.adoption.IxroVelRepository

@StabilityInferred(parameters = 1)
class IxroVelCampaignImpressionHandler(
    private val customerRepo: CustomerRepository,
    private val ixroVelRepo: IxroVelRepository
) {

    suspend operator fun invoke() {
        customerRepo.values
            .collect { details ->
                val campaignNameFromServer = details.ixroVelConfig?.campaignName
                val existingCampaignName = ixroVelRepo.getCampaignName()
                if (campaignNameFromServer != null) {
                    // Same campaign: skips only this emission, so counts are kept and collection
                    // goes on.
                    if (campaignNameFromServer == existingCampaignName) return@collect
                    ixroVelRepo.updateCampaignName(campaignNameFromServer)
                } else {
                    ixroVelRepo.resetCampaignName()
                }
                ixroVelRepo.resetScreenImpressionCount()
            }
    }
}
