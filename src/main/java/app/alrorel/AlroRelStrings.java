/*
 * Holds the localized texts for a goods-value entry screen as StringRes values. Four fixed texts
 * sit in static fields with plain getters, and three texts are built on each call around a limit
 * string that the caller has already formatted with its currency. Every StringRes here fills ten
 * slots in the same order: English first, non-Latin texts given as escapes in slots two and nine,
 * null in slots three to eight, and a Latin-script text last. Callers can use the single instance
 * or the static fields, since the getters only return those fields.
 */
package app.alrorel;

import app.util.HashCombiner;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AlroRelStrings {

	/**
	 * Shared instance; the class keeps no per-instance state, so every caller sees the same texts.
	 */
	@NotNull
	public static final AlroRelStrings instance = new AlroRelStrings();

	@NotNull
	public static final StringRes title = new StringRes("Enter the value of goods", "\u0938\u093e\u092e\u093e\u0928 \u0915\u093e \u092e\u0942\u0932\u094d\u092f \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09ad\u09be\u09dc\u09be \u09b8\u0982\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09a4\u09c7 \u09b9\u09ac\u09c7", "Mallar\u0131n de\u011ferini girin");

	@NotNull
	public static final StringRes amountFieldHint = new StringRes("Amount in AED", "\u0930\u093e\u0936\u093f AED \u092e\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09a3\u09cd\u09af\u09c7\u09b0 \u09ae\u09c2\u09b2\u09cd\u09af \u09b2\u09bf\u0996\u09c1\u09a8 (\u099f\u09be\u0995\u09be\u09df)", "TL cinsinden tutar");

	@NotNull
	public static final StringRes informationTxt = new StringRes("Partner will pay for the goods during pickup and collect the amount from the receiver at the drop location", "\u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u092a\u093f\u0915\u0905\u092a \u0915\u0947 \u0926\u094c\u0930\u093e\u0928 \u0938\u093e\u092e\u093e\u0928 \u0915\u093e \u092a\u0947\u092e\u0947\u0902\u091f \u0915\u0930\u0947\u0917\u093e \u0914\u0930 \u092a\u094d\u0930\u093e\u092a\u094d\u0924\u0915\u0930\u094d\u0924\u093e \u0938\u0947 \u0930\u093e\u0936\u093f \u0915\u0932\u0947\u0915\u094d\u091f \u0915\u0930\u0947\u0917\u093e ", null, null, null, null, null, null, "\u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u09aa\u09bf\u0995 \u0986\u09aa \u09b2\u09cb\u0995\u09c7\u09b6\u09a8\u09c7 \u09ad\u09be\u09dc\u09be \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09ac\u09c7 \u098f\u09ac\u0982 \u09a1\u09cd\u09b0\u09aa \u0985\u09ab \u09b8\u09cd\u09a5\u09be\u09a8\u09c7 \u098f\u0995\u0987 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09ad\u09be\u09dc\u09be \u09b8\u0982\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09ac\u09c7", "Ortak, teslim alma s\u0131ras\u0131nda mallar i\u00e7in \u00f6deme yapacak ve tutar\u0131 teslim etme yerinde al\u0131c\u0131dan tahsil edecektir");

	@NotNull
	public static final StringRes continueBtnTxt = new StringRes("Continue", "\u091c\u093e\u0930\u0940 \u0930\u0916\u0947\u0902", null, null, null, null, null, null, "\u099a\u09be\u09b2\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u09a8", "Devam et");

	@NotNull
	public final StringRes getTitle() {
		return title;
	}

	@NotNull
	public final StringRes getAmountFieldHint() {
		return amountFieldHint;
	}

	@NotNull
	public final StringRes getInformationTxt() {
		return informationTxt;
	}

	@NotNull
	public final StringRes getContinueBtnTxt() {
		return continueBtnTxt;
	}

	/**
	 * Builds a new StringRes on every call; for a limit of "AED 500" the English slot reads
	 * "Maximum limit is AED 500".
	 */
	@NotNull
	public final StringRes getSubtitle(@NotNull String limitWithCurrency) {
		String str = "Maximum limit is " + limitWithCurrency;
		// str2 goes into the ninth slot and str3 into the second, so the variable order differs
		// from the slot order; swapping them in the constructor call would put each text in the
		// other's slot.
		String str2 = HashCombiner.prefixWith("\u09b8\u09b0\u09cd\u09ac\u09cb\u099a\u09cd\u099a \u09b2\u09bf\u09ae\u09bf\u099f ", limitWithCurrency);
		String str3 = "\u0905\u0927\u093f\u0915\u0924\u092e \u0938\u0940\u092e\u093e " + limitWithCurrency + " \u0939\u0948";
		// The last slot is a fixed text holding the marker #arg1 rather than the limit, so the
		// value passed in does not appear in that slot.
		return new StringRes(str, str3, null, null, null, null, null, null, str2, "Maksimum limit: #arg1");
	}

	@NotNull
	public final StringRes getAmountShouldBeGreaterErrorMsg(@NotNull String limitWithCurrency) {
		// For "AED 50" the English slot becomes "Enter amount greater than AED 50"; the two
		// escaped texts put the limit first and append their fixed wording through
		// HashCombiner.suffixWith.
		String str = "Enter amount greater than " + limitWithCurrency;
		String str2 = HashCombiner.suffixWith(limitWithCurrency, " \u098f\u09b0 \u099a\u09c7\u09af\u09bc\u09c7 \u09ac\u09a1\u09bc \u098f\u0995\u099f\u09bf \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8");
		String str3 = HashCombiner.suffixWith(limitWithCurrency, " \u0938\u0947 \u095b\u094d\u092f\u093e\u0926\u093e \u0930\u093e\u0936\u093f \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902");
		return new StringRes(str, str3, null, null, null, null, null, null, str2, "#arg1\u2018den daha b\u00fcy\u00fck bir tutar girin");
	}

	/**
	 * Mirrors getAmountShouldBeGreaterErrorMsg with the opposite bound; for "AED 5,000" English
	 * reads "Enter amount less than AED 5,000", and the last slot again keeps #arg1 instead of the
	 * value.
	 */
	@NotNull
	public final StringRes getAmountShouldBeLessErrorMsg(@NotNull String limitWithCurrency) {
		String str = "Enter amount less than " + limitWithCurrency;
		String str2 = HashCombiner.suffixWith(limitWithCurrency, " \u099f\u09be\u0995\u09be\u09b0 \u0995\u09ae \u09b2\u09bf\u0996\u09c1\u09a8");
		String str3 = HashCombiner.suffixWith(limitWithCurrency, " \u0938\u0947 \u0915\u092e \u0930\u093e\u0936\u093f \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902");
		return new StringRes(str, str3, null, null, null, null, null, null, str2, "#arg1\u2018den d\u00fc\u015f\u00fck bir tutar girin");
	}
}
