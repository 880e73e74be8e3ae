/*
 * Holds the texts for alert prompts about dues, notification permission and unserviceable pickup
 * areas as StringRes constants, all built once in the static initializer. Each value can be read
 * either as a public static field or through an instance getter on INSTANCE, and both return the
 * same object. Nothing here formats a text or picks a language; callers resolve the StringRes
 * themselves.
 */
package app.alerts;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class AlertStrings {
   /**
    * Single shared instance; the getters are instance methods, so Java callers reach them through
    * it.
    */
   @NotNull
   public static final AlertStrings INSTANCE;
   /**
    * duesInfo and payDuesTxt are the only texts containing the #arg1 token.
    */
   @NotNull
   public static final StringRes duesInfo;
   @NotNull
   public static final StringRes enableNotificationTitle;
   @NotNull
   public static final StringRes enableNotificationDescription;
   @NotNull
   public static final StringRes enableNotificationAction;
   @NotNull
   public static final StringRes unserviceableDescription;
   @NotNull
   public static final StringRes payDuesTitle;
   @NotNull
   public static final StringRes contactSupportTxt;
   @NotNull
   public static final StringRes payDuesTxt;

   /**
    * The getter's name differs from the field it returns; both give the same duesInfo object.
    */
   @NotNull
   public final StringRes getDuesInfoTxt() {
      return duesInfo;
   }

   @NotNull
   public final StringRes getEnableNotificationTitle() {
      return enableNotificationTitle;
   }

   @NotNull
   public final StringRes getEnableNotificationDescription() {
      return enableNotificationDescription;
   }

   @NotNull
   public final StringRes getEnableNotificationAction() {
      return enableNotificationAction;
   }

   @NotNull
   public final StringRes getUnserviceableDescription() {
      return unserviceableDescription;
   }

   @NotNull
   public final StringRes getPayDuesTitle() {
      return payDuesTitle;
   }

   @NotNull
   public final StringRes getContactSupportTxt() {
      return contactSupportTxt;
   }

   @NotNull
   public final StringRes getPayDuesTxt() {
      return payDuesTxt;
   }

   static {
      // INSTANCE is assigned before any StringRes, and every field is set in this one static
      // block, so all are non-null once the class is initialised.
      INSTANCE = new AlertStrings();
      // Each StringRes receives ten arguments in the same order for every entry below: English
      // text, Hindi text, six nulls, then Bengali and Turkish text.
      duesInfo = new StringRes("You owe #arg1 from a previous order which will be added to this booking.", "आपको पिछले ऑर्डर का #arg1 बकाया है जो इस बुकिंग में जोड़ा जाएगा।", null, null, null, null, null, null, "আপনার আগের অর্ডার থেকে #arg1 পাওনা যা এই বুকিংয়ে যোগ করা হবে।", "Bu rezervasyona eklenecek olan önceki bir siparişten #arg1 borcunuz var.");
      enableNotificationTitle = new StringRes("Knock Knock", "जरुरी सूचना", null, null, null, null, null, null, "ঠক ঠক", "Tak Tak Tak");
      enableNotificationDescription = new StringRes("Enable notifications to receive latest offers and live order updates.", "नवीनतम ऑफ़र और लाइव ऑर्डर अपडेट प्राप्त करने के लिए नोटिफिकेशन सक्षम करें।", null, null, null, null, null, null, "সর্বশেষ অফার এবং লাইভ অর্ডার আপডেট পেতে নোটিফিকেশন সক্রিয় করুন", "En son teklifleri ve canlı sipariş güncellemelerini almak için bildirimleri etkinleştirin.");
      enableNotificationAction = new StringRes("Allow notifications", "नोटिफिकेशन की अनुमति दें", null, null, null, null, null, null, "নোটিফিকেশনের অনুমতি দিন", "Bildirimlere izin ver");
      // Limited-service title: constructed but never stored
      new StringRes("Limited service availability", "सीमित सेवा उपलब्धता", null, null, null, null, null, null, "সীমিত সেবা উপলব্ধ ", "Sınırlı hizmet kullanılabilirliği");
      unserviceableDescription = new StringRes("We do not serve pick up from this area for a few services.", "हम कुछ सेवाओं के लिए इस क्षेत्र से पिकअप की सेवा नहीं देते हैं।", null, null, null, null, null, null, "আমরা কয়েকটি পরিষেবার জন্য এই এলাকা থেকে পিক আপ করি না।", "Birkaç hizmet için bu bölgeden teslim alma hizmeti vermiyoruz.");
      payDuesTitle = new StringRes("Outstanding payment alert", "बकाया पेमेंट अलर्ट", null, null, null, null, null, null, "বকেয়া পেমেন্ট সতর্কতা", "Ödenmemiş Ödeme Uyarısı");
      contactSupportTxt = new StringRes("Contact Support", "सपोर्ट से संपर्क करें", null, null, null, null, null, null, "সাপোর্টে যোগাযোগ করুন", "İletişim Desteği");
      // The #arg1 token sits at a different place in each language's text, so any filling must
      // look for the token rather than rely on its position.
      payDuesTxt = new StringRes("Pay #arg1 Due", "बकाया #arg1 की पेमेंट करें", null, null, null, null, null, null, "বকেয়া #arg1 প্রদান করুন", "Ödenmesi Gereken #arg1");
   }
}
