/*
 * Supplies the fixed text for a profile form with first name, last name, email, GSTIN, business
 * name and registration address fields, plus its title, save button, success message and
 * availability labels. Every entry is a StringRes built once in the static initializer and kept in
 * a public static final field. Callers may read those fields directly or go through INSTANCE and
 * its getters, and both paths return the same object. Nothing here changes after the class is
 * initialized.
 */
package app.editprofile.wiring;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * Compose stability annotation; the class has no type parameters, and its fields are all static
 * and final, so nothing varies per instance.
 */
@StabilityInferred(
   parameters = 0
)
public final class GstStrings {
   /**
    * Shared instance for callers that use the getters. It is created before the static block runs,
    * which does no harm because construction reads none of the fields.
    */
   @NotNull
   public static final GstStrings INSTANCE = new GstStrings();
   /**
    * Validation messages, from firstNameError through gstAddError. Email and GSTIN each have
    * separate blank and invalid messages, so a caller can tell an empty field from a malformed
    * one.
    */
   @NotNull
   public static final StringRes firstNameError;
   @NotNull
   public static final StringRes lastNameError;
   @NotNull
   public static final StringRes emailBlankError;
   @NotNull
   public static final StringRes emailInvalidError;
   @NotNull
   public static final StringRes gstInBlankError;
   @NotNull
   public static final StringRes gstInInvalidError;
   @NotNull
   public static final StringRes companyNameError;
   @NotNull
   public static final StringRes gstAddError;
   /**
    * Opposite status labels kept side by side. Each has its own translations rather than one being
    * built from the other.
    */
   @NotNull
   public static final StringRes notAvailable;
   @NotNull
   public static final StringRes available;
   /**
    * Label for the mobile number, paired with the cannotBeChanged note that follows it.
    */
   @NotNull
   public static final StringRes mobileNumber;
   @NotNull
   public static final StringRes cannotBeChanged;
   /**
    * Field labels matching the validation messages above. The companyName label's English text
    * reads Legal Name of Business, while its error message says business name.
    */
   @NotNull
   public static final StringRes firstName;
   @NotNull
   public static final StringRes lastName;
   @NotNull
   public static final StringRes emailAddress;
   @NotNull
   public static final StringRes gstInNo;
   @NotNull
   public static final StringRes companyName;
   /**
    * Address label whose missing value is reported by gstAddError.
    */
   @NotNull
   public static final StringRes gstRegistrationAdd;
   @NotNull
   public static final StringRes gstDetails;
   /**
    * Button text for saving, followed by the message for a successful update.
    */
   @NotNull
   public static final StringRes save;
   @NotNull
   public static final StringRes updatedSuccessfully;
   @NotNull
   public static final StringRes loadingTxt;

   /**
    * Each getter returns its static field unchanged, so repeated calls give the very same
    * StringRes object as reading the field.
    */
   @NotNull
   public final StringRes getFirstNameError() {
      return firstNameError;
   }

   @NotNull
   public final StringRes getLastNameError() {
      return lastNameError;
   }

   @NotNull
   public final StringRes getEmailBlankError() {
      return emailBlankError;
   }

   @NotNull
   public final StringRes getEmailInvalidError() {
      return emailInvalidError;
   }

   @NotNull
   public final StringRes getGstInBlankError() {
      return gstInBlankError;
   }

   @NotNull
   public final StringRes getGstInInvalidError() {
      return gstInInvalidError;
   }

   @NotNull
   public final StringRes getCompanyNameError() {
      return companyNameError;
   }

   @NotNull
   public final StringRes getGstAddError() {
      return gstAddError;
   }

   @NotNull
   public final StringRes getNotAvailable() {
      return notAvailable;
   }

   @NotNull
   public final StringRes getAvailable() {
      return available;
   }

   @NotNull
   public final StringRes getMobileNumber() {
      return mobileNumber;
   }

   @NotNull
   public final StringRes getCannotBeChanged() {
      return cannotBeChanged;
   }

   @NotNull
   public final StringRes getFirstName() {
      return firstName;
   }

   @NotNull
   public final StringRes getLastName() {
      return lastName;
   }

   @NotNull
   public final StringRes getEmailAddress() {
      return emailAddress;
   }

   @NotNull
   public final StringRes getGstInNo() {
      return gstInNo;
   }

   @NotNull
   public final StringRes getCompanyName() {
      return companyName;
   }

   @NotNull
   public final StringRes getGstRegistrationAdd() {
      return gstRegistrationAdd;
   }

   @NotNull
   public final StringRes getGstDetails() {
      return gstDetails;
   }

   @NotNull
   public final StringRes getSave() {
      return save;
   }

   @NotNull
   public final StringRes getUpdatedSuccessfully() {
      return updatedSuccessfully;
   }

   @NotNull
   public final StringRes getLoadingTxt() {
      return loadingTxt;
   }

   static {
      // Each StringRes here takes ten arguments: the English text, a second translation, six
      // nulls, then two more translations. Every call in this block keeps that layout, so a new
      // entry must match it or its texts land in the wrong slots. Each static final field must be
      // assigned exactly once in this block, or the class will not compile.
      firstNameError = new StringRes("First name required", "\u092a\u0939\u0932\u093e \u0928\u093e\u092e \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948", null, null, null, null, null, null, "\u09a8\u09be\u09ae\u09c7\u09b0 \u09aa\u09cd\u09b0\u09a5\u09ae \u0985\u0982\u09b6 \u0986\u09ac\u09b6\u09cd\u09af\u0995", "Ad gerekli");
      lastNameError = new StringRes("Last name required", "\u0909\u092a\u0928\u093e\u092e \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948", null, null, null, null, null, null, "\u09a8\u09be\u09ae\u09c7\u09b0 \u09b6\u09c7\u09b7 \u0985\u0982\u09b6 \u0986\u09ac\u09b6\u09cd\u09af\u0995", "Soyad\u0131 gerekli");
      emailBlankError = new StringRes("Email required", "\u0908\u092e\u0947\u0932 \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948", null, null, null, null, null, null, "\u0987\u09ae\u09c7\u0987\u09b2 \u0986\u09ac\u09b6\u09cd\u09af\u0995", "E-posta gerekli");
      emailInvalidError = new StringRes("Enter valid email address", "\u092e\u093e\u0928\u094d\u092f \u0908\u092e\u0947\u0932 \u092a\u0924\u093e \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09b8\u09a0\u09bf\u0995 \u0987\u09ae\u09c7\u0987\u09b2 \u09a0\u09bf\u0995\u09be\u09a8\u09be \u09b2\u09bf\u0996\u09c1\u09a8", "Ge\u00e7erli e-posta adresini girin");
      // The token GSTIN stays literal inside every text of both GSTIN messages. GST does the same
      // in the address, registration and details strings.
      gstInBlankError = new StringRes("GSTIN required", "GSTIN \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948", null, null, null, null, null, null, "GSTIN \u0986\u09ac\u09b6\u09cd\u09af\u0995", "GSTIN gerekiyor");
      gstInInvalidError = new StringRes("Please enter a valid GSTIN", "\u0915\u0943\u092a\u092f\u093e \u090f\u0915 \u092e\u093e\u0928\u094d\u092f GSTIN \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09b8\u09a0\u09bf\u0995 GSTIN \u09b2\u09bf\u0996\u09c1\u09a8", "L\u00fctfen ge\u00e7erli bir GSTIN girin");
      companyNameError = new StringRes("Business name required", "\u092c\u093f\u095b\u0928\u0947\u0938 \u0915\u093e \u0928\u093e\u092e \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948", null, null, null, null, null, null, "\u09ac\u09cd\u09af\u09ac\u09b8\u09be\u09b0 \u09a8\u09be\u09ae \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8", "\u015eirket ad\u0131 girilmesi zorunludur");
      gstAddError = new StringRes("GST address required", "GST \u092a\u0924\u093e \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948", null, null, null, null, null, null, "GST \u09a0\u09bf\u0995\u09be\u09a8\u09be \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8", "GST adresi girilmesi zorunludur");
      notAvailable = new StringRes("Not available", "\u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948", null, null, null, null, null, null, "\u0989\u09aa\u09b2\u09ad\u09cd\u09af \u09a8\u09c7\u0987", "Mevcut de\u011fil");
      available = new StringRes("Available", "\u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948", null, null, null, null, null, null, "\u0989\u09aa\u09b2\u09ad\u09cd\u09af \u0986\u099b\u09c7", "Mevcut");
      mobileNumber = new StringRes("Mobile number", "\u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930", null, null, null, null, null, null, "\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0", "Cep telefonu numaras\u0131");
      // Its English text ends in a period, the only entry in this block that does.
      cannotBeChanged = new StringRes("Cannot be changed.", "\u092c\u0926\u0932\u093e \u0928\u0939\u0940\u0902 \u091c\u093e \u0938\u0915\u0924\u093e\u0964", null, null, null, null, null, null, "\u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09af\u09be\u09ac\u09c7 \u09a8\u09be\u0964", "De\u011fi\u015ftirilemez.");
      firstName = new StringRes("First Name", "\u092a\u0939\u0932\u093e \u0928\u093e\u092e", null, null, null, null, null, null, "\u09a8\u09be\u09ae\u09c7\u09b0 \u09aa\u09cd\u09b0\u09a5\u09ae \u0985\u0982\u09b6", "Ad");
      lastName = new StringRes("Last Name", "\u0909\u092a\u0928\u093e\u092e", null, null, null, null, null, null, "\u09a8\u09be\u09ae\u09c7\u09b0 \u09b6\u09c7\u09b7 \u0985\u0982\u09b6", "Soyad\u0131");
      emailAddress = new StringRes("Email Address", "\u0908\u092e\u0947\u0932 \u092a\u0924\u093e", null, null, null, null, null, null, "\u0987\u09ae\u09c7\u0987\u09b2 \u09a0\u09bf\u0995\u09be\u09a8\u09be", "E-posta adresi");
      // The same GSTIN text fills all four set slots, so this label does not change with language.
      gstInNo = new StringRes("GSTIN", "GSTIN", null, null, null, null, null, null, "GSTIN", "GSTIN");
      companyName = new StringRes("Legal Name of Business", "\u092c\u093f\u095b\u0928\u0947\u0938 \u0915\u093e \u0915\u093e\u0928\u0942\u0928\u0940 \u0928\u093e\u092e", null, null, null, null, null, null, "\u09ac\u09cd\u09af\u09ac\u09b8\u09be\u09b0 \u09ac\u09c8\u09a7 \u09a8\u09be\u09ae", "\u015eirketin Ticari Ad\u0131");
      gstRegistrationAdd = new StringRes("GST Registration Address", "GST \u0930\u091c\u093f\u0938\u094d\u091f\u094d\u0930\u0947\u0936\u0928 \u092a\u0924\u093e", null, null, null, null, null, null, "GST \u09a8\u09bf\u09ac\u09a8\u09cd\u09a7\u09a8\u09c7\u09b0 \u09a0\u09bf\u0995\u09be\u09a8\u09be", "GST Kay\u0131t Adresi");
      gstDetails = new StringRes("GST Details", "GST \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940", null, null, null, null, null, null, "GST \u09ac\u09bf\u09ac\u09b0\u09a3", "GST Detaylar\u0131");
      save = new StringRes("Save", "\u0938\u0947\u0935 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09c1\u09a8", "Kaydet");
      updatedSuccessfully = new StringRes("Updated Successfully", "\u0938\u092b\u0932\u0924\u093e\u092a\u0942\u0930\u094d\u0935\u0915 \u0905\u092a\u0921\u0947\u091f \u0915\u093f\u092f\u093e \u0917\u092f\u093e", null, null, null, null, null, null, "\u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", "Ba\u015far\u0131yla G\u00fcncellendi");
      // Three dots in every set slot, so the loading text reads the same whatever translation is
      // chosen.
      loadingTxt = new StringRes("...", "...", null, null, null, null, null, null, "...", "...");
   }
}
