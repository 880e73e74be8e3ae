/*
 * Holds the button, error and pill texts shown around a fare change as public static StringRes
 * constants, each built once when the class initializes. Every constant passes ten text slots,
 * English first. A null slot supplies no text for that position, and what happens then is decided
 * inside StringRes. INSTANCE exposes the same constants through getters, so a caller going through
 * INSTANCE.getX() and one reading the static field get the identical object. The increase and
 * decrease texts carry a #arg1 token for a caller to fill.
 */
package app.teltetia;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * Strings for Fare Update Dialog
 */
@StabilityInferred(parameters = 0) // there are no mutable members, only string consts
public final class TelteTiaStrings {

  /**
   * Created first during class initialization, before any StringRes field below is assigned. This
   * does no harm because the constructor reads none of them, and the getters read the fields only
   * after initialization.
   */
  @NotNull
  public static final TelteTiaStrings INSTANCE = new TelteTiaStrings();

  // Buttons
  @NotNull
  public static final StringRes acceptString = new StringRes("Accept",
      "\u0938\u094d\u0935\u0940\u0915\u093e\u0930 \u0915\u0930\u0947", null, null, null, null, null,
      "\u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba\u06d4 ",
      "\u0997\u09cd\u09b0\u09b9\u09a3 \u0995\u09b0\u09c1\u09a8", "Kabul et");

  /**
   * Like acceptString, fills slots 1, 2, 8, 9 and 10 and leaves slots 3 to 7 null. Its second slot
   * ends with a space that is part of the value.
   */
  @NotNull
  public static final StringRes rejectString = new StringRes("Reject",
      "\u0905\u0938\u094d\u0935\u0940\u0915\u093e\u0930 \u0915\u0930\u0947 ", null, null, null, null, null,
      "\u0631\u062f \u06a9\u0631\u0646\u0627",
      "\u09aa\u09cd\u09b0\u09a4\u09cd\u09af\u09be\u0996\u09cd\u09af\u09be\u09a8 \u0995\u09b0\u09c1\u09a8",
      "Reddet");

  /**
   * Has the same five null slots as retryString, but the two are separate objects with different
   * English texts. The last slot ends with a space.
   */
  @NotNull
  public static final StringRes tryAgainString = new StringRes("Please try again",
      "\u0915\u0943\u092a\u092f\u093e \u092a\u0941\u0928: \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902",
      null, null, null, null, null,
      "\u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u062f\u0648\u0628\u0627\u0631\u06c1 \u06a9\u0648\u0634\u0634 \u06a9\u0631\u06cc\u06ba\u06d4",
      "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9\u09aa\u09c2\u09b0\u09cd\u09ac\u0995 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964",
      "L\u00fctfen tekrar deneyin ");

  /**
   * Together with somethingWentWrongTxt, one of only two constants that fill all ten slots, so no
   * position is null here.
   */
  @NotNull
  public static final StringRes sorryTryAgainTxt = new StringRes("Sorry, this is embarrassing. Please try again.",
      "\u0915\u094d\u0937\u092e\u093e \u0915\u0930\u0947\u0902, \u092f\u0939 \u0936\u0930\u094d\u092e\u0928\u093e\u0915 \u0939\u0948. \u0915\u0943\u092a\u092f\u093e \u092a\u0941\u0928: \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902\u0964",
      "\u0c95\u0ccd\u0cb7\u0cae\u0cbf\u0cb8\u0cbf, \u0c87\u0ca6\u0cc1 \u0cae\u0cc1\u0c9c\u0cc1\u0c97\u0cb0\u0ca6 \u0cb8\u0c82\u0c97\u0ca4\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6. \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0caa\u0cc1\u0ca8\u0c83 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.",
      "\u0bae\u0ba9\u0bcd\u0ba9\u0bbf\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd, \u0b87\u0ba4\u0bc1 \u0b9a\u0b99\u0bcd\u0b95\u0b9f\u0bae\u0bbe\u0b95 \u0b89\u0bb3\u0bcd\u0bb3\u0ba4\u0bc1. \u0ba4\u0baf\u0bb5\u0bc1 \u0b9a\u0bc6\u0baf\u0bcd\u0ba4\u0bc1 \u0bae\u0bc0\u0ba3\u0bcd\u0b9f\u0bc1\u0bae\u0bcd \u0bae\u0bc1\u0baf\u0bb1\u0bcd\u0b9a\u0bbf\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd.",
      "\u0c15\u0c4d\u0c37\u0c2e\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f, \u0c07\u0c26\u0c3f \u0c07\u0c2c\u0c4d\u0c2c\u0c02\u0c26\u0c3f\u0c15\u0c30\u0c02\u0c17\u0c3e \u0c09\u0c02\u0c26\u0c3f. \u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f \u0c2e\u0c33\u0c4d\u0c32\u0c40 \u0c2a\u0c4d\u0c30\u0c2f\u0c24\u0c4d\u0c28\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f.",
      "\u0915\u094d\u0937\u092e\u0938\u094d\u0935, \u0939\u0947 \u0932\u093e\u091c\u093f\u0930\u0935\u093e\u0923\u0947 \u0906\u0939\u0947. \u0915\u0943\u092a\u092f\u093e \u092a\u0941\u0928\u094d\u0939\u093e \u092a\u094d\u0930\u092f\u0924\u094d\u0928 \u0915\u0930\u093e.",
      "\u0d15\u0d4d\u0d37\u0d2e\u0d3f\u0d15\u0d4d\u0d15\u0d23\u0d02, \u0d07\u0d24\u0d4d \u0d32\u0d1c\u0d4d\u0d1c\u0d3e\u0d15\u0d30\u0d2e\u0d3e\u0d23\u0d4d. \u0d26\u0d2f\u0d35\u0d3e\u0d2f\u0d3f \u0d35\u0d40\u0d23\u0d4d\u0d1f\u0d41\u0d02 \u0d36\u0d4d\u0d30\u0d2e\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15.",
      "\u0645\u0639\u0630\u0631\u062a\u060c \u06cc\u06c1 \u0634\u0631\u0645\u0646\u0627\u06a9 \u06c1\u06d2\u06d4 \u062f\u0648\u0628\u0627\u0631\u06c1 \u06a9\u0648\u0634\u0634 \u06a9\u0631\u06cc\u06ba\u06d4",
      "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u099f\u09be \u09ac\u09bf\u09ac\u09cd\u09b0\u09a4\u0995\u09b0. \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9\u09aa\u09c2\u09b0\u09cd\u09ac\u0995 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964",
      "\u00dczg\u00fcn\u00fcm, bu \u00e7ok utan\u00e7 verici. L\u00fctfen tekrar deneyin.");

  /**
   * Button text kept as an object distinct from tryAgainString and sorryTryAgainTxt, so editing
   * one of these texts never changes the others.
   */
  @NotNull
  public static final StringRes retryString = new StringRes("Retry",
      "\u092a\u0941\u0928: \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902", null, null, null, null,
      null, "\u062f\u0648\u0628\u0627\u0631\u06c1 \u06a9\u0648\u0634\u0634 \u06a9\u0631\u06cc\u06ba\u06d4",
      "\u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", "Yeniden deneyin");

  // Error Texts
  @NotNull
  public static final StringRes somethingWentWrongTxt = new StringRes("Something went wrong!",
      "\u0915\u0941\u091b \u0917\u0932\u0924 \u0939\u094b \u0917\u092f\u093e!",
      "\u0c8f\u0ca8\u0cc6\u0cc2\u0cd5 \u0ca4\u0caa\u0ccd\u0caa\u0cbe\u0c97\u0cbf\u0ca6\u0cc6!",
      "\u0b8f\u0ba4\u0bc7\u0bbe \u0ba4\u0bb5\u0bb1\u0bc1 \u0ba8\u0b9f\u0ba8\u0bcd\u0ba4\u0bc1\u0bb5\u0bbf\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1!",
      "\u0c0e\u0c15\u0c4d\u0c15\u0c21\u0c4b \u0c24\u0c47\u0c21 \u0c1c\u0c30\u0c3f\u0c17\u0c3f\u0c02\u0c26\u0c3f!",
      "\u0915\u093e\u0939\u0940\u0924\u0930\u0940 \u091a\u0942\u0915 \u091d\u093e\u0932\u0940!",
      "\u0d0e\u0d28\u0d4d\u0d24\u0d4b \u0d15\u0d41\u0d34\u0d2a\u0d4d\u0d2a\u0d02 \u0d38\u0d02\u0d2d\u0d35\u0d3f\u0d1a\u0d4d\u0d1a\u0d41!",
      "\u06a9\u0686\u06be \u063a\u0644\u0637 \u06c1\u0648 \u06af\u06cc\u0627!",
      "\u0995\u09bf\u099b\u09c1 \u09ad\u09c1\u09b2 \u09b9\u09af\u09bc\u09c7\u099b\u09c7!",
      "Bir \u015feyler yanl\u0131\u015f gitti!");

  /**
   * Fills slots 1, 2, 8, 9 and 10, as most constants here do; only the three fare-change texts and
   * the two fully filled ones differ.
   */
  @NotNull
  public static final StringRes sessionExpiredString = new StringRes("Session Expired",
      "\u0938\u0947\u0936\u0928 \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u0941\u0906", null, null, null, null,
      null, "\u0633\u06cc\u0634\u0646 \u062e\u062a\u0645 \u06c1\u0648 \u06af\u06cc\u0627\u06d4",
      "\u09b8\u09c7\u09b6\u09a8\u09c7\u09b0 \u09ae\u09c7\u09af\u09bc\u09be\u09a6 \u09b6\u09c7\u09b7",
      "Oturum s\u00fcresi doldu");

  // Pills
  @NotNull
  public static final StringRes basedOnChangeString = new StringRes("Based on the changes",
      "\u092a\u0930\u093f\u0935\u0930\u094d\u0924\u0928\u094b\u0902 \u0915\u0947 \u0906\u0927\u093e\u0930 \u092a\u0930",
      null, null, null, null, null,
      "\u062a\u0628\u062f\u06cc\u0644\u06cc\u0648\u06ba \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642\u060c \u06a9\u0631\u0627\u06cc\u06c1 \u0627\u067e \u0688\u06cc\u0679 \u06c1\u0648\u06af\u06cc\u0627 \u06c1\u06d2\u06d4",
      "\u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8\u09c7\u09b0 \u0989\u09aa\u09b0 \u09ad\u09bf\u09a4\u09cd\u09a4\u09bf \u0995\u09b0\u09c7, \u09ad\u09be\u09a1\u09bc\u09be \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964",
      "De\u011fi\u015fikliklere dayanarak");

  /**
   * Every non-null slot contains the token #arg1, which this class never replaces, so whoever
   * shows the text must put the amount in its place. Slot 8 is null here, unlike in the button
   * texts, which gives six nulls instead of five.
   */
  @NotNull
  public static final StringRes increasedFareString = new StringRes("Your fare has increased by Rs. #arg1",
      "\u0906\u092a\u0915\u093e \u0915\u093f\u0930\u093e\u092f\u093e #arg1 \u0930\u0941\u092a\u092f\u0947 \u092c\u0922\u093c \u0917\u092f\u093e \u0939\u0948",
      null, null, null, null, null, null,
      "\u0986\u09aa\u09a8\u09be\u09b0 \u09ad\u09be\u09a1\u09bc\u09be #arg1 \u099f\u09be\u0995\u09be \u09ac\u09c7\u09a1\u09bc\u09c7\u099b\u09c7\u0964",
      "\u00dccretiniz #arg1 Rs artt\u0131");

  /**
   * Matches increasedFareString slot for slot, including #arg1 and the six null slots, so any slot
   * that has an increase text also has a decrease text.
   */
  @NotNull
  public static final StringRes decreasedFareString = new StringRes("Your fare has decreased by Rs. #arg1",
      "\u0906\u092a\u0915\u093e \u0915\u093f\u0930\u093e\u092f\u093e #arg1 \u0930\u0941\u092a\u092f\u0947 \u0915\u092e \u0939\u094b \u0917\u092f\u093e \u0939\u0948",
      null, null, null, null, null, null,
      "\u0986\u09aa\u09a8\u09be\u09b0 \u09ad\u09be\u09a1\u09bc\u09be #arg1 \u099f\u09be\u0995\u09be \u0995\u09ae\u09c7\u099b\u09c7\u0964",
      "\u00dccretiniz #arg1 Rs azald\u0131");

  /**
   * Carries no #arg1 token and needs no substitution. It has the same six null slots as the two
   * other fare-change texts.
   */
  @NotNull
  public static final StringRes noFareChangeString = new StringRes("Fare remains unchanged.",
      "\u092d\u093e\u0921\u093c\u0947 \u092e\u0947\u0902 \u0915\u094b\u0908 \u092a\u0930\u093f\u0935\u0930\u094d\u0924\u0928 \u0928\u0939\u0940\u0902 \u0939\u0941\u0906 \u0939\u0948\u0964",
      null, null, null, null, null, null,
      "\u09a6\u09be\u09ae\u09c7\u09b0 \u0995\u09cb\u09a8\u0993 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09b9\u09af\u09bc\u09a8\u09bf\u0964",
      "\u00dccret de\u011fi\u015fmedi.");

  static {
    // Updated trip fare text; built but not kept in a field
    new StringRes("Your updated trip fare is ",
        "\u0906\u092a\u0915\u093e \u0928\u092f\u093e \u091f\u094d\u0930\u093f\u092a \u0905\u092e\u093e\u0909\u0902\u091f \u0939\u0948 ",
        null, null, null, null, null,
        "\u0622\u067e \u06a9\u0627 \u062a\u0627\u0632\u06c1 \u062a\u0631\u06cc\u0646 \u0633\u0641\u0631 \u06a9\u0627 \u06a9\u0631\u0627\u06cc\u06c1 \u06c1\u06d2\u06d4 ",
        "\u0986\u09aa\u09a8\u09be\u09b0 \u0986\u09aa\u09a1\u09c7\u099f \u099f\u09cd\u09b0\u09bf\u09aa \u09ad\u09be\u09a1\u09bc\u09be \u09b9\u09b2",
        "G\u00fcncellenen yolculuk \u00fccretiniz");
  }

  /**
   * Each getter returns its static field unchanged, so every call yields the same StringRes object
   * as the field itself.
   */
  @NotNull
  public final StringRes getAcceptString() {
    return acceptString;
  }

  @NotNull
  public final StringRes getBasedOnChangeString() {
    return basedOnChangeString;
  }

  @NotNull
  public final StringRes getDecreasedFareString() {
    return decreasedFareString;
  }

  /**
   * The returned text still holds #arg1; the getter does no substitution.
   */
  @NotNull
  public final StringRes getIncreasedFareString() {
    return increasedFareString;
  }

  /**
   * Returned as is; unlike the two getters above, its text needs no argument.
   */
  @NotNull
  public final StringRes getNoFareChangeString() {
    return noFareChangeString;
  }

  @NotNull
  public final StringRes getRejectString() {
    // Returns the very object rejectString holds; no copy is made.
    return rejectString;
  }

  @NotNull
  public final StringRes getRetryString() {
    // Returns retryString, not tryAgainString; the two differ only in wording, so choose by the
    // English text.
    return retryString;
  }

  @NotNull
  public final StringRes getSessionExpiredString() {
    return sessionExpiredString;
  }

  /**
   * Returns one of the two constants that fill every slot.
   */
  @NotNull
  public final StringRes getSomethingWentWrongTxt() {
    return somethingWentWrongTxt;
  }

  @NotNull
  public final StringRes getSorryTryAgainTxt() {
    return sorryTryAgainTxt;
  }

  @NotNull
  public final StringRes getTryAgainString() {
    // Like every getter here, reads the static field, which is set once class initialization has
    // finished.
    return tryAgainString;
  }
}
