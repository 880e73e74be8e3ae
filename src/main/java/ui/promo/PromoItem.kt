/*
 * Models promo items as a closed hierarchy: each has an id, an impression count and media stored
 * as a local Lottie or image file, and only the actionable variant carries a web link or deep link
 * URI.
 */
package ui.promo

sealed class PromoItem {

    abstract val id : String

    abstract val impressionCount : Int

    abstract val mediaDetails : MediaDetails


    /**
     * A sum type for describing the media contained within the [mediaDetails] promo item.
     */
    sealed class MediaDetails {

        data class LottieDetails(val localFilePath : String) : MediaDetails()

        data class ImageDetails(val localFilePath: String) : MediaDetails()

    }

    enum class ActionType {
        Weblink,
        Deeplink
    }


    data class ActionDetails(val actionType : ActionType, val actionUri : String)


    /**
     * Unlike NonActionablePromoItem, this variant adds the action to run.
     */
    data class ActionablePromoItem(override val id : String, override val mediaDetails: MediaDetails, val actionDetails: ActionDetails,override val impressionCount : Int) : PromoItem()


    data class NonActionablePromoItem(override val id : String, override val mediaDetails: MediaDetails, override val impressionCount : Int): PromoItem()


}
