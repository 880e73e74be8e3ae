/*
 * Holds the fixed localized texts for booking, payment, pickup and vehicle prompts as one shared
 * set of StringRes constants, each built once when the class initializes. Every entry carries an
 * English, Hindi, Bengali and Turkish text in the first, second, ninth and tenth constructor
 * slots, with the six slots between left null. Callers reach the texts through the singleton
 * INSTANCE and its getters, which only return the stored objects. As a result, all readers share
 * the same instances.
 */
package app.booking2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BookingStrings {
    /**
     * INSTANCE is created before the static block runs, because static initializers run in textual
     * order. The getters read only static fields, so they do not depend on the StringRes fields
     * being set when INSTANCE is constructed.
     */
    @NotNull
    public static final BookingStrings INSTANCE = new BookingStrings();
    /**
     * Each StringRes field has no initializer and is assigned exactly once in the static block
     * below. The compiler requires this definite assignment for a static final field, and it lets
     * every field be declared NotNull.
     */
    @NotNull
    public static final StringRes dot;
    @NotNull
    public static final StringRes cash;
    @NotNull
    public static final StringRes paytm;
    @NotNull
    public static final StringRes creditsApplied;
    @NotNull
    public static final StringRes creditDue;
    @NotNull
    public static final StringRes approxMsg;
    @NotNull
    public static final StringRes bookVehicle;
    @NotNull
    public static final StringRes hideDetails;
    @NotNull
    public static final StringRes billDetailsCaps;
    @NotNull
    public static final StringRes restrictedArea;
    @NotNull
    public static final StringRes updateLocation;
    @NotNull
    public static final StringRes onAvailabilityText;
    @NotNull
    public static final StringRes reviewRestrictionButtonText;
    @NotNull
    public static final StringRes goodsTypeTitle;
    @NotNull
    public static final StringRes pickupcontactTitle;
    @NotNull
    public static final StringRes paytmMsgNotAllowed;
    @NotNull
    public static final StringRes selectVehicle;
    @NotNull
    public static final StringRes goodsTypeText;
    @NotNull
    public static final StringRes pickupContactText;
    @NotNull
    public static final StringRes choosePaymentText;
    @NotNull
    public static final StringRes bookLoadingBtnText;

    static {
        // These locals stay null and fill the six middle StringRes slots for the entries that pass
        // them. Entries that write null literals instead get the same values.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        int i = 252;
        DefaultConstructorMarker defaultConstructorMarker = null;
        // The bullet character is identical in all four languages, so the same text goes into
        // every filled slot.
        dot = new StringRes("•", "•", str, str2, str3, str4, str5, str6, "•", "•");
        cash = new StringRes("Cash", "कैश", str, str2, str3, str4, str5, str6, "ক্যাশ", "Nakit");
        // The payment name stays in Latin script for English, Hindi and Turkish and is
        // transliterated only for Bengali.
        paytm = new StringRes("Paytm", "Paytm", str, str2, str3, str4, str5, str6, "পেটিএম", "Paytm");
        // The wallet's brand name is left untranslated in all four texts, and only the surrounding
        // words change.
        creditsApplied = new StringRes("Haulex wallet applied", "Haulex वॉलेट लागू", str, str2, str3, str4, str5, str6, "Haulex ওয়ালেট প্রয়োগ করা হয়েছে", "Haulex cüzdanı uygulandı");
        // #arg1 is a placeholder token kept in every translation. For an amount of 250, the
        // English text would read "Due: 250" once the token is replaced.
        creditDue = new StringRes("Due: #arg1", "बकाया: #arg1", str, str2, str3, str4, str5, str6, "বকেয়া : #arg1", "Borç: #arg1");
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        int i3 = 252;
        DefaultConstructorMarker defaultConstructorMarker2 = null;
        approxMsg = new StringRes("(Approx)", "(लगभग)", str9, str10, str11, str12, str13, str14, "(প্রায়)", "(Yaklaşık)");
        String str17 = null;
        String str18 = null;
        String str19 = null;
        String str20 = null;
        String str21 = null;
        String str22 = null;
        int i4 = 252;
        DefaultConstructorMarker defaultConstructorMarker3 = null;
        // The token follows the verb in English and Hindi but comes first in Bengali and Turkish,
        // so the value must be placed at the token rather than appended. For a vehicle called
        // Truck, English reads "Book Truck" and Bengali reads "Truck বুক করুন".
        bookVehicle = new StringRes("Book #arg1", "बुक करें #arg1", str17, str18, str19, str20, str21, str22, "#arg1 বুক করুন", "#arg1 Rezervasyonu Yap ");
        String str25 = null;
        String str26 = null;
        String str27 = null;
        String str28 = null;
        String str29 = null;
        String str30 = null;
        int i5 = 252;
        DefaultConstructorMarker defaultConstructorMarker4 = null;
        hideDetails = new StringRes("HIDE DETAILS•", "जानकारी छिपाएँ•", str25, str26, str27, str28, str29, str30, "বিস্তারিত লুকান", "DETAYLARI GİZLE•");
        String str33 = null;
        String str34 = null;
        String str35 = null;
        String str36 = null;
        String str37 = null;
        String str38 = null;
        int i6 = 252;
        DefaultConstructorMarker defaultConstructorMarker5 = null;
        // The English and Turkish texts are stored already in capitals rather than in title case
        // like most other entries.
        billDetailsCaps = new StringRes("BILL DETAILS", "बिल की जानकारी", str33, str34, str35, str36, str37, str38, "বিলের বিবরণ", "FATURA DETAYLARI");
        // Null literals are passed directly here instead of the null locals, which gives the same
        // six empty middle slots.
        restrictedArea = new StringRes("Restricted Area", "प्रतिबंधित क्षेत्र", null, null, null, null, null, null, "বসংরক্ষিত এলাকা", "Kısıtlanmış Alan");
        String str41 = null;
        String str42 = null;
        String str43 = null;
        String str44 = null;
        String str45 = null;
        String str46 = null;
        int i7 = 252;
        DefaultConstructorMarker defaultConstructorMarker6 = null;
        updateLocation = new StringRes("Update Location", "लोकेशन अपडेट करें", str41, str42, str43, str44, str45, str46, "লোকেশন আপডেট করুন", "Konum Güncelle");
        String str47 = null;
        String str48 = null;
        String str49 = null;
        String str50 = null;
        String str51 = null;
        String str52 = null;
        int i8 = 252;
        DefaultConstructorMarker defaultConstructorMarker7 = null;
        onAvailabilityText = new StringRes("on availability", "उपलब्धता पर", str47, str48, str49, str50, str51, str52, "প্রাপ্যতা উপর", "uygunluk durumuna göre");
        String str55 = null;
        String str56 = null;
        String str57 = null;
        String str58 = null;
        String str59 = null;
        String str60 = null;
        int i9 = 252;
        DefaultConstructorMarker defaultConstructorMarker8 = null;
        reviewRestrictionButtonText = new StringRes("Not Available right now", "अभी उपलब्ध नहीं है", str55, str56, str57, str58, str59, str60, "এখন উপলব্ধ নয় ", "Şu anda mevcut değil");
        // This is the title-case form of the goods-type label; goodsTypeText below holds a
        // separate uppercase question form.
        goodsTypeTitle = new StringRes("Goods type", "सामान का प्रकार", null, null, null, null, null, null, "পণ্যের ধরন", "Taşınacak Ürün Bilgisi");
        String str63 = null;
        String str64 = null;
        String str65 = null;
        String str66 = null;
        String str67 = null;
        String str68 = null;
        int i10 = 252;
        DefaultConstructorMarker defaultConstructorMarker9 = null;
        pickupcontactTitle = new StringRes("Pickup Contact", "पिकअप संपर्क", str63, str64, str65, str66, str67, str68, "পিকআপ যোগাযোগ", "Teslim Alma iletişim");
        // str2 through str7 are locals declared at the top of the block and are still null here.
        // The middle slots of this message are therefore null like those of every other entry.
        paytmMsgNotAllowed = new StringRes("Paytm cannot be used as a payment mode. Please try something else", "Paytm को पेमेंट के तरीके के रूप में उपयोग नहीं किया जा सकता है। कृपया किसी और के साथ प्रयास करें", str2, str3, str4, str5, str6, str7, "Paytm পেমেন্ট মোড হিসাবে ব্যবহার করা যাবে না। অন্য কিছু চেষ্টা করুন", "Paytm bir ödeme yöntemi olarak kullanılamaz. Lütfen başka bir yöntem deneyin");
        String str71 = null;
        String str72 = null;
        String str73 = null;
        String str74 = null;
        String str75 = null;
        String str76 = null;
        int i11 = 252;
        DefaultConstructorMarker defaultConstructorMarker10 = null;
        selectVehicle = new StringRes("Select Vehicle", "वाहन चुनें", str71, str72, str73, str74, str75, str76, "গাড়ি নির্বাচন করুন", "Araç seçin");
        new StringRes("Now you can request for a <b>Delivery Note</b>", "अब आप <b>डिलीवरी नोट</b> के लिए निवेदन कर सकते हैं", null, null, null, null, null, null, "এখন আপনি একটি <b>ডেলিভারি নোট</b> অনুরোধ করতে পারেন", "Şimdi bir <b>İrsaliye</b> talep edebilirsiniz");
        // The English text is uppercase and ends with a question mark, which sets it apart from
        // goodsTypeTitle.
        goodsTypeText = new StringRes("GOODS TYPE ?", "सामान का प्रकार", null, null, null, null, null, null, "পণ্যের ধরন?", "MAL TÜRÜ ?");
        // This pairs with pickupcontactTitle in the same way goodsTypeText pairs with
        // goodsTypeTitle: it is a question form of the pickup contact label.
        pickupContactText = new StringRes("Pick up Contact?", "पिकअप संपर्क?", null, null, null, null, null, null, "পিকআপের যোগাযোগ নাম্বার?", "Teslim Alma İletişim?");
        choosePaymentText = new StringRes("Choose Payment", "पेमेंट चुनें", null, null, null, null, null, null, "পপেমেন্ট নির্বাচন করুন", "Ödeme Seçiniz");
        String str79 = null;
        String str80 = null;
        String str81 = null;
        String str82 = null;
        String str83 = null;
        String str84 = null;
        int i12 = 252;
        DefaultConstructorMarker defaultConstructorMarker11 = null;
        new StringRes("Now you can request Receiver\nfor Delivery Note", "अब आप प्राप्तकर्ता से डिलीवर नोट\nका निवेदन कर सकते हैं", str79, str80, str81, str82, str83, str84, "এখন আপনি ডেলিভারি নোটের জন্য গ্রাহককে অনুরোধ করতে পারেন।", "Artık Alıcıdan teslimat bildirimini talep edebilirsiniz.");
        String str87 = null;
        String str88 = null;
        String str89 = null;
        String str90 = null;
        String str91 = null;
        String str92 = null;
        int i13 = 252;
        DefaultConstructorMarker defaultConstructorMarker12 = null;
        // This entry is assigned last, after which every static field declared above holds a
        // non-null StringRes.
        bookLoadingBtnText = new StringRes("BOOK", "बुक करें", str87, str88, str89, str90, str91, str92, "বই", "REZERVASYON YAP");
    }

    /**
     * Each getter returns the shared StringRes built in the static block. Repeated calls hand out
     * the same object and never create a new one.
     */
    @NotNull
    public final StringRes getDot() {
        return dot;
    }

    @NotNull
    public final StringRes getCash() {
        return cash;
    }

    @NotNull
    public final StringRes getPaytm() {
        return paytm;
    }

    @NotNull
    public final StringRes getCreditsApplied() {
        return creditsApplied;
    }

    @NotNull
    public final StringRes getCreditDue() {
        // The returned text still contains the #arg1 token for the amount.
        return creditDue;
    }

    @NotNull
    public final StringRes getApproxMsg() {
        return approxMsg;
    }

    @NotNull
    public final StringRes getBookVehicle() {
        // The returned text still contains the #arg1 token for the vehicle name, and the token's
        // position differs by language.
        return bookVehicle;
    }

    @NotNull
    public final StringRes getHideDetails() {
        return hideDetails;
    }

    @NotNull
    public final StringRes getBillDetailsCaps() {
        return billDetailsCaps;
    }

    @NotNull
    public final StringRes getRestrictedArea() {
        return restrictedArea;
    }

    @NotNull
    public final StringRes getUpdateLocation() {
        return updateLocation;
    }

    @NotNull
    public final StringRes getOnAvailabilityText() {
        return onAvailabilityText;
    }

    @NotNull
    public final StringRes getReviewRestrictionButtonText() {
        return reviewRestrictionButtonText;
    }

    @NotNull
    public final StringRes getGoodsTypeTitle() {
        return goodsTypeTitle;
    }

    @NotNull
    public final StringRes getPickupcontactTitle() {
        return pickupcontactTitle;
    }

    @NotNull
    public final StringRes getPaytmMsgNotAllowed() {
        // The returned object holds the full sentence in every language rather than a fragment to
        // be joined with the payment name.
        return paytmMsgNotAllowed;
    }

    @NotNull
    public final StringRes getSelectVehicle() {
        return selectVehicle;
    }

    @NotNull
    public final StringRes getGoodsTypeText() {
        return goodsTypeText;
    }

    @NotNull
    public final StringRes getPickupContactText() {
        return pickupContactText;
    }

    @NotNull
    public final StringRes getChoosePaymentText() {
        return choosePaymentText;
    }

    /**
     * Like every other getter, this returns the static field, so INSTANCE.getBookLoadingBtnText()
     * and BookingStrings.bookLoadingBtnText refer to the same object.
     */
    @NotNull
    public final StringRes getBookLoadingBtnText() {
        return bookLoadingBtnText;
    }
}
