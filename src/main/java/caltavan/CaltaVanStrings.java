/*
 * Holds fixed localized texts for an order screen as shared StringRes constants. They can be
 * reached statically or through the INSTANCE getters, which return the same objects each time.
 */
package caltavan;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
	parameters = 0
)
 public final class CaltaVanStrings {
	/**
	 * Single shared instance used to reach the getters.
	 */
	@NotNull
	public static final CaltaVanStrings INSTANCE = new CaltaVanStrings();
	/**
	 * Each StringRes takes ten text slots. Here the first, second, ninth and tenth are filled, and
	 * the six in between are null.
	 */
	@NotNull
	public static final StringRes refundMessage = new StringRes("The amount paid will be fully refunded to the \n source account within 5 working days.", "5 दिन के भीतर भुगतान की गयी राशि \n आपके अकाउंट में रिफंड हो जाएगी", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "আপনার পেমেন্টটি ৫ কার্যদিবসের মধ্যে রেজিস্ট্রার্ড \n অ্যাকাউন্টে সম্পূর্ণরূপে ফেরত দেওয়া হবে", "Ödenen tutar 5 iş günü içerisinde \n hesabınıza tamamen iade edilecektir");
	@NotNull
	public static final StringRes orderCancelled = new StringRes("Cancellation requested successfully", "ऑर्डर सफलतापूर्वक कैंसिल किया गया", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "বাতিলকরণ সফলভাবে অনুরোধ করা হয়েছে", "İptal başarıyla talep edildi");
	@NotNull
	public static final StringRes inTransitUpdates = new StringRes("In-transit Updates", "ऑर्डर के अपडेट", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "ইন-ট্রানজিট আপডেট", "Sipariş Güncellemeleri");
	@NotNull
	public static final StringRes cancelOrder = new StringRes("Cancel order", "ऑर्डर कैंसिल", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "", "Siparişi İptal Et");

	/**
	 * The getters add no logic; each returns the matching static field.
	 */
	@NotNull
	public final StringRes getCancelOrder() {
		return cancelOrder;
	}

	@NotNull
	public final StringRes getInTransitUpdates() {
		return inTransitUpdates;
	}

	@NotNull
	public final StringRes getOrderCancelled() {
		return orderCancelled;
	}

	@NotNull
	public final StringRes getRefundMessage() {
		return refundMessage;
	}
}
