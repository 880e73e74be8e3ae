/*
 * Holds the fixed, localized labels of an order-details screen as static StringRes constants,
 * reachable directly or through getters on the shared INSTANCE. Each constant is built with ten
 * arguments in the same order: English text first, Hindi second, six null slots, Bengali ninth and
 * Turkish tenth. The not and restrictedItem constants repeat fragments of restrictedItemMsg in
 * every filled language, so a screen can locate those fragments inside the full message.
 */
package app.courier.ordertracking;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class OrderDetailsStrings {

  /**
   * Shared object through which callers reach the getters below.
   */
  @NotNull
  public static final OrderDetailsStrings INSTANCE = new OrderDetailsStrings();
  /**
   * Argument order matters: moving a translation to a different position hands it to a different
   * slot of StringRes, so new constants should copy this layout exactly.
   */
  @NotNull
  public static final StringRes shareTrackingLink = new StringRes(
    "Share tracking link",
    "ट्रैकिंग लिंक शेयर करें",
    null,
    null,
    null,
    null,
    null,
    null,
    "শেয়ার ট্র্যাকিং লিঙ্ক",
    "İzleme bağlantısını paylaş");
  @NotNull
  public static final StringRes orderHelp = new StringRes(
    "Order help",
    "ऑर्डर सहायता",
    null,
    null,
    null,
    null,
    null,
    null,
    "অর্ডার সাহায্য",
    "Sipariş yardımı");
  @NotNull
  public static final StringRes reportIssue = new StringRes(
    "Report issue",
    "समस्या की रिपोर्ट करें",
    null,
    null,
    null,
    null,
    null,
    null,
    "রিপোর্ট সমস্যা",
    "Rapor sorunu");
  /**
   * One label covers both call and email support; no separate email string is defined here.
   */
  @NotNull
  public static final StringRes callSupportEmail = new StringRes(
    "Call support or email us",
    "सपोर्ट को कॉल करें या ईमेल करें",
    null,
    null,
    null,
    null,
    null,
    null,
    "সাপোর্ট এর জন্য কল করুন অথবা ইমেল করুন",
    "Destek hattını arayın veya bize e-posta gönderin");
  @NotNull
  public static final StringRes wantToCancel = new StringRes(
    "Want to cancel this order?",
    "इस ऑर्डर को कैंसिल करना चाहते हैं?",
    null,
    null,
    null,
    null,
    null,
    null,
    "অর্ডারটি বাতিল করতে চাই",
    "Bu siparişi iptal mi etmek istiyorsunuz?");
  @NotNull
  public static final StringRes cancel = new StringRes(
    "Cancel",
    "कैंसिल करें",
    null,
    null,
    null,
    null,
    null,
    null,
    "বাতিল করুন",
    "İptal");
  /**
   * The text reads as a prompt to see all updates, not to view details; the separate
   * viewOrderDetails constant carries the order-details wording.
   */
  @NotNull
  public static final StringRes viewDetails = new StringRes(
    "See all updates",
    "सभी अपडेट देखें",
    null,
    null,
    null,
    null,
    null,
    null,
    "সব আপডেট দেখুন",
    "Tüm güncellemeleri görün");
  @NotNull
  public static final StringRes viewOrderDetails = new StringRes(
    "View Order details",
    "आर्डर डिटेल्स देखें",
    null,
    null,
    null,
    null,
    null,
    null,
    "অর্ডারের বিবরণ দেখুন",
    "Sipariş detaylarını görüntüle");
  @NotNull
  public static final StringRes callPartner = new StringRes(
    "Call partner",
    "पार्टनर को कॉल करें",
    null,
    null,
    null,
    null,
    null,
    null,
    "পার্টনারকে কল করুন",
    "Ortağı ara");
  @NotNull
  public static final StringRes safePackagingGuidelines = new StringRes(
    "Safe Packaging Guidelines",
    "सुरक्षित पैकेजिंग दिशानिर्देश",
    null,
    null,
    null,
    null,
    null,
    null,
    "নিরাপদ প্যাকেজিং নির্দেশিকা",
    "Güvenli Paketleme Yönergeleri");
  /**
   * This and the three constants after it form the packaging guideline lines listed under
   * safePackagingGuidelines.
   */
  @NotNull
  public static final StringRes encloseItemInSingleBox = new StringRes(
    "Enclose Item in a single box.",
    "आइटम को एक ही बॉक्स में बंद करें",
    null,
    null,
    null,
    null,
    null,
    null,
    "একটি একক বাক্সে আইটেম আবদ্ধ করুন",
    "Ürünü tek bir kutuya koyun.");
  @NotNull
  public static final StringRes sealTheBox = new StringRes(
    "Seal the box properly.",
    "बॉक्स को ठीक से सील करें",
    null,
    null,
    null,
    null,
    null,
    null,
    "বাক্সটি সঠিকভাবে সিল করুন",
    "Kutuyu düzgün bir şekilde kapatın.");
  @NotNull
  public static final StringRes itemShouldNotBeExposed = new StringRes(
    "Items should not be exposed.",
    "वस्तुएं उजागर नहीं होनी चाहिए",
    null,
    null,
    null,
    null,
    null,
    null,
    "আইটেম উন্মুক্ত করা উচিত নয়",
    "Eşyalar açıkta bırakılmamalıdır.");
  /**
   * The English text spells out CR number while the field name keeps the short form.
   */
  @NotNull
  public static final StringRes writeCRN = new StringRes(
    "Write CR number on the package.",
    "पैकेज पर सीआर नंबर लिखें",
    null,
    null,
    null,
    null,
    null,
    null,
    "প্যাকেজে সিআর নম্বর লিখুন",
    "Paketin üzerine CR numarasını yazın.");
  /**
   * Contains the texts of both not and restrictedItem as substrings in each filled language, for
   * example "NOT" and "restricted items" in the English sentence.
   */
  @NotNull
  public static final StringRes restrictedItemMsg = new StringRes(
    "Do NOT send any restricted items in the package",
    "पैकेज में कोई भी प्रतिबंधित वस्तुएँ नहीं भेजें",
    null,
    null,
    null,
    null,
    null,
    null,
    "প্যাকেজে কোনো নসীমাবদ্ধ আইটেম পাঠাবেন না",
    "Paket içinde kısıtlanmış herhangi bir ürün GÖNDERMEYİN");
  /**
   * Each translation is the exact fragment found in restrictedItemMsg for that language; in
   * Turkish that fragment is the verb GÖNDERMEYİN, so editing either constant alone breaks the
   * match.
   */
  @NotNull
  public static final StringRes not = new StringRes(
    "NOT",
    "नहीं",
    null,
    null,
    null,
    null,
    null,
    null,
    "না",
    "GÖNDERMEYİN");
  /**
   * Like not, each translation must stay identical to its fragment of restrictedItemMsg.
   */
  @NotNull
  public static final StringRes restrictedItem = new StringRes(
    "restricted items",
    "प्रतिबंधित वस्तुएँ",
    null,
    null,
    null,
    null,
    null,
    null,
    "নসীমাবদ্ধ আইটেম",
    "kısıtlanmış herhangi bir ürün");

    /**
     * Every getter returns the static field itself, so INSTANCE.getX() and the field X yield the
     * same StringRes object.
     */
    public final @NotNull StringRes getShareTrackingLink() {
        return shareTrackingLink;
    }

    public final @NotNull StringRes getOrderHelp() {
        return orderHelp;
    }

    public final @NotNull StringRes getReportIssue() {
        return reportIssue;
    }

    public final @NotNull StringRes getCallSupportEmail() {
        return callSupportEmail;
    }

    public final @NotNull StringRes getWantToCancel() {
        return wantToCancel;
    }

    public final @NotNull StringRes getCancel() {
        return cancel;
    }

    public final @NotNull StringRes getViewDetails() {
        return viewDetails;
    }

    public final @NotNull StringRes getViewOrderDetails() {
        return viewOrderDetails;
    }

    public final @NotNull StringRes getCallPartner() {
        return callPartner;
    }

    public final @NotNull StringRes getSafePackagingGuidelines() {
        return safePackagingGuidelines;
    }

    public final @NotNull StringRes getEncloseItemInSingleBox() {
        return encloseItemInSingleBox;
    }

    public final @NotNull StringRes getSealTheBox() {
        return sealTheBox;
    }

    public final @NotNull StringRes getItemShouldNotBeExposed() {
        return itemShouldNotBeExposed;
    }

    public final @NotNull StringRes getWriteCRN() {
        return writeCRN;
    }

    public final @NotNull StringRes getRestrictedItemMsg() {
        return restrictedItemMsg;
    }

    public final @NotNull StringRes getNot() {
        return not;
    }

    /**
     * The last getter, matching restrictedItem; getters exist for every constant except INSTANCE.
     */
    public final @NotNull StringRes getRestrictedItem() {
        return restrictedItem;
    }

}
