/*
 * Holds the localized texts for a trip cancellation prompt as one shared object whose getters
 * return fixed StringRes values built once in the static block. Each value lists English and Hindi
 * text first, then six nulls, then Bengali and Turkish text, so every entry leaves the same six
 * positions empty.
 */
package app.trip.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ErrorStrings {
   @NotNull
   public static final ErrorStrings INSTANCE;
   @NotNull
   public static final StringRes sorryWithoutName;
   @NotNull
   public static final StringRes sorryWithName;
   @NotNull
   public static final StringRes beyondOurControl;
   @NotNull
   public static final StringRes canGetAnotherDriver;
   @NotNull
   public static final StringRes getAnotherDriver;
   @NotNull
   public static final StringRes cancelAnyway;

   static {
      INSTANCE = new ErrorStrings();
      // Arguments are positional: moving a text to another position moves it to a different
      // language slot, so new translations must go into the slot that already holds nulls in every
      // entry.
      sorryWithoutName = new StringRes("Sorry to hear about that", "इस बारे में सुनने का खेद है", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "যে সম্পর্কে শুনে দুঃখিত", "Bunu duyduğumuza üzüldük.");
      // Same message as the entry above plus a "#arg1" token in each language, where the unnamed
      // variant has none; the token should be spelled the same way in every translation.
      sorryWithName = new StringRes("Sorry to hear about that, #arg1", "इस बारे में सुनने का खेद है, #arg1", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "যে সম্পর্কে শুনে দুঃখিত, #arg1", "Bunu duyduğuma üzüldüm, #arg1");
      beyondOurControl = new StringRes("We always strive for top-notch service, but sometimes things are beyond our control", "हम हमेशा शीर्ष स्तर की सेवा के लिए कोशिश करते हैं, लेकिन कभी-कभी चीजें हमारे नियंत्रण से बाहर बहार होती हैं", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "আমরা সর্বদা সেরা পরিষেবা প্রদানের চেষ্টা করি, তবে মাঝে মাঝে অনেককিছু আমাদের নিয়ন্ত্রণের বাইরে থাকে", "Her zaman birinci sınıf hizmet için çabalıyoruz, ancak bazen işler kontrolümüz dışında gelişebiliyor");
      canGetAnotherDriver = new StringRes("We can help you get another Driver", "हम आपको दूसरा ड्राइवर दिलाने में मदद कर सकते हैं", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "আমরা আপনাকে অন্য ড্রাইভার পেতে সহায়তা করতে পারি", "Başka bir Sürücü bulmanıza yardımcı olabiliriz");
      getAnotherDriver = new StringRes("Get Another Driver", "अन्य ड्राइवर ढूंढे", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "অন্য ড্রাইভার পান", "Başka Bir Sürücü Bulun");
      cancelAnyway = new StringRes("Cancel, anyway", "फिर भी कैंसल करें", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "যেকোনো কারণে বাতিল করুন", "Yine de İptal et");
   }

   /**
    * Getter names differ from the field names, e.g. getBeyondOurControlMsg returns
    * beyondOurControl, so trace a text's use by its getter name.
    */
   @NotNull
   public final StringRes getBeyondOurControlMsg() {
      return beyondOurControl;
   }

   @NotNull
   public final StringRes getCanGetYouAnotherDriverMsg() {
      return canGetAnotherDriver;
   }

   @NotNull
   public final StringRes getCancelAnyway() {
      return cancelAnyway;
   }

   @NotNull
   public final StringRes getGetAnotherDriver() {
      return getAnotherDriver;
   }

   @NotNull
   public final StringRes getSorryMsgWithName() {
      return sorryWithName;
   }

   @NotNull
   public final StringRes getSorryMsgWithoutName() {
      return sorryWithoutName;
   }
}
