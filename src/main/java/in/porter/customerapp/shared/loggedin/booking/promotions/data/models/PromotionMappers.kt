/*
 * Maps the promotion API model and its nested display, card, text and image models into the
 * Promotion domain type. The top-level mapper hands each nested part to the matching toDM
 * extension, which Kotlin picks by receiver type, while actionDetails passes through as it is. The
 * when expressions over subtypes must cover every case, so each new API subtype needs its own
 * branch here.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models

import app.promotions.model.Promotion

internal fun PromotionAM.toDM(): Promotion {
    return Promotion(
        id = id,
        isSeen = isSeen,
        displayDetails = displayDetails.toDM(),
        actionDetails = actionDetails,
        cardDisplayDetails = cardDisplayDetails.toDM()
    )
}

/**
 * Every display variant keeps promoTitle, and its image or text parts go through their own
 * mappers.
 */
internal fun PromotionAM.DisplayDetailsAM.toDM(): Promotion.PromotionDisplayDetails {
    return when (this) {
        is PromotionAM.DisplayDetailsAM.ImageOnlyAM -> Promotion.PromotionDisplayDetails.ImageOnly(
            imageDetails = imageDetails.toDM(),
            promoTitle = promoTitle
        )
        is PromotionAM.DisplayDetailsAM.ImageWithTextAM -> Promotion.PromotionDisplayDetails.ImageWithText(
            imageDetails = imageDetails.toDM(),
            textDetails = textDetails.toDM(),
            promoTitle = promoTitle
        )
        is PromotionAM.DisplayDetailsAM.TextOnlyAM -> Promotion.PromotionDisplayDetails.TextOnly(
            textDetails = textDetails.toDM(),
            promoTitle = promoTitle
        )
    }
}

/**
 * Both card variants keep delay, and only the icon card adds iconUrl.
 */
internal fun PromotionAM.CardDisplayDetailsAM.toDM(): Promotion.CardDisplayDetails {
    return when (this) {
        is PromotionAM.CardDisplayDetailsAM.DefaultCardAM -> Promotion.CardDisplayDetails.DefaultCard(
            delay = delay
        )
        is PromotionAM.CardDisplayDetailsAM.IconCardAM -> Promotion.CardDisplayDetails.IconCard(
            delay = delay,
            iconUrl = iconUrl
        )
    }
}

internal fun PromotionAM.TextDetailsAM.toDM(): Promotion.TextDetails {
    return Promotion.TextDetails(
        title = title,
        description = description
    )
}


internal fun PromotionAM.ImageDetailsAM.toDM(): Promotion.ImageDetails {
    return Promotion.ImageDetails(
        url = url,
        aspectRatio = aspectRatio
    )
}
