/*
 * Keeps the payment screen's localized texts as static StringRes constants created once when the
 * class loads, read through getters on the shared INSTANCE. Each StringRes gets English text
 * first, other-language text in the second, ninth and tenth slots, and null in the six slots
 * between them. The getters return the static fields directly, so every caller sees the same
 * objects.
 */
package app.payment4;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class PaymentStrings {
   @NotNull
   public static final PaymentStrings INSTANCE;
   @NotNull
   public static final StringRes paymentModeTitle;
   @NotNull
   public static final StringRes payLabel;
   @NotNull
   public static final StringRes paymentSuccessful;
   @NotNull
   public static final StringRes linkWallet;
   /**
    * Five StringRes fields are stored, and each one has exactly one getter below.
    */
   @NotNull
   public static final StringRes paymentModeOthers;

   @NotNull
   public final StringRes getPaymentModeTitle() {
      return paymentModeTitle;
   }

   /**
    * This getter returns payLabel, the text whose every filled slot holds the #arg1 placeholder;
    * the field and getter names differ, so search for both when renaming.
    */
   @NotNull
   public final StringRes getPay() {
      return payLabel;
   }

   @NotNull
   public final StringRes getPaymentSuccessful() {
      return paymentSuccessful;
   }

   @NotNull
   public final StringRes getLinkWallet() {
      return linkWallet;
   }

   @NotNull
   public final StringRes getPaymentModeOthers() {
      return paymentModeOthers;
   }

   static {
      // INSTANCE is set first and the constants follow in declaration order; the static block runs
      // once, on first use of the class, so no constant is ever rebuilt.
      INSTANCE = new PaymentStrings();
      paymentModeTitle = new StringRes("Payment", "\u092a\u0947\u092e\u0947\u0902\u091f", null, null, null, null, null, null, "\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f", "\u00d6deme");
      payLabel = new StringRes("Pay #arg1", "#arg1 \u0915\u093e \u092a\u0947\u092e\u0947\u0902\u091f \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "#arg1 \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7 \u0995\u09b0\u09c1\u09a8", "#arg1 \u00f6deyin");
      paymentSuccessful = new StringRes("Payment successful", "\u092a\u0947\u092e\u0947\u0902\u091f \u0938\u092b\u0932", null, null, null, null, null, null, "\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09b8\u09ab\u09b2 \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "\u00d6deme ba\u015far\u0131l\u0131");
      linkWallet = new StringRes("Link Wallet", "\u0932\u093f\u0902\u0915 \u0935\u0949\u0932\u0947\u091f", null, null, null, null, null, null, "\u0993\u09af\u09bc\u09be\u09b2\u09c7\u099f \u09b2\u09bf\u0999\u09cd\u0995 \u0995\u09b0\u09c1\u09a8", "C\u00fczdan\u0131 Ba\u011fla");
      paymentModeOthers = new StringRes("UPI/Cards/Netbanking", "UPI/\u0915\u093e\u0930\u094d\u0921/\u0928\u0947\u091f\u092c\u0948\u0902\u0915\u093f\u0902\u0917", null, null, null, null, null, null, "\u0987\u0989\u09aa\u09bf\u0986\u0987/\u0995\u09be\u09b0\u09cd\u09a1/\u09a8\u09c7\u099f\u09ac\u09cd\u09af\u09be\u0982\u0995\u09bf\u0982", "UPI/Kart/\u0130nternet Bankac\u0131l\u0131\u011f\u0131");
      // Built but never stored; no getter exposes it.
      new StringRes("You don't have enough balance.\nAdd #arg1 more to your account.", "\u0906\u092a\u0915\u0947 \u092a\u093e\u0938 \u092a\u0930\u094d\u092f\u093e\u092a\u094d\u0924 \u092c\u0948\u0932\u0947\u0902\u0938 \u0928\u0939\u0940\u0902 \u0939\u0948\u0964\n\u0905\u092a\u0928\u0947 \u0905\u0915\u093e\u0909\u0902\u091f \u092e\u0947\u0902 #arg1 \u0914\u0930 \u091c\u094b\u0921\u093c\u0947\u0902\u0964", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09b0\u09cd\u09af\u09be\u09aa\u09cd\u09a4 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09a8\u09c7\u0987\u0964\\cf2 \\\\n\\cf6 \u0986\u09aa\u09a8\u09be\u09b0 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u0986\u09b0\u0993 #arg1 \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8\u0964", "Yeterli bakiyeye sahip de\u011filsiniz.\nHesab\u0131n\u0131za #arg1 daha ekleyin.");
   }
}
