/*
 * Base for subscription states that carry a home-screen flag and banner text.
 */
package subscription.model

sealed class BannerInfo(
    open val showOnHome: Boolean,
    open val bannerDetail: BannerDetail,
) : SubscriptionState()
