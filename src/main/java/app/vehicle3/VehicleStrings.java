/*
 * Defines the localized texts of a vehicle selection screen as static StringRes values, each built
 * once in the static initializer. Every StringRes takes ten text slots, filled with translations
 * of one phrase or with null where a slot is left empty. Five fields hold these values and are
 * read through getters on the instance singleton. Since every field is final and set only in the
 * static block, the values cannot change after class load.
 */
package app.vehicle3;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class VehicleStrings {
   /**
    * Assigned before any string in the static block; the class has no per-instance state, so all
    * getters return the same shared statics whichever object they are called on.
    */
   @NotNull
   public static final VehicleStrings instance;
   @NotNull
   public static final StringRes selectVehicle;
   /**
    * Every filled slot holds a #arg1 placeholder for the amount taken off, so callers must pass
    * that value when formatting.
    */
   @NotNull
   public static final StringRes nextAvailableOfferText;
   /**
    * In some translations #arg1 sits at the start and in the English one at the end, so the value
    * must be put in by replacing the token, not by appending it.
    */
   @NotNull
   public static final StringRes proceedWithVehicle;
   @NotNull
   public static final StringRes change;
   @NotNull
   public static final StringRes selectVehicleBodyTxt;

   /**
    * Getters only read the statics; their order differs from the field order, so find them by
    * name.
    */
   @NotNull
   public final StringRes getChange() {
      return change;
   }

   @NotNull
   public final StringRes getSelectVehicle() {
      return selectVehicle;
   }

   @NotNull
   public final StringRes getNextAvailableOfferText() {
      return nextAvailableOfferText;
   }

   @NotNull
   public final StringRes getProceedWithVehicle() {
      return proceedWithVehicle;
   }

   @NotNull
   public final StringRes getSelectVehicleBodyTxt() {
      return selectVehicleBodyTxt;
   }

   static {
      // The singleton is set first, then each kept field is assigned exactly once below, so no
      // getter returns null after class load.
      VehicleStrings singleton = new VehicleStrings();
      instance = singleton;
      selectVehicle = new StringRes("Select Vehicle", "वाहन चुनें", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "গাাড়ী নির্বাচন করুন", "Araç seçin");
      nextAvailableOfferText = new StringRes("Get additional #arg1 off on this vehicle in the next step.", "अगले चरण में इस वाहन पर अतिरिक्त #arg1 छूट पाएँ।", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "গাড়ীতে অতিরিক্ত ছাড় #arg1 টাকা পেতে পরবর্তী ধাপে যান ", "Bir sonraki adımda bu araç için ek #arg1 indirim alın.");
      proceedWithVehicle = new StringRes("Proceed with #arg1", "#arg1 चुनें", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "#arg1 দিয়ে এগিয়ে যান ", "#arg1 ile devam edin");
      new StringRes("Pickup on #arg1, #arg2", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "Pickup on #arg1, #arg2", "Pickup on #arg1, #arg2");
      new StringRes("Book Now", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "Book Now", "Book Now");
      new StringRes("Book Later", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "Book Later", "Book Later");
      // Only three slots get text here, all holding the same English word; every other slot stays
      // null.
      change = new StringRes("Change", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "Change", "Change");
      new StringRes("Loader Services", "लोडर सेवाएँ", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "পরবর্তী ধাপে", "Yükleyici hizmetleri");
      new StringRes("Loader Services available to add in next step.", "लोडर सेवाएँ अगले चरण में जोड़ने के लिए उपलब्ध हैं।", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "পরবর্তী ধাপে লোডার/আনলোডার সেবা যোগ করতে পারবেন.", "Yükleyici hizmetleri bir sonraki adımda eklenebilir.");
      new StringRes("Request for Delivery Note", "डिलीवरी नोट के लिए निवेदन करें", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "পরবর্তী ধাপে ডেলিভারি নোটের জন্য", "Bir sonraki adımda İrsaliye");
      new StringRes("Request for Delivery Note in next step", "अगले चरण में डिलीवरी नोट के लिए निवेदन करें", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "পরবর্তী ধাপে ডেলিভারি নোটের জন্য অনুরোধ করুন", "Bir sonraki adımda İrsaliye talep edin");
      new StringRes("Receiving Copy", "रिसीविंग कॉपी", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "পরবর্তী ধাপে ইমেলে রিসিভিং", "Bir sonraki adımda e-postada");
      new StringRes("Get Receiving Copy on email in the next step", "अगले चरन में रिसीविंग कॉपी ईमेल पर भेजी जाएगी", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "পরবর্তী ধাপে ইমেলে রিসিভিং কপি পান", "Bir sonraki adımda e-postada Alma Kopyası alın");
      new StringRes("Cash collection", "कैश कलेक्शन सेवा", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "পরবর্তী ধাপে নগদ", "Bir sonraki adımda nakit");
      new StringRes("Cash collection available to add in next step", "कैश कलेक्शन सेवा अगले चरण में उपलब्ध है", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "পরবর্তী ধাপে নগদ সংগ্রহ পরিষেবা নেওয়া যাবে", "Bir sonraki adımda nakit tahsilat hizmeti mevcut");
      // Last field assigned; its Bengali and Turkish slots are filled as well, so all four filled
      // languages have text.
      selectVehicleBodyTxt = new StringRes("Select Body Type", "बॉडी प्रकार चुनें", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "গাড়ীর ধরণ নির্বাচন করুন", "Gövde Tipi Seçin");
   }
}
