/*
 * Models which fare banner to show: either none, or a gold banner whose display details are
 * derived from its text.
 */
package app.fare3

import app.ui.theme.AppColors

sealed class BannerType {
    object NoBannerType : BannerType()
    data class PorterGoldBannerType(val text: String) : BannerType() {
        /**
         * Both gradient stops use the same colour, so the background is a single flat colour.
         */
        val details = Details(
            image = ImageResource.GoldTextWithIcon,
            text = text,
            textColor = AppColors.whiteFFFFFF,
            bgGradient =
            listOf(
                AppColors.black1F2024,
                AppColors.black1F2024
            )
        )
    }
}
