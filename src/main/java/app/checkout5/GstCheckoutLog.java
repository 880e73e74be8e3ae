/*
 * Produces a one-line text describing the inputs of the GST checkout decision. The constructor
 * captures the config, the banner state and six flags. invoke, the Function0 entry point, joins
 * them with their labels, so the text is built at each invoke call and not when the object is
 * made.
 */
package app.checkout5;

import in.porter.customerapp.shared.model.AppConfig;
import in.porter.customerapp.shared.review.checkout.CheckoutInteractor;

import app.gstdetails.GstBannerState;

import kotlin.jvm.functions.Function0;

public final class GstCheckoutLog implements Function0 {
	public final AppConfig.GstCheckoutConfig gstCheckoutConfig;
	public final GstBannerState gstBannerState;
	public final boolean canShowConsentText;
	public final boolean isFeatureFlagEnabled;
	public final boolean isTickerEnabledViaAppConfig;
	public final boolean isGoodsTypeAbsent;
	public final boolean isPaymentModeNull;
	public final boolean isStateEnabled;

	public GstCheckoutLog(AppConfig.GstCheckoutConfig gstCheckoutConfig, GstBannerState gstBannerState, boolean canShowConsentText, boolean isFeatureFlagEnabled, boolean isTickerEnabledViaAppConfig, boolean isGoodsTypeAbsent, boolean isPaymentModeNull, boolean isStateEnabled) {
		super();
		this.gstCheckoutConfig = gstCheckoutConfig;
		this.gstBannerState = gstBannerState;
		this.canShowConsentText = canShowConsentText;
		this.isFeatureFlagEnabled = isFeatureFlagEnabled;
		this.isTickerEnabledViaAppConfig = isTickerEnabledViaAppConfig;
		this.isGoodsTypeAbsent = isGoodsTypeAbsent;
		this.isPaymentModeNull = isPaymentModeNull;
		this.isStateEnabled = isStateEnabled;
	}

	@Override
	public final Object invoke() {
		final CheckoutInteractor.Companion companion = CheckoutInteractor.Companion;
		// Plain string concatenation turns a null config or banner state into the text null
		// instead of throwing, and the booleans print as true or false.
		return "Gst Checkout: gstCheckoutConfig: " + this.gstCheckoutConfig + ", gstBannerState: " + this.gstBannerState + ", canShowConsentText: " + this.canShowConsentText + ", isFeatureFlagEnabled: " + this.isFeatureFlagEnabled + ", isTickerEnabledViaAppConfig: " + this.isTickerEnabledViaAppConfig + ", isGoodsTypeAbsent: " + this.isGoodsTypeAbsent + ", isPaymentModeNull: " + this.isPaymentModeNull + ", isStateEnabled: " + this.isStateEnabled;
	}
}
