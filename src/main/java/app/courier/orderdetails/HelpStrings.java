/*
 * Holds the fixed texts for order help, such as report issue, refund amount and the file
 * permission prompt, in one shared singleton. A static initializer runs once at class load, builds
 * every StringRes in order and stores eight of them in static final fields. The getters on
 * INSTANCE return those fields. Each StringRes gets ten arguments: the English text first, then
 * other texts, with positions three to eight null in every entry.
 */
package app.courier.orderdetails;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class HelpStrings {
  @NotNull
  public static final StringRes reportIssue;

  @NotNull
  public static final StringRes orderHelp;

  @NotNull
  public static final StringRes refund;

  @NotNull
  public static final StringRes refundAmount;

  @NotNull
  public static final StringRes viewDetails;

  @NotNull
  public static final StringRes shippingLabelDownloaded;

  @NotNull
  public static final StringRes filePermissionNotGranted;

  @NotNull
  public static final StringRes callSupportEmail;

  /**
   * INSTANCE is created before the static block assigns the texts. The constructor is empty and
   * the getters read the static fields only when called, so a constructor that read those fields
   * would see null.
   */
  @NotNull
  public static final HelpStrings INSTANCE = new HelpStrings();

  /**
   * Private and empty, and INSTANCE is the only object ever built, so callers reach the texts
   * through INSTANCE or the static fields.
   */
  private HelpStrings() {
  }

  /**
   * Each of the eight getters returns its static field unchanged, so Java callers get the same
   * object from the getter as from the public field.
   */
  @NotNull
  public final StringRes getReportIssue() {
    return reportIssue;
  }

  @NotNull
  public final StringRes getOrderHelp() {
    return orderHelp;
  }

  @NotNull
  public final StringRes getRefund() {
    return refund;
  }

  @NotNull
  public final StringRes getRefundAmount() {
    return refundAmount;
  }

  @NotNull
  public final StringRes getViewDetails() {
    return viewDetails;
  }

  @NotNull
  public final StringRes getShippingLabelDownloaded() {
    return shippingLabelDownloaded;
  }

  @NotNull
  public final StringRes getFilePermissionNotGranted() {
    return filePermissionNotGranted;
  }

  @NotNull
  public final StringRes getCallSupportEmail() {
    return callSupportEmail;
  }

  static {
    // Some entries are built but not kept in any field.
    new StringRes("Order details", "\u0911\u0930\u094d\u0921\u0930 \u0915\u0947 \u0921\u093f\u091f\u0947\u0932\u094d\u0938", null, null, null, null, null, null, "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3\u09c0", "Sipari\u015f detaylar\u0131");
    new StringRes("Track Order", "\u0911\u0930\u094d\u0921\u0930 \u091f\u094d\u0930\u0948\u0915 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995 \u0995\u09b0\u09c1\u09a8", "Sipari\u015fi Takip Et");
    // Positions three to eight are null here as in every entry, and only the first, second, ninth
    // and tenth texts are given.
    reportIssue = new StringRes("Report issue", "\u0938\u092e\u0938\u094d\u092f\u093e \u0915\u0940 \u0930\u093f\u092a\u094b\u0930\u094d\u091f \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09b0\u09bf\u09aa\u09cb\u09b0\u09cd\u099f \u09b8\u09ae\u09b8\u09cd\u09af\u09be", "Rapor sorunu");
    orderHelp = new StringRes("Order help", "\u0911\u0930\u094d\u0921\u0930 \u0938\u0939\u093e\u092f\u0924\u093e", null, null, null, null, null, null, "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af", "Sipari\u015f yard\u0131m\u0131");
    new StringRes("Want to cancel this order?", "\u0907\u0938 \u0911\u0930\u094d\u0921\u0930 \u0915\u094b \u0915\u0948\u0902\u0938\u093f\u0932 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?", null, null, null, null, null, null, "\u0985\u09b0\u09cd\u09a1\u09be\u09b0\u099f\u09bf \u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u0987", "Bu sipari\u015fi iptal mi etmek istiyorsunuz?");
    new StringRes("Cancel", "\u0915\u0948\u0902\u0938\u0932", null, null, null, null, null, null, "\u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09c1\u09a8", "\u0130ptal");
    // The #arg1 token appears in all four non-null texts of refund and of refundAmount, so each
    // text keeps the same argument slot.
    refund = new StringRes("REFUND #arg1", "\u0930\u093f\u092b\u0902\u0921 #arg1", null, null, null, null, null, null, "\u09b0\u09bf\u09ab\u09be\u09a8\u09cd\u09a1 #arg1", "\u0130ADE #arg1");
    refundAmount = new StringRes("Refund amount: #arg1", "\u0930\u093f\u092b\u0902\u0921 \u0930\u093e\u0936\u093f: #arg1", null, null, null, null, null, null, "\u09b0\u09bf\u09ab\u09be\u09a8\u09cd\u09a1\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3: #arg1", "\u0130ade tutar\u0131: #arg1");
    viewDetails = new StringRes("View details", "\u0921\u093f\u091f\u0947\u0932\u094d\u0938 \u0926\u0947\u0916\u0947\u0902", null, null, null, null, null, null, "\u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4 \u09a6\u09c7\u0996\u09c1\u09a8", "Detaylar\u0131 g\u00f6r\u00fcnt\u00fcle");
    shippingLabelDownloaded = new StringRes("Shipping label downloaded successfully", "\u0936\u093f\u092a\u093f\u0902\u0917 \u0932\u0947\u092c\u0932 \u0938\u092b\u0932\u0924\u093e\u092a\u0942\u0930\u094d\u0935\u0915 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0939\u094b \u0917\u092f\u093e \u0939\u0948", null, null, null, null, null, null, "\u09b6\u09bf\u09aa\u09bf\u0982 \u09b2\u09c7\u09ac\u09c7\u09b2 \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u09f7", "Kargo etiketi ba\u015far\u0131yla indirildi");
    filePermissionNotGranted = new StringRes("Please provide file permission", "\u0915\u0943\u092a\u092f\u093e \u092b\u093c\u093e\u0907\u0932 \u0905\u0928\u0941\u092e\u0924\u093f \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09ab\u09be\u0987\u09b2 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c1\u09a8", "L\u00fctfen dosya izni verin");
    // Last assignment in the block. After it all eight fields are set, and none is reassigned, so
    // each getter returns the same object on every call.
    callSupportEmail = new StringRes("Call support or email us", "\u0938\u092a\u094b\u0930\u094d\u091f \u0915\u094b \u0915\u0949\u0932 \u0915\u0930\u0947\u0902 \u092f\u093e \u0908\u092e\u0947\u0932 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09b8\u09be\u09aa\u09cb\u09b0\u09cd\u099f \u098f\u09b0 \u099c\u09a8\u09cd\u09af \u0995\u09b2 \u0995\u09b0\u09c1\u09a8 \u0985\u09a5\u09ac\u09be \u0987\u09ae\u09c7\u09b2 \u0995\u09b0\u09c1\u09a8", "Destek hatt\u0131n\u0131 aray\u0131n veya bize e-posta g\u00f6nderin");
  }
}
