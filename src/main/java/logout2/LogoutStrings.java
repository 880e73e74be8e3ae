/*
 * Holds the texts for a logout confirmation dialog: a title, a subtitle, and cancel and confirm
 * button labels. Each text is a static StringRes constant, and each is also returned by a getter
 * on the shared INSTANCE.
 */
package logout2;

import androidx.compose.runtime.Immutable;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@Immutable
public final class LogoutStrings {
  @NotNull
  public static final LogoutStrings INSTANCE = new LogoutStrings();
  /**
   * Uses ten text slots. The English text comes first, the second, ninth and tenth slots hold
   * other variants, and slots three to eight are null.
   */
  @NotNull
  public static final StringRes logoutAlertMsgTitle = new StringRes("Log out now?",
          "\u0905\u092d\u0940 \u0911\u092b\u0932\u093e\u0907\u0928 \u091c\u093e\u090f", null, null, null, null, null,
          null,
          "\u0986\u09aa\u09a8\u09bf \u09b2\u0997\u0986\u0989\u099f \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8?",
          "\u00c7\u0131k\u0131\u015f yapmak istiyor musunuz?");
  /**
   * Follows the same layout as the title, with four slots filled and six null.
   */
  @NotNull
  public static final StringRes logoutAlertMsgSubTitle = new StringRes("You can always log back in whenever you need us.",
          "\u091c\u092c \u092d\u0940 \u0906\u092a\u0915\u094b \u0939\u092e\u093e\u0930\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0939\u094b, \u0906\u092a \u0932\u0949\u0917 \u0907\u0928 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902\u0964",
          null, null, null, null, null, null,
          "\u0986\u09aa\u09a8\u09be\u09b0 \u09af\u0996\u09a8\u0987 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 \u09b9\u09ac\u09c7, \u0986\u09aa\u09a8\u09bf \u0986\u09ac\u09be\u09b0 \u09b2\u0997 \u0987\u09a8 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8\u0964",
          "Bize ihtiyac\u0131n\u0131z oldu\u011funda tekrar giri\u015f yapabilirsiniz.");
  /**
   * Cancel label, paired with confirmBtnText as the dialog's two button texts. It uses the same
   * four-filled, six-null slot layout.
   */
  @NotNull
  public static final StringRes cancelBtnText = new StringRes("Cancel", "\u0915\u0948\u0902\u0938\u0932 \u0915\u0930\u0947\u0902",
          null, null, null, null, null, null, "\u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09c1\u09a8", "\u0130ptal");
  /**
   * Confirm label, with the same slot layout as the other three constants.
   */
  @NotNull
  public static final StringRes confirmBtnText = new StringRes("Log out",
          "\u0932\u0949\u0917 \u0906\u0909\u091f \u0915\u0930\u0947\u0902", null, null, null, null, null, null,
          "\u09b2\u0997\u0986\u0989\u099f \u0995\u09b0\u09c1\u09a8", "\u00c7\u0131k\u0131\u015f yap");

  /**
   * Each getter returns the static constant itself. Reading the field directly or calling the
   * getter on INSTANCE therefore gives the same object.
   */
  @NotNull
  public final StringRes getLogoutAlertMsgTitle() {
    return logoutAlertMsgTitle;
  }
  @NotNull
  public final StringRes getLogoutAlertMsgSubTitle() {
    return logoutAlertMsgSubTitle;
  }
  @NotNull
  public final StringRes getCancelBtnText() {
    return cancelBtnText;
  }
  @NotNull
  public final StringRes getConfirmBtnText() {
    return confirmBtnText;
  }
}
