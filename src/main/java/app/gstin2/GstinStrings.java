/*
 * Holds the texts for the GSTIN dialog as eighteen StringRes constants, one per title, message,
 * button label and error, each with exactly one getter. The static block first creates the shared
 * INSTANCE and then builds every StringRes. Each getter is an instance method that returns a
 * static final field, so callers need an instance, normally INSTANCE. Every instance returns the
 * same objects, and no field is ever reassigned.
 */
package app.gstin2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * There is no declared constructor, so the implicit public no-argument one exists, but any
 * instance it creates reads the same static values.
 */
@StabilityInferred(parameters = 0)
public final class GstinStrings {
  /**
   * Gives callers an object on which to call the instance getters without creating their own.
   */
  @NotNull
  public static final GstinStrings INSTANCE;

  @NotNull
  public static final StringRes addGstinTitle;

  @NotNull
  public static final StringRes subtitle;

  @NotNull
  public static final StringRes confirmButton;

  @NotNull
  public static final StringRes saveDetailsButton;

  @NotNull
  public static final StringRes editGstinButton;

  @NotNull
  public static final StringRes yourOrdersWillBeBilledAt;

  @NotNull
  public static final StringRes removeGstDetailsTitle;

  @NotNull
  public static final StringRes removeGstDetailsMessage;

  @NotNull
  public static final StringRes closeConfirmTitle;

  @NotNull
  public static final StringRes closeConfirmMessage;

  @NotNull
  public static final StringRes noButton;

  @NotNull
  public static final StringRes yesButton;

  @NotNull
  public static final StringRes gstinRequiredError;

  @NotNull
  public static final StringRes gstinInvalidError;

  @NotNull
  public static final StringRes failedToFetchGstinError;

  @NotNull
  public static final StringRes removeGstinButtonTxt;

  @NotNull
  public static final StringRes fetchingButtonTxt;

  @NotNull
  public static final StringRes gstinTxt;

  static {
    // INSTANCE is set before the StringRes fields, which is harmless because the implicit
    // constructor reads none of them.
    GstinStrings instance = new GstinStrings();
    INSTANCE = instance;
    // Every StringRes call here passes ten arguments in the same layout: English text first,
    // escaped text second, null in places three through eight, escaped text ninth and a
    // Latin-script translation tenth. A new entry must fill the same positions to line up with the
    // others.
    addGstinTitle = new StringRes("Add GSTIN", "GSTIN \u091c\u094b\u0921\u093c\u0947\u0902", null, null, null, null, null, null, "GSTIN \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "GSTIN Ekle");
    // The term GSTIN stays in Latin letters inside the second and ninth arguments, as the
    // unescaped GSTIN in them shows.
    subtitle = new StringRes("Add your GSTIN and get GST invoices on your subsequent orders", "\u0905\u092a\u0928\u093e GSTIN \u091c\u094b\u0921\u093c\u0947\u0902 \u0914\u0930 \u0905\u092a\u0928\u0947 \u0906\u0917\u0947 \u0915\u0947 \u0911\u0930\u094d\u0921\u0930 \u092a\u0930 GST \u091a\u093e\u0932\u093e\u0928 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09be\u09b0 GSTIN \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8 \u098f\u09ac\u0982 \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0 \u0985\u09b0\u09cd\u09a1\u09be\u09b0\u09c7 GST \u0987\u09a8\u09ad\u09af\u09bc\u09c7\u09b8 \u09aa\u09be\u09a8", "GSTIN'inizi ekleyin ve sonraki sipari\u015f\u09bclerinizde GST faturalar\u0131 al\u0131n");
    // confirmButton, saveDetailsButton and editGstinButton are separate entries, so changing one
    // button label leaves the other two untouched.
    confirmButton = new StringRes("Confirm", "\u092a\u0941\u0937\u094d\u091f\u093f \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09c1\u09a8", "Onayla");
    saveDetailsButton = new StringRes("Save Details", "\u0935\u093f\u0935\u0930\u0923 \u0938\u0947\u0935 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09ac\u09bf\u09ac\u09b0\u09a3 \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09c1\u09a8", "Detaylar\u0131 Kaydet");
    editGstinButton = new StringRes("Edit GSTIN", "GSTIN \u0938\u0902\u092a\u093e\u0926\u093f\u0924 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "GSTIN \u09b8\u09ae\u09cd\u09aa\u09be\u09a6\u09a8\u09be \u0995\u09b0\u09c1\u09a8", "GSTIN D\u00fczenle");
    // This text ends in "at" and holds no placeholder, so any billing detail shown with it has to
    // be supplied separately.
    yourOrdersWillBeBilledAt = new StringRes("Your orders will be billed at", "\u0906\u092a\u0915\u0947 \u0911\u0930\u094d\u0921\u0930 \u0915\u093e \u092c\u093f\u0932 \u0907\u0938 \u092a\u0930 \u0915\u093f\u092f\u093e \u091c\u093e\u090f\u0917\u093e", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09be\u09b0 \u0985\u09b0\u09cd\u09a1\u09be\u09b0\u0997\u09c1\u09b2\u09bf\u09b0 \u09ac\u09bf\u09b2 \u09a6\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09ac\u09c7", "Sipari\u015fleriniz \u015furada faturaland\u0131r\u0131lacak");
    // The removal title and message are separate entries, and the title keeps its question mark in
    // all four filled places.
    removeGstDetailsTitle = new StringRes("Remove GST Details?", "GST \u0935\u093f\u0935\u0930\u0923 \u0939\u091f\u093e\u090f\u0902?", null, null, null, null, null, null, "GST \u09ac\u09bf\u09ac\u09b0\u09a3 \u09b8\u09b0\u09be\u09a8?", "GST Detaylar\u0131n\u0131 Kald\u0131r?");
    removeGstDetailsMessage = new StringRes("You can always add it back again later if you change your mind", "\u092f\u0926\u093f \u0906\u092a \u0905\u092a\u0928\u093e \u092e\u0928 \u092c\u0926\u0932\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u0906\u092a \u0907\u0938\u0947 \u092c\u093e\u0926 \u092e\u0947\u0902 \u092b\u093f\u0930 \u0938\u0947 \u091c\u094b\u0921\u093c \u0938\u0915\u0924\u0947 \u0939\u0948\u0902", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09bf \u09af\u09a6\u09bf \u09ae\u09a8 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c7\u09a8 \u09a4\u09ac\u09c7 \u09aa\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u098f\u099f\u09bf \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8", "Fikrini de\u011fi\u015ftirirsen daha sonra tekrar ekleyebilirsin");
    closeConfirmTitle = new StringRes("Are you sure?", "\u0915\u094d\u092f\u093e \u0906\u092a \u0938\u0941\u0928\u093f\u0936\u094d\u091a\u093f\u0924 \u0939\u0948\u0902?", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4?", "Emin misiniz?");
    // Its English text warns that added GST information is lost on exit, so it belongs with
    // closeConfirmTitle just above.
    closeConfirmMessage = new StringRes("The GST information you\u2019ve added will not be saved if you exit now", "\u092f\u0926\u093f \u0906\u092a \u0905\u092d\u0940 \u092c\u093e\u0939\u0930 \u0928\u093f\u0915\u0932\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u0906\u092a\u0928\u0947 \u091c\u094b GST \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u091c\u094b\u0921\u093c\u0940 \u0939\u0948 \u0935\u0939 \u0938\u0939\u0947\u091c\u0940 \u0928\u0939\u0940\u0902 \u091c\u093e\u090f\u0917\u0940", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09bf \u09af\u09a6\u09bf \u098f\u0996\u09a8 \u09ac\u09c7\u09b0\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u09a8 \u09a4\u09ac\u09c7 \u0986\u09aa\u09a8\u09bf \u09af\u09c7 GST \u09a4\u09a5\u09cd\u09af \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c7\u099b\u09c7\u09a8 \u09a4\u09be \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09bf\u09a4 \u09b9\u09ac\u09c7 \u09a8\u09be", "\u015eimdi \u00e7\u0131karsan\u0131z ekledi\u011finiz GST bilgileri kayded");
    // noButton and yesButton carry no dialog-specific wording, so one pair can serve both the
    // removal and the close confirmation.
    noButton = new StringRes("No", "\u0928\u0939\u0940\u0902", null, null, null, null, null, null, "\u09a8\u09be", "Hay\u0131r");
    yesButton = new StringRes("Yes", "\u0939\u093e\u0901", null, null, null, null, null, null, "\u09b9\u09cd\u09af\u09be\u0981", "Evet");
    // The two validation errors are distinct: gstinRequiredError covers empty input and
    // gstinInvalidError malformed input, and which one applies is decided outside this class.
    gstinRequiredError = new StringRes("GSTIN is required", "GSTIN \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948", null, null, null, null, null, null, "GSTIN \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8", "GSTIN gereklidir");
    gstinInvalidError = new StringRes("Please enter a valid GSTIN", "\u0915\u0943\u092a\u092f\u093e \u090f\u0915 \u0935\u0948\u0927 GSTIN \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u098f\u0995\u099f\u09bf \u09ac\u09c8\u09a7 GSTIN \u09b2\u09bf\u0996\u09c1\u09a8", "L\u00fctfen ge\u00e7erli bir GSTIN girin");
    // Its English text ends in a retry question rather than a plain statement.
    failedToFetchGstinError = new StringRes("Failed to fetch GST details, Try again?", "GST \u0935\u093f\u0935\u0930\u0923 \u0932\u093e\u0928\u0947 \u092e\u0947\u0902 \u0935\u093f\u092b\u0932, \u092b\u093f\u0930 \u0938\u0947 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902?", null, null, null, null, null, null, "GST \u09ac\u09bf\u09ac\u09b0\u09a3 \u0986\u09a8\u09be \u09ac\u09cd\u09af\u09b0\u09cd\u09a5 \u09b9\u09af\u09bc\u09c7\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8?", "GST detaylar\u0131 al\u0131namad\u0131, Tekrar deneyin?");
    removeGstinButtonTxt = new StringRes("Remove GSTIN", "GSTIN \u0939\u091f\u093e\u090f\u0902", null, null, null, null, null, null, "GSTIN \u09b8\u09b0\u09be\u09a8", "GSTIN Kald\u0131r");
    // This text ends in an ellipsis in every filled place, which suits a waiting state rather than
    // an action.
    fetchingButtonTxt = new StringRes("Fetching GST details, please wait...", "GST \u0935\u093f\u0935\u0930\u0923 \u0932\u093e\u090f \u091c\u093e \u0930\u0939\u0947 \u0939\u0948\u0902, \u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u0947\u0902...", null, null, null, null, null, null, "GST \u09ac\u09bf\u09ac\u09b0\u09a3 \u0986\u09a8\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8...", "GST detaylar\u0131 al\u0131n\u0131yor, l\u00fctfen bekleyin...");
    // The same string GSTIN is passed in all four filled places, so every language shows an
    // identical label.
    gstinTxt = new StringRes("GSTIN", "GSTIN", null, null, null, null, null, null, "GSTIN", "GSTIN");
  }

  /**
   * Getter names do not always match the field's casing, as with addGstinTitle here, so find the
   * field from the getter's body rather than its name.
   */
  @NotNull
  public final StringRes getAddGSTINTitle() {
    return addGstinTitle;
  }

  @NotNull
  public final StringRes getCloseConfirmMessage() {
    return closeConfirmMessage;
  }

  @NotNull
  public final StringRes getCloseConfirmTitle() {
    return closeConfirmTitle;
  }

  @NotNull
  public final StringRes getConfirmButton() {
    return confirmButton;
  }

  @NotNull
  public final StringRes getEditGstinButton() {
    return editGstinButton;
  }

  /**
   * Returns failedToFetchGstinError, although the method name capitalizes GSTIN differently from
   * the field.
   */
  @NotNull
  public final StringRes getFailedToFetchGSTINError() {
    return failedToFetchGstinError;
  }

  @NotNull
  public final StringRes getFetchingButtonTxt() {
    return fetchingButtonTxt;
  }

  /**
   * Returns gstinTxt; callers must use this mixed casing exactly as written.
   */
  @NotNull
  public final StringRes getGstINTxt() {
    return gstinTxt;
  }

  @NotNull
  public final StringRes getGstinInvalidError() {
    return gstinInvalidError;
  }

  @NotNull
  public final StringRes getGstinRequiredError() {
    return gstinRequiredError;
  }

  @NotNull
  public final StringRes getNoButton() {
    return noButton;
  }

  /**
   * Returns removeGstinButtonTxt, although the method name spells GSTIN in capitals.
   */
  @NotNull
  public final StringRes getRemoveGSTINButtonTxt() {
    return removeGstinButtonTxt;
  }

  @NotNull
  public final StringRes getRemoveGstDetailsMessage() {
    return removeGstDetailsMessage;
  }

  @NotNull
  public final StringRes getRemoveGstDetailsTitle() {
    return removeGstDetailsTitle;
  }

  @NotNull
  public final StringRes getSaveDetailsButton() {
    return saveDetailsButton;
  }

  /**
   * The field is named subtitle with no dialog prefix, so this getter is the only link between it
   * and the GSTIN texts.
   */
  @NotNull
  public final StringRes getSubtitle() {
    return subtitle;
  }

  @NotNull
  public final StringRes getYesButton() {
    return yesButton;
  }

  @NotNull
  public final StringRes getYourOrdersWillBeBilledAt() {
    return yourOrdersWillBeBilledAt;
  }
}
