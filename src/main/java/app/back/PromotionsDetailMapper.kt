/*
 * Maps promotions detail input into a PromotionsDetailVM whose title text comes from the inherited
 * string provider and whose title colour is a fixed theme colour.
 */
package app.back

import app.flow.StringAwareBase
import app.promo2.PromoStrings
import app.promo2.PromotionsDetailParams
import app.ui.theme.AppColors
import compose.ui.StabilityHolder

class PromotionsDetailMapper : StringAwareBase<PromotionsDetailParams, StabilityHolder, PromotionsDetailVM>() {
  override fun map(params: PromotionsDetailParams, state: StabilityHolder): PromotionsDetailVM = PromotionsDetailVM(
    screenTitle = stringProvider.getString(PromoStrings.promotions),
    titleTxtColor = AppColors.black333333
  )
}
