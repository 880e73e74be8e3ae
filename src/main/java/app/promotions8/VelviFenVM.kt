/*
 * Holds the render-ready promotions strip built by VelviFenMapper: list-wide display settings plus
 * one PromoVM per card, with the unseen count already formatted as text.
 */
package app.promotions8

import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * visiblePromoIdx indexes promoVMList. VelviFenMapper sets announcementTxt to null when the
 * promotions header is off.
 */
data class VelviFenVM(
    val promoVMList: List<PromoVM>,
    val promoTitleColor: Color,
    val visiblePromoIdx: Int,
    val viewAllTxt: String,
    val showAnnouncementIcon: Boolean,
    val showAnnouncementAnimation: Boolean,
    val announcementTxt: String?
) {
    /**
     * Sealed, so each card is one of the two variants; title is shared so list code can read it
     * without checking the type.
     */
    sealed class PromoVM {
        abstract val title: String

        data class DefaultPromoVM(
            override val title: String,
            val delay: Int,
            val unSeenPromoCount: String,
            val showUnSeenPromoCount: Boolean
        ) : PromoVM()

        data class IconPromoVM(
            override val title: String,
            val delay: Int,
            val unSeenPromoCount: String,
            val showUnSeenPromoCount: Boolean,
            val iconUrl: String
        ) : PromoVM()
    }
}
