/*
 * A singleton that holds the localized text for the promotion UI: a "more" label with a #arg1
 * placeholder, a learn-more label and a "new" badge. Every StringRes is built once in the static
 * initializer and read through the getters on INSTANCE.
 */
package app.promotions;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class PromoStrings {
   @NotNull
   public static final PromoStrings INSTANCE;
   @NotNull
   public static final StringRes morePromoTxt;
   @NotNull
   public static final StringRes learnMore;
   @NotNull
   public static final StringRes newBadge;

   @NotNull
   public final StringRes getMorePromoTxt() {
      return morePromoTxt;
   }

   @NotNull
   public final StringRes getLearnMore() {
      return learnMore;
   }

   /**
    * The getter's name is different from the field's name, so callers that use the getter see it
    * as "new".
    */
   @NotNull
   public final StringRes getNew() {
      return newBadge;
   }

   static {
      INSTANCE = new PromoStrings();
      // Each language variant keeps the #arg1 token, but the token comes before the word in some
      // languages and after it in others.
      morePromoTxt = new StringRes("#arg1 More", "\u0914\u0930 #arg1", null, null, null, null, null, null, "\u0986\u09b0\u09cb #arg1", "#arg1 Daha fazla");
      learnMore = new StringRes("Learn More", "\u0914\u0930 \u091c\u093e\u0928\u0947\u0902", null, null, null, null, null, null, "\u0986\u09b0\u0993 \u099c\u09be\u09a8\u09c1\u09a8", "Daha Fazla Bilgi");
      newBadge = new StringRes("NEW", "\u0928\u092f\u093e", null, null, null, null, null, null, "\u09a8\u09a4\u09c1\u09a8", "YEN\u0130");
   }
}
