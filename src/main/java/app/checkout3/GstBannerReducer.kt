package app.checkout3

import app.gstdetails.GstBannerState
import app.gstdetails.GstData

internal class GstBannerReducer(
    private val gstBannerState: GstBannerState?,
    private val gstBannerAction: GstData?,
    private val showGstBanner: Boolean,
    private val isCollapsed: Boolean
) : (CheckoutState) -> CheckoutState {
    /**
     * Sets all four banner fields at once, so a null state or action clears the earlier one.
     * isCollapsed is stored as canShowGstTicker.
     */
    override fun invoke(state: CheckoutState): CheckoutState =
        state.copy(
            gstBannerState = gstBannerState,
            gstData = gstBannerAction,
            canShowGstSection = showGstBanner,
            canShowGstTicker = isCollapsed
        )
}
