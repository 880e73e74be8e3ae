package app.booking.strings

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The checkout screen as its interactor sees it: it renders the screen state and reports each tap
 * as a stream.
 */
interface CheckoutEvents : Renderer2<CheckoutScreenState> {
  fun didTapInfoButton(): Flow<Unit>

  fun didSelectStandardDeliveryOption(): Flow<Unit>

  fun didSelectGroupedDeliveryOption(): Flow<Unit>

  fun didSelectStandardOption(): Flow<Unit>

  fun didSelectCustomOption(): Flow<Unit>

  fun didTapActionButton(): Flow<Unit>

  fun didTapApplyCoins(): Flow<Unit>

  fun didTapRemoveCoins(): Flow<Unit>

  fun onAddGstTap(): Flow<Unit>

  fun onAddGstTapFromDetailsSection(): Flow<Unit>

  fun onEditGstTapFromDetailsSection(): Flow<Unit>

  fun didTapBack(): Flow<Unit>

  fun onApplyCouponTap(): Flow<Unit>

  fun onRemoveCouponTap(): Flow<Unit>

  fun onVasServicesTap(): Flow<VasAction>

  fun onAddLoaderServiceTap(): Flow<Unit>

  fun onRemoveLoaderServiceTap(): Flow<Unit>

  fun onAddPorterAssistTap(): Flow<Unit>

  fun onBookBtnTap(): Flow<Unit>

  fun onViewBreakUpTap(): Flow<Unit>

  fun onChoosePaymentMethodTap(): Flow<Unit>

  fun onPaymentModeAbsentTap(): Flow<Unit>

  fun onGoodsTypeAbsentTap(): Flow<Unit>

  fun onRemoveGSTTickerTap(): Flow<Unit>

  fun onChangeGoodsTypeTap(): Flow<Unit>

  fun didTapChangeSlotButton(): Flow<Unit>

  fun onInfoCtaTap(): Flow<Unit>

  fun onViewBookingDetailsTap(): Flow<Unit>

  fun onJoinPorterGoldTap(): Flow<Unit>

  fun onRemovePorterGoldTap(): Flow<Unit>

  fun onScreenScrolled(): Flow<Unit>

  fun didTapTermsOfService(): Flow<Unit>

  fun didTapPrivacyPolicy(): Flow<Unit>

  suspend fun scrollToGoodsTypeSection()

  suspend fun scrollToPaymentSummarySection()

  suspend fun scrollToReadBeforeBookingSection()
}
