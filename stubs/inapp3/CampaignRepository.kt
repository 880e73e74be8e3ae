// Stand-in for the MoEngage in-app module's repository (the SDK is not served by any registry): it
// holds the instance's local and remote in-app repositories.
package inapp3

import campaign.api.InAppRepositoryImpl
import local.LocalRepositoryImpl
import sdk.core.InstanceContext

internal class CampaignRepository(
    val localRepository: LocalRepositoryImpl,
    val remoteRepository: InAppRepositoryImpl,
    val sdkInstance: InstanceContext,
)
