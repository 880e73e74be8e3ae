/*
 * Holds one shared localized title. The static initializer builds the singleton and the title
 * once, and the title is exposed both as a static field and through an instance getter.
 */
package app.paytm3;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class PaytmWalletStrings {

   @NotNull
   public static final PaytmWalletStrings instance;

   @NotNull
   public static final StringRes paytmTitle;

   @NotNull
   public final StringRes getPaytmTitle() {
      return paytmTitle;
   }

   static {
      PaytmWalletStrings created = new PaytmWalletStrings();
      instance = created;
      String en = "Paytm wallet";
      String hi = "Paytm \u0935\u0949\u0932\u0947\u091f";
      String bn = "\u09aa\u09c7\u099f\u09bf\u098f\u09ae \u0993\u09af\u09bc\u09be\u09b2\u09c7\u099f";
      String tr = "Paytm c\u00fczdan";
      // Only the first, second, ninth and tenth StringRes slots get text, and the other six are
      // passed as null.
      paytmTitle = new StringRes(en, hi, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, bn, tr);
   }
}
