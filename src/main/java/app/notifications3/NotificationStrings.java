/*
 * Keeps four fixed localized texts for a notification prompt as StringRes fields, built once in
 * the static initializer and reached through getters on the single instance. Each StringRes gets
 * ten arguments: English first, other texts second, ninth and tenth, and null for the six in
 * between.
 */
package app.notifications3;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NotificationStrings {
  /**
   * Assigned from a local variable before any text is built, so it already exists when the
   * remaining assignments run.
   */
  public static final NotificationStrings instance;
  public static final StringRes enableNotificationTitle;
  public static final StringRes allowNotificationTitle;
  public static final StringRes allowNotificationText;
  public static final StringRes getOrderUpdatesText;

  static {
    NotificationStrings notificationStrings = new NotificationStrings();
    instance = notificationStrings;
    // The only text here that mentions offers; allowNotificationTitle covers order updates alone.
    enableNotificationTitle =
        new StringRes(
            "Enable notifications to receive latest offers and live order updates",
            "\u0928\u0935\u0940\u0928\u0924\u092e \u0911\u092b\u093c\u0930 \u0914\u0930 \u0932\u093e\u0907\u0935 \u0911\u0930\u094d\u0921\u0930 \u0905\u092a\u0921\u0947\u091f \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0928\u094b\u091f\u093f\u092b\u093f\u0915\u0947\u0936\u0928 \u0938\u0915\u094d\u0937\u092e \u0915\u0930\u0947\u0902",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09b8\u09b0\u09cd\u09ac\u09b6\u09c7\u09b7 \u0985\u09ab\u09be\u09b0 \u098f\u09ac\u0982 \u09b2\u09be\u0987\u09ad \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u0986\u09aa\u09a1\u09c7\u099f \u09aa\u09c7\u09a4\u09c7 \u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u09b8\u0995\u09cd\u09b7\u09ae \u0995\u09b0\u09c1\u09a8\u0964",
            "En son teklifleri ve canl\u0131 sipari\u015f g\u00fcncellemelerini almak i\u00e7in bildirimleri etkinle\u015ftirin");
    // Assigned before allowNotificationTitle although declared after it; the order does no harm
    // because nothing reads these fields during the block.
    allowNotificationText =
        new StringRes(
            "Allow notifications",
            "\u0928\u094b\u091f\u093f\u092b\u093f\u0915\u0947\u0936\u0928 \u0915\u0940 \u0905\u0928\u0941\u092e\u0924\u093f \u0926\u0947\u0902",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8",
            "Bildirimlere izin ver");
    allowNotificationTitle =
        new StringRes(
            "Allow notifications to get live order updates",
            "\u0932\u093e\u0907\u0935 \u0911\u0930\u094d\u0921\u0930 \u0905\u092a\u0921\u0947\u091f \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0928\u094b\u091f\u093f\u092b\u093f\u0915\u0947\u0936\u0928 \u0915\u094b \u0905\u0928\u0941\u092e\u0924\u093f \u0926\u0947\u0902",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09b2\u09be\u0987\u09ad \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u0986\u09aa\u09a1\u09c7\u099f \u09aa\u09c7\u09a4\u09c7 \u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8\u0964",
            "Canl\u0131 sipari\u015f g\u00fcncellemeleri almak i\u00e7in bildirimlere izin verin");
    // Short phrase with the same ten-argument layout; a new entry needs its own getter to be read
    // through instance like the others.
    getOrderUpdatesText =
        new StringRes(
            "Get order updates",
            "\u0911\u0930\u094d\u0921\u0930 \u0905\u092a\u0921\u0947\u091f \u092a\u093e\u090f\u0901",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u0986\u09aa\u09a1\u09c7\u099f \u09aa\u09be\u09a8\u0964",
            "Sipari\u015f g\u00fcncellemelerini al\u0131n");
  }

  /**
   * Each getter returns a static field directly, so any NotificationStrings object gives the same
   * four StringRes objects.
   */
  @NotNull
  public final StringRes getAllowNotificationText() {
    return allowNotificationText;
  }

  @NotNull
  public final StringRes getAllowNotificationTitle() {
    return allowNotificationTitle;
  }

  @NotNull
  public final StringRes getEnableNotificationTitle() {
    return enableNotificationTitle;
  }

  /**
   * Returns getOrderUpdatesText; there is no getter for instance.
   */
  @NotNull
  public final StringRes getGetOrderUpdatesText() {
    return getOrderUpdatesText;
  }
}
