/*
 * Banner models share coins and deeplink through the sealed base, and each subclass overrides both
 * and passes them to the base constructor.
 */
package app.rewards2

sealed class BannerItem(open val coins: Int, open val deeplink: String) {

    /**
     * Adds a title and subtitle to the shared fields.
     */
    data class BannerDetailsDM(
        override val coins: Int,
        override val deeplink: String,
        val title: String,
        val subtitle: String
    ) : BannerItem(coins, deeplink)

    /**
     * Carries only the shared fields.
     */
    data class PorterConfigsDM(
        override val coins: Int,
        override val deeplink: String
    ) : BannerItem(coins, deeplink)
}
