/*
 * Models a promotion as its id, seen flag, optional action and two independent display choices:
 * how its content renders and which card style wraps it. Sealed hierarchies let a when over either
 * choice cover every variant without an else branch.
 */
package app.promotions.model

import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails

data class Promotion(
    val id: String,
    val isSeen: Boolean,
    val displayDetails: PromotionDisplayDetails,
    val actionDetails: ActionDetails?,
    val cardDisplayDetails: CardDisplayDetails,
) {

  /**
   * Exactly one of image, text, or both; promoTitle stays optional in each variant.
   */
  sealed class PromotionDisplayDetails {

    data class ImageOnly(
        val imageDetails: ImageDetails,
        val promoTitle: String?,
    ) : PromotionDisplayDetails()

    data class TextOnly(
        val textDetails: TextDetails,
        val promoTitle: String?,

    ) : PromotionDisplayDetails()

    data class ImageWithText(
        val imageDetails: ImageDetails,
        val textDetails: TextDetails,
        val promoTitle: String?,
    ) : PromotionDisplayDetails()
  }

  data class ImageDetails(
      val url: String,
      val aspectRatio: Float
  )

  data class TextDetails(
      val title: String,
      val description: String?,
  )

  sealed class CardDisplayDetails {
    abstract val delay: Int

    data class DefaultCard(override val delay: Int) : CardDisplayDetails()

    data class IconCard(override val delay: Int, val iconUrl: String) : CardDisplayDetails()
  }
}
