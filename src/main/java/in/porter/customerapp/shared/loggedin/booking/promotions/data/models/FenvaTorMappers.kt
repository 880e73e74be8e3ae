/*
 * Converts campaign API models into the tracking promotion types, choosing the actionable or
 * non-actionable promotion by subtype and handing action type and media details to the two helpers
 * below.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models

import app.promotions.model.TrackingPromotions

/**
 * Both branches turn a null maxImpressions into Int.MAX_VALUE, and only the actionable branch
 * carries an action type and uri.
 */
fun FenvaTorAM.toDM(): TrackingPromotions.Promotion {
    return when (this) {
        is FenvaTorAM.ActionableCampaign -> TrackingPromotions.Promotion.ActionablePromotion(
            id = id,
            actionType = this.actionDetails.actionType.toDM(),
            mediaDetails = this.displayDetails.toTrackingDM(),
            maxImpressionCount = this.maxImpressions ?: Int.MAX_VALUE,
            actionUri = this.actionDetails.uri
        )
        is FenvaTorAM.NonActionableCampaign -> TrackingPromotions.Promotion.NonActionablePromotion(
            id = id,
            mediaDetails = this.displayDetails.toTrackingDM(),
            maxImpressionCount = this.maxImpressions ?: Int.MAX_VALUE
        )
    }
}

internal fun ActionType.toDM(): TrackingPromotions.ActionType {
    return when (this) {
        ActionType.Weblink -> TrackingPromotions.ActionType.Weblink
        ActionType.Deeplink -> TrackingPromotions.ActionType.Deeplink
    }
}

internal fun DisplayDetailsAM.toTrackingDM(): TrackingPromotions.MediaDetails {
    // Only the url is carried over from either media variant.
    return when (val details = this) {
        is DisplayDetailsAM.Image -> TrackingPromotions.MediaDetails.ImageDetails(
            url = details.imageDetails.url,
        )
        is DisplayDetailsAM.Lottie -> TrackingPromotions.MediaDetails.LottieDetails(
            url = details.lotteDetails.url
        )
    }
}
