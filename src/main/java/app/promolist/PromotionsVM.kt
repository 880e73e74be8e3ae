/*
 * Holds the display-ready state for a promotions list: the cards, plus the text, bold span, colour
 * and visibility flag of a "more promotions" button. Each card is one of three sealed variants
 * (image with text, text only, image only). Every variant carries an id, a new-tag flag and its
 * label text, and uses the shared image, text and learn-more button models nested here. The mapper
 * in this package builds these objects, and they hold no logic of their own.
 */
package app.promolist

import `in`.porter.kmputils.commons.ui.colors.Color

data class PromotionsVM (
    val promotions: List<PromotionCardVM>,
    val morePromoBtnTxt: String,
    val morePromoBtnTxtBoldSpan: String,
    val morePromoBtnColor: Color,
    val canShowMorePromoBtn: Boolean
) {
    /**
     * The base constructor's showNewTag is a plain parameter, not a property, so callers read the
     * flag through each subclass's own showNewTag.
     */
    sealed class PromotionCardVM(
        open val id: String,
        showNewTag: Boolean
    ) {
        data class ImageWithTextsVM (
            override val id: String,
            val showNewTag: Boolean,
            val imageDetailsVM: ImageDetailsVM,
            val textDetailsVM: TextDetailsVM,
            val newLabelText: String
        ): PromotionCardVM(id, showNewTag)

        data class TextsOnlyVM (
            override val id: String,
            val showNewTag: Boolean,
            val textDetailsVM: TextDetailsVM,
            val learnMoreBtnVM: LearnMoreBtnVM,
            val newLabelText: String
        ): PromotionCardVM(id, showNewTag)

        data class ImageOnlyVM (
            override val id: String,
            val showNewTag: Boolean,
            val imageDetailsVM: ImageDetailsVM,
            val newLabelText: String
        ): PromotionCardVM(id, showNewTag)
    }

    data class ImageDetailsVM (
        val imageUrl: String,
        val aspectRatio: Float
    )

    data class TextDetailsVM (
        val title: String,
        val titleColor: Color,
        val description: String?,
        val descriptionColor: Color
    )

    data class LearnMoreBtnVM (
        val showLearnMoreBtn: Boolean,
        val learnMoreTxt: String,
        val learnMoreTxtColor: Color
    )
}
