/*
 * Holds two localized text resources for the home screen as static constants created once when the
 * class loads. The getters always return those same StringRes instances, so callers can compare or
 * cache them.
 */
package app.home.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class HomeStrings {
   @NotNull
   public static final StringRes pickupFromText;
   @NotNull
   public static final StringRes loaderMessageText;
   /**
    * The single shared instance; the class keeps no per-instance state, so it only gives access to
    * the static texts.
    */
   @NotNull
   public static final HomeStrings INSTANCE;

   @NotNull
   public final StringRes getPickupFrom() {
      return pickupFromText;
   }

   @NotNull
   public final StringRes getLoaderMessage() {
      return loaderMessageText;
   }

   static {
      // INSTANCE is set before the texts, but both are assigned within this one static block
      // before any outside code can read them.
      INSTANCE = new HomeStrings();
      // The first argument is the readable base text "Pick up from". Later positions fill further
      // language slots of StringRes in its own positional order, and null marks a slot with no
      // text.
      pickupFromText = new StringRes("Pick up from",
            "\u092a\u093f\u0915\u0905\u092a \u0932\u094b\u0915\u0947\u0936\u0928", null, null, null, null, null, null,
            "\u09aa\u09bf\u0995\u0986\u09aa\u09c7\u09b0 \u09a0\u09bf\u0995\u09be\u09a8\u09be", "Buradan teslim al");
      // Passes text in more slots than pickupFromText does; the two null positions remain empty
      // for this resource.
      loaderMessageText = new StringRes("Please wait\u2026",
            "\u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u0947\u0902\u2026",
            "\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c95\u0cbe\u0caf\u0cbf\u0cb0\u0cbf\u2026",
            "\u0ba4\u0baf\u0bb5\u0bc1\u0b9a\u0bc6\u0baf\u0bcd\u0ba4\u0bc1 \u0b95\u0bbe\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd\u2026",
            "\u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f \u0c35\u0c47\u0c1a\u0c3f \u0c09\u0c02\u0c21\u0c02\u0c21\u0c3f\u2026",
            "\u0915\u0943\u092a\u092f\u093e \u0925\u093e\u0902\u092c\u093e\u2026", null, null,
            "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9\u09aa\u09c2\u09b0\u09cd\u09ac\u0995 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8\u2026",
            "L\u00fctfen bekleyin\u2026");
   }
}
