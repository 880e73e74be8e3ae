/*
 * Provides five booking texts as StringRes constants: an invalid-coupon message, fare increase and
 * decrease notices, a book button label and a go-back label. A static initializer builds them all
 * once, when the class first loads. Each text is reachable both as a static field and through an
 * instance getter. The getters read the same static fields, so they return the same objects
 * whichever instance they are called on.
 */
package fare.booking;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class BookingStrings {
  @NotNull
  public static final StringRes invalidCouponText;
  @NotNull
  public static final StringRes fareIncrease;
  @NotNull
  public static final StringRes fareDecrease;
  @NotNull
  public static final StringRes bookBtnText;
  @NotNull
  public static final StringRes goBackTxt;
  /**
   * The single shared instance, assigned in the static block; callers that need an object rather
   * than static access use this one.
   */
  @NotNull
  public static final BookingStrings instance;

  @NotNull
  public final StringRes getInvalidCouponText() {
    return invalidCouponText;
  }

  @NotNull
  public final StringRes getFareIncrease() {
    return fareIncrease;
  }

  @NotNull
  public final StringRes getFareDecrease() {
    return fareDecrease;
  }

  @NotNull
  public final StringRes getBookBtnText() {
    return bookBtnText;
  }

  @NotNull
  public final StringRes getGoBackTxt() {
    return goBackTxt;
  }

  static {
    // Runs only once, at class load, so every read for the life of the class loader sees the same
    // StringRes objects.
    final BookingStrings strings = new BookingStrings();
    instance = strings;
    // Each StringRes takes ten positional strings; the third through eighth are null in every
    // entry here, so values must stay in the slot order that StringRes's constructor defines.
    invalidCouponText = new StringRes("The coupon is not valid.", "\u0915\u0942\u092a\u0928 \u092e\u093e\u0928\u094d\u092f \u0928\u0939\u0940\u0902 \u0939\u0948\u0964", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u0995\u09c1\u09aa\u09a8 \u09ac\u09c8\u09a7 \u09a8\u09af\u09bc.", "Kupon ge\u00e7erli de\u011fil.");
    // The English text ends with "to", leaving the new fare amount to be shown after this phrase;
    // the decrease text below follows the same pattern.
    fareIncrease = new StringRes("Your fare has increased to", "\u0906\u092a\u0915\u093e \u0915\u093f\u0930\u093e\u092f\u093e \u0907\u0938 \u0924\u0915 \u092c\u095d \u0917\u092f\u093e \u0939\u0948", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u0986\u09aa\u09a8\u09be\u09b0 \u09ad\u09be\u09a1\u09bc\u09be \u09ac\u09c7\u09a1\u09bc\u09c7\u099b\u09c7\u0964", "\u00dccretiniz artarak \u015fu oldu:");
    fareDecrease = new StringRes("Your fare has decreased to", "\u0906\u092a\u0915\u093e \u0915\u093f\u0930\u093e\u092f\u093e \u0907\u0938 \u0924\u0915 \u0915\u092e \u0939\u094b \u0917\u092f\u093e \u0939\u0948", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u0986\u09aa\u09a8\u09be\u09b0 \u09ad\u09be\u09a1\u09bc\u09be \u0995\u09ae\u09c7 \u0997\u09c7\u099b\u09c7", "\u00dccretiniz \u015funa indi");
    bookBtnText = new StringRes("BOOK", "\u092c\u0941\u0915 \u0915\u0930\u0947\u0902", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09ac\u0987", "REZERVASYON YAP");
    goBackTxt = new StringRes("Go back", "\u0935\u093e\u092a\u0938 \u091c\u093e\u090f\u0901", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09ab\u09bf\u09b0\u09c7 \u09af\u09be\u0993", "Geri d\u00f6n");
  }
}
