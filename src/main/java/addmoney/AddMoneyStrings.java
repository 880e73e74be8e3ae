/*
 * Holds the fixed, localized texts for an add-money screen as static StringRes constants, built
 * once when the class loads and read through instance getters on the shared INSTANCE. The getters
 * only return the static fields, so every instance hands back the same objects. Each StringRes
 * gets ten arguments: English text first, other-language text in the second, ninth and tenth
 * slots, and null in the six slots between them.
 */
package addmoney;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class AddMoneyStrings {
   @NotNull
   public static final AddMoneyStrings INSTANCE;
   @NotNull
   public static final StringRes addMoney;
   @NotNull
   public static final StringRes enterAmount;
   @NotNull
   public static final StringRes proceed;
   @NotNull
   public static final StringRes minAmountMsg;

   @NotNull
   public final StringRes getAddMoney() {
      return addMoney;
   }

   @NotNull
   public final StringRes getEnterAmount() {
      return enterAmount;
   }

   @NotNull
   public final StringRes getProceed() {
      return proceed;
   }

   @NotNull
   public final StringRes getMinAmountMsg() {
      return minAmountMsg;
   }

   static {
      // The static block runs once, on first use of the class, so these objects are shared by all
      // callers and never rebuilt.
      INSTANCE = new AddMoneyStrings();
      addMoney = new StringRes("Add money", "\u092a\u0948\u0938\u0947 \u091c\u094b\u0921\u093c\u0947\u0902", null, null, null, null, null, null, "\u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Para ekle");
      enterAmount = new StringRes("Enter amount", "\u0930\u093e\u0936\u093f \u0921\u093e\u0932\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8", "Tutar girin");
      proceed = new StringRes("Proceed", "\u0906\u0917\u0947 \u092c\u095d\u0947\u0902", null, null, null, null, null, null, "\u098f\u0997\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u09a8", "Devam et");
      // Unlike the other three texts, every filled slot here contains the #arg1 token, the only
      // placeholder this file uses.
      minAmountMsg = new StringRes("Kindly add #arg1 or more to proceed", "\u0915\u0943\u092a\u092f\u093e \u0906\u0917\u0947 \u092c\u0922\u093c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f #arg1 \u092f\u093e \u0905\u0927\u093f\u0915 \u091c\u094b\u0921\u093c\u0947\u0902", null, null, null, null, null, null, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u098f\u0997\u09bf\u09df\u09c7 \u09af\u09c7\u09a4\u09c7 #arg1 \u09ac\u09be \u09a4\u09be\u09b0 \u09ac\u09c7\u09b6\u09bf \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Devam etmek i\u00e7in l\u00fctfen #arg1 veya daha fazlas\u0131n\u0131 ekleyin");
   }
}
