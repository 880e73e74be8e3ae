/*
 * Active subscription state that works out its expiry from the start time plus the campaign's
 * validity in days, and its remaining days from the current time.
 */
package subscription.model

import app.duration2.DateTimeUtils
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

data class SubscribedInfo(
    val campaign: SubscriptionCampaign,
    val usageInfo: UsageInfo,
    val subscribedAt: Long,
    val isCancellable: Boolean,
    override val showOnHome: Boolean,
    override val bannerDetail: BannerDetail,
) : BannerInfo(showOnHome, bannerDetail) {

    companion object

    fun getExpiryMillis(): Long {
        // The Int day count is multiplied by a Long, so the product is a Long; for example, 30
        // days adds 2,592,000,000 ms to subscribedAt, which is treated as milliseconds.
        return subscribedAt + (campaign.validForDays * TimeUnit.DAYS.toMillis(1))
    }

    fun getDaysLeft(): Int {
        val nowMillis = DateTimeUtils.nowUnixLong()
        // Rounds up, so 1.2 days remaining gives 2; after expiry the result is 0 or negative, for
        // example -0.5 days gives 0.
        return ceil((getExpiryMillis() - nowMillis) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
    }
}
