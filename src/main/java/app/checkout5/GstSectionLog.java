/*
 * Produces a one-line text describing the inputs of the GST section visibility decision. The
 * constructor captures the config, GST data, banner state and five flags. invoke joins them with
 * their labels only when it is called.
 */
package app.checkout5;

import in.porter.customerapp.shared.model.AppConfig;

import app.gstdetails.GstBannerState;
import app.gstdetails.GstData;

import kotlin.jvm.functions.Function0;

public final class GstSectionLog implements Function0 {
	public final AppConfig.GstCheckoutConfig gstCheckoutConfig;
	public final boolean canShowGstSection;
	public final boolean isGstBannerSectionFlagEnabled;
	public final boolean canShowGstSectionFlag;
	public final boolean isValidGst;
	public final GstData gstData;
	public final GstBannerState gstBannerState;
	public final boolean canShowGstTicker;

	public GstSectionLog(AppConfig.GstCheckoutConfig gstCheckoutConfig, boolean canShowGstSection, boolean isGstBannerSectionFlagEnabled, boolean canShowGstSectionFlag, boolean isValidGst, GstData gstData, GstBannerState gstBannerState, boolean canShowGstTicker) {
		super();
		this.gstCheckoutConfig = gstCheckoutConfig;
		this.canShowGstSection = canShowGstSection;
		this.isGstBannerSectionFlagEnabled = isGstBannerSectionFlagEnabled;
		this.canShowGstSectionFlag = canShowGstSectionFlag;
		this.isValidGst = isValidGst;
		this.gstData = gstData;
		this.gstBannerState = gstBannerState;
		this.canShowGstTicker = canShowGstTicker;
	}

	@Override
	public final Object invoke() {
		// The prefix is GST Checkout in capitals, while GstCheckoutLog writes Gst Checkout, so a
		// case-sensitive log search must try both; gstData prints through its own toString.
		return "GST Checkout: gstCheckoutConfig: " + this.gstCheckoutConfig + ", canShowGstSection: " + this.canShowGstSection + ", isGstBannerSectionFlagEnabled: " + this.isGstBannerSectionFlagEnabled + ", canShowGstSection: " + this.canShowGstSectionFlag + ", isValidGst: " + this.isValidGst + ", gstData: " + this.gstData + ", gstBannerState: " + this.gstBannerState + ", canShowGstTicker: " + this.canShowGstTicker;
	}
}
