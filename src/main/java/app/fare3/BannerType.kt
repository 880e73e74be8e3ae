package app.fare3

import app.ui.colors.ColorPalette
import app.ui.theme.AppColors

sealed class BannerType {
    object NoBannerType : BannerType()
    data class PorterGold(val text: String) : BannerType() {
        /**
         * Built once from text. Both gradient stops are the same colour, so the card background
         * has no visible gradient.
         */
        val details = CardDetails(
            textStyleId = ImageResource.TextStyleSet,
            text = text,
            startColor = ColorPalette.white,
            colorGradient =
            listOf(
                AppColors.black1F2024,
                AppColors.black1F2024
            )
        )
    }
}
