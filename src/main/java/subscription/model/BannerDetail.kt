/*
 * Holds the title and subtitle text that every banner-type subscription state carries.
 */
package subscription.model

data class BannerDetail(
    val title: String,
    val subTitle: String,
)
