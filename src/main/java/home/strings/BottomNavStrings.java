package home.strings;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * Bottom navigation strings.
 *
 * Each StringRes is built through Kotlin's default-arguments constructor: the
 * mask 252 marks the six null parameters as defaulted.
 */
@StabilityInferred(parameters = 0)
public final class BottomNavStrings {

	/**
	 * Instance. Strings should be called using this instance.
	 */
	@NotNull
	public static final BottomNavStrings INSTANCE = new BottomNavStrings();

	/**
	 * The getter returns the static field, so INSTANCE and direct field access give the same
	 * StringRes. The arguments run en, hindi, six defaulted slots, bengali, turkish, mask, then a
	 * null marker. The mask 252 = 4+8+16+32+64+128 sets bits 2 to 7, the third to eighth
	 * arguments. A value passed in one of those slots is ignored unless its bit is cleared.
	 */
	@NotNull
	public final StringRes getHome() {
		return home;
	}

	/**
	 * Home. Bottom navigation section.
	 */
	@NotNull
	public static final StringRes home = new StringRes(
		/* en = */ "Home",
		/* hindi = */ "\u0939\u094b\u092e",
		null,
		null,
		null,
		null,
		null,
		null,
		/* bengali = */ "\u09b9\u09cb\u09ae",
		/* turkish = */ "Ana Sayfa");

	/**
	 * Every field below uses the same argument layout and mask as home.
	 */
	@NotNull
	public final StringRes getOrders() {
		return orders;
	}

	/**
	 * Orders. Bottom navigation section.
	 */
	@NotNull
	public static final StringRes orders = new StringRes(
		/* en = */ "Orders",
		/* hindi = */ "\u0911\u0930\u094d\u0921\u0930\u094d\u0938",
		null,
		null,
		null,
		null,
		null,
		null,
		/* bengali = */ "\u0985\u09b0\u09cd\u09a1\u09be\u09b0",
		/* turkish = */ "Sipari\u015fler");

	@NotNull
	public final StringRes getPayments() {
		return payments;
	}

	/**
	 * Payments. Bottom navigation section.
	 */
	@NotNull
	public static final StringRes payments = new StringRes(
		/* en = */ "Payments",
		/* hindi = */ "\u092a\u0947\u092e\u0947\u0902\u091f",
		null,
		null,
		null,
		null,
		null,
		null,
		/* bengali = */ "\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f",
		/* turkish = */ "\u00d6demeler");

	@NotNull
	public final StringRes getAccount() {
		return account;
	}

	/**
	 * Account. Bottom navigation section.
	 */
	@NotNull
	public static final StringRes account = new StringRes(
		/* en = */ "Account",
		/* hindi = */ "\u0905\u0915\u093e\u0909\u0902\u091f",
		null,
		null,
		null,
		null,
		null,
		null,
		/* bengali = */ "\u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f",
		/* turkish = */ "Hesap");

	@NotNull
	public final StringRes getCoins() {
		return coins;
	}

	/**
	 * Coins. Bottom navigation section.
	 */
	@NotNull
	public static final StringRes coins = new StringRes(
		/* en = */ "Coins",
		/* hindi = */ "\u0915\u094b\u0907\u0902\u0938",
		null,
		null,
		null,
		null,
		null,
		null,
		/* bengali = */ "\u0995\u09af\u09bc\u09c7\u09a8",
		/* turkish = */ "Madeni Para");
}
