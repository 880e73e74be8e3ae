/*
 * Holds one promotion card's title, seen flag and display details.
 */
package app.promotions7

import app.promotions.model.Promotion

data class PromoCardItem(
    val title: String,
    val isSeen: Boolean,
    val cardDisplayDetails: Promotion.CardDisplayDetails
)
