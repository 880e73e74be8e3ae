/*
 * Holds three localized texts for a trip information screen as StringRes constants: a title, a
 * hint and a proceed label. Each has ten slots, starting with English text, with null in slots
 * three to eight and other scripts in the rest.
 */
package tripinfo2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TripInfoStrings {

	/**
	 * A single shared instance lets callers reach the constants through the instance getters.
	 */
	@NotNull
	public static final TripInfoStrings INSTANCE = new TripInfoStrings();

	@NotNull
	public static final StringRes title = new StringRes(
			"What is this trip for?",
			"यह ट्रिप किस लिए है?",
			null,
			null,
			null,
			null,
			null,
			null,
			"এটি কিসের ট্রিপ?",
			"Bu seyahat ne için?");

	/**
	 * Every getter returns the same static constant, so callers share one StringRes object.
	 */
	@NotNull
	public final StringRes getTitle() {
		return title;
	}

	@NotNull
	public static final StringRes tripInfoHint = new StringRes(
			"Please fill the trip info for identification",
			"कृपया पहचान के लिए ट्रिप की जानकारी भरें",
			null,
			null,
			null,
			null,
			null,
			null,
			"শনাক্তকরণের জন্য অনুগ্রহ করে ট্রিপের তথ্য পূরণ করুন",
			"Kimlik tespiti için lütfen seyahat bilgilerini doldurun");

	@NotNull
	public final StringRes getTripInfoHint() {
		return tripInfoHint;
	}

	/**
	 * The second and ninth texts are written as Unicode escapes.
	 */
	@NotNull
	public static final StringRes proceed = new StringRes(
			"PROCEED",
			"\u0906\u0917\u0947 \u092c\u095d\u0947\u0902",
			null,
			null,
			null,
			null,
			null,
			null,
			"\u098f\u0997\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u09a8",
			"DEVAM ET");

	@NotNull
	public final StringRes getProceed() {
		return proceed;
	}

}
