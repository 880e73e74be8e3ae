/*
 * Holds three localized texts for the coupon-applied alert as shared StringRes constants. Each
 * constant is built from one text per language slot, with null in the slots that have no text. The
 * singleton INSTANCE exposes getters that return these same static objects, so Kotlin-style and
 * static access see identical values.
 */
package app.promo3;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PromoStrings {

  @NotNull
  public static final PromoStrings INSTANCE = new PromoStrings();
  /**
   * The text holds #arg1 inside a colored HTML span and #arg2 after it, split by a line break. The
   * non-English variants place #arg2 before #arg1, so callers must fill the placeholders by name,
   * not by position.
   */
  @NotNull
  public static final StringRes youSavedMsg = new StringRes("You saved <span style=" +
      "\"color: #0E8155;\">#arg1</span> with \n#arg2",
      "\u0906\u092a\u0928\u0947 #arg2 \u0915\u0947 \u0938\u093e\u0925 <span style=\"color: #0E8155;\">#arg1</span>\n\u0915\u0940 \u092c\u091a\u0924 \u0915\u0940",
      null, null, null, null, null, null,
      "\u0986\u09aa\u09a8\u09bf #arg2 \u09a6\u09bf\u09af\u09bc\u09c7 <span style=\"color: #0E8155;\">#arg1</span> \u099f\u09be\u0995\u09be \u09ac\u09be\u0981\u099a\u09bf\u09af\u09bc\u09c7\u099b\u09c7\u09a8",
      " #arg2 kodu ile " +
      "<span style=\"color: #0E8155;\">#arg1</span> tasarruf ettiniz.");
  @NotNull
  public static final StringRes couponApplied = new StringRes("Coupon Applied",
      "\u0915\u0942\u092a\u0928 \u0932\u093e\u0917\u0942", null, null, null, null, null, null,
      "\u0995\u09c1\u09aa\u09a8 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7",
      "Kupon uyguland\u0131");
  /**
   * Unlike the other two constants, the ninth slot here repeats the English text instead of
   * holding a localized one.
   */
  @NotNull
  public static final StringRes awesomeCaps = new StringRes("AWESOME",
      "\u092c\u0939\u0941\u0924 \u092c\u0922\u093c\u093f\u092f\u093e", null, null,
      null, null, null, null, "AWESOME", "MUHTE\u015eEM");

  @NotNull
  public final StringRes getAwesomeCaps() {
    return awesomeCaps;
  }

  @NotNull
  public final StringRes getCouponApplied() {
    return couponApplied;
  }

  @NotNull
  public final StringRes getYouSavedMsg() {
    return youSavedMsg;
  }
}
