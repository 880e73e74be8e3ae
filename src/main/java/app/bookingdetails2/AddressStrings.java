/*
 * Singleton holding localized text for an address-details view. The text is built once in the
 * static initializer and read through getters that return the same objects every time. Each
 * StringRes gets ten slots: the first two and the last two are filled, and the six between them
 * are null.
 */
package app.bookingdetails2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AddressStrings {
   @NotNull
   public static final AddressStrings INSTANCE = new AddressStrings();
   @NotNull
   public static final StringRes addressDetails;
   @NotNull
   public static final StringRes etaInMins;
   @NotNull
   public static final StringRes etaInMin;
   @NotNull
   public static final StringRes away;
   @NotNull
   public static final StringRes contactNameLabel;
   @NotNull
   public static final StringRes okay;

   @NotNull
   public final StringRes getAddressDetails() {
      return addressDetails;
   }

   @NotNull
   public final StringRes getEtaInMins() {
      return etaInMins;
   }

   @NotNull
   public final StringRes getEtaInMin() {
      return etaInMin;
   }

   @NotNull
   public final StringRes getAway() {
      return away;
   }

   @NotNull
   public final StringRes getContactNameLabel() {
      return contactNameLabel;
   }

   @NotNull
   public final StringRes getOkay() {
      return okay;
   }

   static {
      // Slot order in all six entries is English, Hindi, six nulls, Bengali, Turkish. Here all
      // four filled texts differ.
      addressDetails = new StringRes("Address Details", "पते की जानकारी", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "ঠিকানার বিবরণ", "Adres Bilgileri");
      // etaInMins and etaInMin differ only in the English "s". Hindi uses the same word for both,
      // the Bengali and Turkish slots repeat the English text, and every slot keeps the #arg1
      // placeholder.
      etaInMins = new StringRes("#arg1 mins", "#arg1 मिनट", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "#arg1 mins", "#arg1 mins");
      etaInMin = new StringRes("#arg1 min", "#arg1 मिनट", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "#arg1 min", "#arg1 min");
      away = new StringRes("away", "दूर", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "দূরে", "uzakta");
      // All four filled slots hold identical text: the #arg1 placeholder followed by a middle dot
      // set between spaces, with nothing to translate.
      contactNameLabel = new StringRes("#arg1 · ", "#arg1 · ", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "#arg1 · ", "#arg1 · ");
      okay = new StringRes("Okay", "ठीक है", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "ঠিক আছে", "Tamam");
   }
}
