/*
 * Turns promotion card state into the view model for the promotions strip. Each item in
 * state.promoCardItems becomes a PromoVM whose subtype follows its cardDisplayDetails, and every
 * item carries the same unseen count. The strip-level flags and texts come from that count and
 * from params.
 */
package app.promotions8

import app.cards.VelviFenParams
import app.flow.StringAwareBase
import app.promotions.model.Promotion.CardDisplayDetails
import app.promotions7.VelviFenState
import app.ui.theme.AppColors
import app.promotions8.VelviFenVM.PromoVM
import app.cards.ViewStrings

class VelviFenMapper : StringAwareBase<VelviFenParams, VelviFenState, VelviFenVM>() {
    override fun map(
        params: VelviFenParams,
        state: VelviFenState
    ): VelviFenVM {
        val vmList = state.promoCardItems.map {
            // The count is shared by all cards, so these values are identical for every item: 3
            // gives "3" and true, while 0 gives "0" and false.
            val unSeenPromoCountTxt = state.unSeenPromoCount.toString()
            val showUnSeenCount = state.unSeenPromoCount > 0

            // The when is an expression with no else, so any new CardDisplayDetails subtype needs
            // its own branch here.
            when (it.cardDisplayDetails) {
                is CardDisplayDetails.DefaultCard -> {
                    PromoVM.DefaultPromoVM(
                        title = it.title,
                        delay = it.cardDisplayDetails.delay,
                        unSeenPromoCount = unSeenPromoCountTxt,
                        showUnSeenPromoCount = showUnSeenCount
                    )
                }
                is CardDisplayDetails.IconCard -> {
                    PromoVM.IconPromoVM(
                        title = it.title,
                        delay = it.cardDisplayDetails.delay,
                        unSeenPromoCount = unSeenPromoCountTxt,
                        showUnSeenPromoCount = showUnSeenCount,
                        iconUrl = it.cardDisplayDetails.iconUrl
                    )
                }
            }
        }

        // A count of 0 shows the static icon and any positive count animates instead; the header
        // text appears only when params.showPromotionsHeader is set.
        return VelviFenVM(
            promoVMList = vmList,
            promoTitleColor = AppColors.black333333,
            visiblePromoIdx = state.visiblePromoIdx,
            viewAllTxt = stringProvider.getString(ViewStrings.instance.viewAll),
            showAnnouncementIcon = state.unSeenPromoCount == 0,
            showAnnouncementAnimation = state.unSeenPromoCount > 0,
            announcementTxt = if (params.showPromotionsHeader)
                stringProvider.getString(ViewStrings.instance.announcements)
            else null
        )
    }
}
