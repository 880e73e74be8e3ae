/*
 * Holds the localized texts for an amount-review screen as shared constants, each a StringRes
 * built from an English text, a second text, six null slots and two more texts. The title is set
 * where it is declared and the other three in the static block. Java runs static initializers in
 * textual order, so all four are set once the class is loaded, before INSTANCE or any getter can
 * be reached from outside. The getters are instance methods that only return the static fields, so
 * Java callers go through INSTANCE to read them.
 */
package app.amount;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ReviewAmountStrings {
   /**
    * Sole instance, made here so the instance getters can be called; it holds no state of its own.
    */
   @NotNull
   public static final app.amount.ReviewAmountStrings INSTANCE = new app.amount.ReviewAmountStrings();
   /**
    * Argument order is the same in every StringRes here: the English text, a second text, six
    * nulls, then two more texts. A new text for one of the null slots must go in the same position
    * in all four constants.
    */
   @NotNull
   public static final StringRes title = new StringRes("Review amount", "\u0930\u093e\u0936\u093f \u091c\u093e\u0902\u091a\u0947", null, null, null, null, null, null, "\u09ad\u09be\u09dc\u09be \u09aa\u09b0\u09cd\u09af\u09be\u09b2\u09cb\u099a\u09a8\u09be \u0995\u09b0\u09c1\u09a8", "Tutar\u0131 incele");
   /**
    * Set in the static block below, not here; being final, it is assigned exactly once.
    */
   @NotNull
   public static final StringRes collectAmountInfoTxt;
   @NotNull
   public static final StringRes informationTxt;
   @NotNull
   public static final StringRes confirmBtnTxt;

   /**
    * Returns the shared static, so every caller gets the same StringRes object.
    */
   @NotNull
   public final StringRes getTitle() {
      return title;
   }

   @NotNull
   public final StringRes getCollectAmountInfoTxt() {
      return collectAmountInfoTxt;
   }

   @NotNull
   public final StringRes getInformationTxt() {
      return informationTxt;
   }

   @NotNull
   public final StringRes getConfirmBtnTxt() {
      return confirmBtnTxt;
   }

   static {
      // Runs after title is set and before any getter can be used from outside the class.
      collectAmountInfoTxt = new StringRes("Will be collected from receiver at the drop location", "\u0921\u094d\u0930\u093e\u092a \u0932\u094b\u0915\u0947\u0936\u0928 \u092a\u0930 \u092a\u094d\u0930\u093e\u092a\u094d\u0924\u0915\u0930\u094d\u0924\u093e \u0938\u0947 \u0915\u0932\u0947\u0915\u094d\u091f \u0915\u093f\u092f\u093e \u091c\u093e\u090f\u0917\u093e", null, null, null, null, null, null, "\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf\u09b0 \u09b8\u09ae\u09af\u09bc \u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0\u09c7\u09b0 \u0995\u09be\u099b \u09a5\u09c7\u0995\u09c7 \u09b8\u0982\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09be \u09b9\u09ac\u09c7", "B\u0131rakma konumunda al\u0131c\u0131dan tahsil edilecek");
      informationTxt = new StringRes("Amount cannot be edited after placing the order", "\u0911\u0930\u094d\u0921\u0930 \u0926\u0947\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926 \u0930\u093e\u0936\u093f \u092c\u0926\u0932\u0940 \u0928\u0939\u0940\u0902 \u091c\u093e \u0938\u0915\u0924\u0940", null, null, null, null, null, null, "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09a6\u09c7\u0993\u09af\u09bc\u09be\u09b0 \u09aa\u09b0 \u09ad\u09be\u09dc\u09be \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09af\u09be\u09ac\u09c7 \u09a8\u09be", "Sipari\u015f verildikten sonra tutar d\u00fczenlenemez");
      confirmBtnTxt = new StringRes("Confirm Amount", "\u0930\u093e\u0936\u093f \u0915\u094b \u0915\u0928\u094d\u092b\u0930\u094d\u092e \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0995\u09cd\u09af\u09be\u09b6 \u0985\u09a8 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf\u09b0 \u09ad\u09be\u09dc\u09be \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09c1\u09a8", "Tutar\u0131 Onaylay\u0131n");
   }
}
