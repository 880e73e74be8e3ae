package campaign2

import app.model.dependent.ScreenView
import `in`.porter.kmputils.commons.arrow.Result
import subscription.model.BannerInfo

interface CampaignRepository : ScreenView<BannerInfo> {

	suspend fun refresh(): Result<Unit>

	/**
	 * Success or failure comes back as a Result of Unit, not as a thrown error.
	 */
	suspend fun joinCampaign(bannerId: String): Result<Unit>

}
