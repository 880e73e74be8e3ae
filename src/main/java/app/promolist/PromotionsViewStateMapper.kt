/*
 * Turns promotions params and state into a PromotionsVM. Each promotion becomes a card whose
 * variant is chosen by its display details. A card shows the new tag only when the state allows
 * new tags and the promotion's id is in the unseen set. Colours are fixed theme constants, and
 * labels come from localized strings. The more-promotions button puts the hidden count both in its
 * formatted text and in its bold span, and it is shown only when the list is idle and that count
 * is positive.
 */
package app.promolist

import app.flow.StringAwareBase
import app.localization2.str
import app.promotions.PromoStrings
import app.promotions.PromotionsParams
import app.promotions.model.Promotion
import app.promotions5.PromotionsState
import app.ui.theme.AppColors

class PromotionsViewStateMapper:
    StringAwareBase<PromotionsParams, PromotionsState, PromotionsVM>() {

    override fun map(params: PromotionsParams, state: PromotionsState): PromotionsVM {
        val promoList = state.promotions.map { promotion ->
            val unseenPromoIds = state.unSeenPromoIds
            val canShowNewTag = state.canShowNewTag

            // This when is the lambda's result, so it must be exhaustive: a new display-details
            // variant will not compile until it gets a branch here, and each branch builds the
            // card type matching its variant.
            when (val displayDetails = promotion.displayDetails) {
                is Promotion.PromotionDisplayDetails.TextOnly -> {
                    // Only text-only cards get a learn-more button, and it is shown only when the
                    // promotion has action details; its label is fetched from the string provider
                    // either way.
                    PromotionsVM.PromotionCardVM.TextsOnlyVM(
                        id = promotion.id,
                        showNewTag = canShowNewTag && unseenPromoIds.contains(promotion.id),
                        textDetailsVM = PromotionsVM.TextDetailsVM(
                            title = displayDetails.textDetails.title,
                            titleColor = AppColors.black333333,
                            description = displayDetails.textDetails.description,
                            descriptionColor = AppColors.black333333
                        ),
                        learnMoreBtnVM = PromotionsVM.LearnMoreBtnVM(
                            showLearnMoreBtn = promotion.actionDetails != null,
                            learnMoreTxt = stringProvider.getString(PromoStrings.learnMore),
                            learnMoreTxtColor = AppColors.blue2962ff
                        ),
                        newLabelText = str(PromoStrings.newBadge)
                    )
                }

                is Promotion.PromotionDisplayDetails.ImageOnly -> {
                    PromotionsVM.PromotionCardVM.ImageOnlyVM(
                        id = promotion.id,
                        showNewTag = canShowNewTag && unseenPromoIds.contains(promotion.id),
                        imageDetailsVM = PromotionsVM.ImageDetailsVM(
                            imageUrl = displayDetails.imageDetails.url,
                            aspectRatio = displayDetails.imageDetails.aspectRatio,
                        ),
                        newLabelText = str(PromoStrings.newBadge)
                    )
                }

                is Promotion.PromotionDisplayDetails.ImageWithText -> {
                    PromotionsVM.PromotionCardVM.ImageWithTextsVM(
                        id = promotion.id,
                        showNewTag = canShowNewTag && unseenPromoIds.contains(promotion.id),
                        imageDetailsVM = PromotionsVM.ImageDetailsVM(
                            imageUrl = displayDetails.imageDetails.url,
                            aspectRatio = displayDetails.imageDetails.aspectRatio,
                        ),
                        textDetailsVM = PromotionsVM.TextDetailsVM(
                            title = displayDetails.textDetails.title,
                            titleColor = AppColors.black333333,
                            description = displayDetails.textDetails.description,
                            descriptionColor = AppColors.black333333
                        ),
                        newLabelText = str(PromoStrings.newBadge)
                    )
                }
            }
        }
        // For example, with hiddenPromoCount 3 and an idle list, the button is shown, its bold
        // span is "3" and its text is formatted with "3"; with 0 hidden promotions, the button
        // stays hidden even when the list is idle.
        return PromotionsVM(
            promotions = promoList,
            morePromoBtnTxt = stringProvider
                .getString(
                    PromoStrings.morePromoTxt,
                    state.hiddenPromoCount.toString()
                ),
            morePromoBtnTxtBoldSpan = state.hiddenPromoCount.toString(),
            morePromoBtnColor = AppColors.black333333,
            canShowMorePromoBtn = state.isPromoListIdle && state.hiddenPromoCount > 0
        )
    }
}
