/*
 * Builds a fixed set of StringRes text constants whose wording covers addresses, contacts, pickup
 * and drop, saved places and pin codes. A static initializer creates each constant once, when the
 * class is first initialized, and stores it in a static final field. Instance getters, reached
 * through the shared INSTANCE, return those same objects. Every StringRes gets ten positional
 * arguments, and some entries embed a #arg1 token in their text. No code here changes a field
 * after initialization, so the only ordering rule is the one class loading already enforces.
 */
package address3;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * The class is final and all of its state is static, so the getters return the same objects
 * whichever AddressStrings instance they are called on.
 */
@StabilityInferred(parameters = 0)
public final class AddressStrings {
    /**
     * Created inside the static block, just after proceed and before every other entry. This is
     * harmless because the empty constructor reads no field, so no getter can see an unassigned
     * constant during construction.
     */
    @NotNull
    public static final AddressStrings INSTANCE;
    /**
     * Each of these static final fields must be assigned exactly once in the static block. Java's
     * definite-assignment rule rejects a new field that lacks an assignment there, and it also
     * rejects a second assignment.
     */
    @NotNull
    public static final StringRes changeCtaLabel;
    @NotNull
    public static final StringRes pickUp;
    @NotNull
    public static final StringRes drop;
    @NotNull
    public static final StringRes saved;
    @NotNull
    public static final StringRes confirmAndSave;
    @NotNull
    public static final StringRes contactMobileErrorText;
    @NotNull
    public static final StringRes houseApartmentOptional;
    @NotNull
    public static final StringRes pinCodeOptional;
    @NotNull
    public static final StringRes houseApartment;
    @NotNull
    public static final StringRes sender;
    @NotNull
    public static final StringRes receiver;
    /**
     * Its text places #arg1 before the noun in every non-null slot, so whatever is put in for the
     * token becomes the owner of the name.
     */
    @NotNull
    public static final StringRes contactNameHint;
    @NotNull
    public static final StringRes contactMobHint;
    /**
     * The #arg1 token sits at the end of every non-null slot, after a colon, so the shown number
     * always follows the fixed wording.
     */
    @NotNull
    public static final StringRes useMyMobNumberMsg;
    @NotNull
    public static final StringRes saveAddressOptional;
    @NotNull
    public static final StringRes saveAddressAs;
    @NotNull
    public static final StringRes homeLabel;
    @NotNull
    public static final StringRes shopLabel;
    @NotNull
    public static final StringRes otherLabel;
    @NotNull
    public static final StringRes saveAs;
    /**
     * Paired with tagDisabledMsg below. Both put #arg1 in every non-null slot, but at different
     * positions per slot.
     */
    @NotNull
    public static final StringRes placeNameExistsErrorMsg;
    @NotNull
    public static final StringRes tagDisabledMsg;
    @NotNull
    public static final StringRes placeNotSavedMsg;
    /**
     * #arg1 appears in every non-null slot, mid-phrase in the first slot and at the start in the
     * others.
     */
    @NotNull
    public static final StringRes confirmLocation;
    @NotNull
    public static final StringRes enterContactDetails;
    @NotNull
    public static final StringRes confirmAndProceed;
    @NotNull
    public static final StringRes proceed;
    @NotNull
    public static final StringRes chooseLocationAs;
    /**
     * This field is returned by getPickUP, not by getPickUp, which returns pickUp instead.
     */
    @NotNull
    public static final StringRes pickUpHyphen;
    @NotNull
    public static final StringRes pickUpMsg;
    @NotNull
    public static final StringRes dropMsg;
    @NotNull
    public static final StringRes placeNameIsRequiredMsg;
    @NotNull
    public static final StringRes nameHint;
    @NotNull
    public static final StringRes mobNoHint;
    @NotNull
    public static final StringRes enterValidPinCodeMsg;

    /**
     * Every getter below is final and only returns the matching static field. No getter copies,
     * checks or builds anything, so callers share the single object created in the static block.
     */
    @NotNull
    public final StringRes getChangeCtaLabel() {
        return changeCtaLabel;
    }

    @NotNull
    public final StringRes getPickUp() {
        return pickUp;
    }

    @NotNull
    public final StringRes getDrop() {
        return drop;
    }

    @NotNull
    public final StringRes getSaved() {
        return saved;
    }

    @NotNull
    public final StringRes getConfirmAndSave() {
        return confirmAndSave;
    }

    @NotNull
    public final StringRes getContactMobileErrorText() {
        return contactMobileErrorText;
    }

    @NotNull
    public final StringRes getHouseApartmentOptional() {
        return houseApartmentOptional;
    }

    @NotNull
    public final StringRes getPinCodeOptional() {
        return pinCodeOptional;
    }

    @NotNull
    public final StringRes getHouseApartment() {
        return houseApartment;
    }

    @NotNull
    public final StringRes getSender() {
        return sender;
    }

    @NotNull
    public final StringRes getReceiver() {
        return receiver;
    }

    @NotNull
    public final StringRes getContactNameHint() {
        return contactNameHint;
    }

    @NotNull
    public final StringRes getContactMobHint() {
        return contactMobHint;
    }

    @NotNull
    public final StringRes getUseMyMobNumberMsg() {
        return useMyMobNumberMsg;
    }

    @NotNull
    public final StringRes getSaveAddressOptional() {
        return saveAddressOptional;
    }

    @NotNull
    public final StringRes getSaveAddressAs() {
        return saveAddressAs;
    }

    @NotNull
    public final StringRes getHomeLabel() {
        return homeLabel;
    }

    @NotNull
    public final StringRes getShopLabel() {
        return shopLabel;
    }

    @NotNull
    public final StringRes getOtherLabel() {
        return otherLabel;
    }

    @NotNull
    public final StringRes getSaveAs() {
        return saveAs;
    }

    @NotNull
    public final StringRes getPlaceNameExistsErrorMsg() {
        return placeNameExistsErrorMsg;
    }

    @NotNull
    public final StringRes getTagDisabledMsg() {
        return tagDisabledMsg;
    }

    @NotNull
    public final StringRes getPlaceNotSavedMsg() {
        return placeNotSavedMsg;
    }

    @NotNull
    public final StringRes getConfirmLocation() {
        return confirmLocation;
    }

    @NotNull
    public final StringRes getEnterContactDetails() {
        return enterContactDetails;
    }

    @NotNull
    public final StringRes getConfirmAndProceed() {
        return confirmAndProceed;
    }

    @NotNull
    public final StringRes getProceed() {
        return proceed;
    }

    @NotNull
    public final StringRes getChooseLocationAs() {
        return chooseLocationAs;
    }

    /**
     * This name differs from getPickUp only in the case of its last letter, and Java treats the
     * two as separate methods. getPickUP returns pickUpHyphen, whose first slot is "Pick-up",
     * while getPickUp returns pickUp, whose first slot is "Pickup". Renaming or merging either one
     * changes which text callers receive.
     */
    @NotNull
    public final StringRes getPickUP() {
        return pickUpHyphen;
    }

    @NotNull
    public final StringRes getPickUpMsg() {
        return pickUpMsg;
    }

    @NotNull
    public final StringRes getDropMsg() {
        return dropMsg;
    }

    @NotNull
    public final StringRes getPlaceNameIsRequiredMsg() {
        return placeNameIsRequiredMsg;
    }

    @NotNull
    public final StringRes getNameHint() {
        return nameHint;
    }

    @NotNull
    public final StringRes getMobNoHint() {
        return mobNoHint;
    }

    @NotNull
    public final StringRes getEnterValidPinCodeMsg() {
        return enterValidPinCodeMsg;
    }

    /**
     * Public and empty. A freshly built instance is therefore equivalent to INSTANCE for every
     * getter, because all of them read static fields.
     */
    public AddressStrings() {
    }

    static {
        // No entry in this block reads another field, so the assignments could run in any order.
        // The only constraint is that each field is assigned once before initialization finishes.
        // Class initialization runs the block once per class loader, under the JVM's
        // initialization lock.
        proceed = new StringRes(
                "Proceed",
                "\u0906\u0917\u0947 \u092c\u095d\u0947\u0902",
                null,
                null,
                null,
                null,
                null,
                null,
                "Proceed",
                "Devam et");
        INSTANCE = new AddressStrings();
        // The argument layout repeats in every entry of this class. Slots one, two, nine and ten
        // hold text, and slots three through eight are null. A new entry has to keep the same
        // positions, or its text lands in the wrong slot.
        changeCtaLabel = new StringRes(
                "Change",
                "बदलें",
                null,
                null,
                null,
                null,
                null,
                null,
                "পরিবর্তন করুন",
                "Değiştir");
        pickUp = new StringRes(
                "Pickup",
                "पिकअप",
                null,
                null,
                null,
                null,
                null,
                null,
                "পিকআপ করুন",
                "Teslim Alma");
        drop = new StringRes(
                "Drop",
                "ड्रॉप",
                null,
                null,
                null,
                null,
                null,
                null,
                "\u09a8\u09be\u09ae\u09bf\u09df\u09c7 \u09a6\u09bf\u09a8",
                "Teslim et");
        saved = new StringRes(
                "Saved",
                "सेव किया गया",
                null,
                null,
                null,
                null,
                null,
                null,
                "সেভ করা",
                "Kaydedildi");
        confirmAndSave = new StringRes(
                "Confirm and Save",
                "कन्फर्म और सेव करें",
                null,
                null,
                null,
                null,
                null,
                null,
                "নিশ্চিত করুন এবং সেভ করুন",
                "Onayla ve Kaydet");
        contactMobileErrorText = new StringRes(
                "Mobile number invalid",
                "अमान्य मोबाइल नंबर",
                null,
                null,
                null,
                null,
                null,
                null,
                "\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b8\u09a0\u09bf\u0995 \u09a8\u09df",
                "Cep telefonu numarası geçersiz");
        // The escaped ninth slot here and the one in houseApartment differ only by the trailing
        // parenthesised part. Keep the two entries in step when editing either one.
        houseApartmentOptional = new StringRes(
                "House / Apartment / Shop (optional)",
                "घर/अपार्टमेंट/दुकान (वैकल्पिक)",
                null,
                null,
                null,
                null,
                null,
                null,
                "\u09ac\u09be\u09a1\u09bc\u09bf / \u0985\u09cd\u09af\u09be\u09aa\u09be\u09b0\u09cd\u099f\u09ae\u09c7\u09a8\u09cd\u099f / \u09a6\u09cb\u0995\u09be\u09a8 (\u0990\u099a\u09cd\u099b\u09bf\u0995)",
                "Ev / Daire (isteğe bağlı)");
        pinCodeOptional = new StringRes(
                "Pincode (optional)",
                "पिनकोड (वैकल्पिक)",
                null,
                null,
                null,
                null,
                null,
                null,
                "পিনকোড (ঐচ্ছিক)",
                "Pin kodu (isteğe bağlı)");
        houseApartment = new StringRes(
                "House / Apartment / Shop",
                "घर/अपार्टमेंट/दुकान",
                null,
                null,
                null,
                null,
                null,
                null,
                "\u09ac\u09be\u09a1\u09bc\u09bf / \u0985\u09cd\u09af\u09be\u09aa\u09be\u09b0\u09cd\u099f\u09ae\u09c7\u09a8\u09cd\u099f / \u09a6\u09cb\u0995\u09be\u09a8",
                "Ev / Daire");
        sender = new StringRes(
                "Sender",
                "भेजने वाला",
                null,
                null,
                null,
                null,
                null,
                null,
                "প্রেরক",
                "Gönderen");
        receiver = new StringRes(
                "Receiver",
                "प्राप्तकर्ता",
                null,
                null,
                null,
                null,
                null,
                null,
                "প্রাপক",
                "Alıcı");
        // Worked placement of the token. In the first slot it leads "#arg1's Name", and in the
        // ninth slot it leads "#arg1-এর নাম". In every non-null slot the token comes first, so the
        // inserted value always opens the text.
        contactNameHint = new StringRes(
                "#arg1's Name",
                "#arg1 का नाम",
                null,
                null,
                null,
                null,
                null,
                null,
                "#arg1-এর নাম",
                "#arg1in Adı");
        // Same layout as contactNameHint, and #arg1 leads every non-null slot. The two entries
        // differ only in the noun that follows the token.
        contactMobHint = new StringRes(
                "#arg1's Mobile number",
                "#arg1 का मोबाइल नंबर",
                null,
                null,
                null,
                null,
                null,
                null,
                "#arg1-এর মোবাইল নম্বর",
                "#arg1in Cep Numarası");
        useMyMobNumberMsg = new StringRes(
                "Use my mobile number : #arg1",
                "मेरे मोबाइल नंबर का उपयोग करें : #arg1",
                null,
                null,
                null,
                null,
                null,
                null,
                "আমার এই মোবাইল নম্বরটি ব্যবহার করুন: #arg1",
                "Cep numaramı kullan: #arg1");
        saveAddressOptional = new StringRes(
                "Save as (optional):",
                "इस पते को सेव करें, अगर चाहें:",
                null,
                null,
                null,
                null,
                null,
                null,
                "সেভ অ্যাজ করুন (ঐচ্ছিক):",
                "Farklı kaydet (isteğe bağlı):");
        saveAddressAs = new StringRes(
                "Save address as :",
                "पता इस नाम से सेव करें :",
                null,
                null,
                null,
                null,
                null,
                null,
                "ঠিকানা সেভ করুন :",
                "Adresi kaydet :");
        // homeLabel, shopLabel and otherLabel each hold a single word per text slot and carry no
        // #arg1 token.
        homeLabel = new StringRes(
                "Home",
                "घर",
                null,
                null,
                null,
                null,
                null,
                null,
                "\u09ac\u09be\u09a1\u09bc\u09bf",
                "Ev");
        shopLabel = new StringRes(
                "Shop",
                "दुकान",
                null,
                null,
                null,
                null,
                null,
                null,
                "দোকান",
                "Mağaza");
        otherLabel = new StringRes(
                "Other",
                "अन्य",
                null,
                null,
                null,
                null,
                null,
                null,
                "অন্যান্য",
                "Diğer");
        saveAs = new StringRes(
                "Save as",
                "पते का नाम लिखें",
                null,
                null,
                null,
                null,
                null,
                null,
                "সেভ অ্যাজ করুন",
                "Farklı kaydet");
        // Token position varies by slot. It is mid-sentence in the first slot ("Address with name
        // #arg1 already exists") and in the ninth, but it opens the second and tenth. Any
        // substitution must therefore find the token rather than assume a fixed offset.
        placeNameExistsErrorMsg = new StringRes(
                "Address with name #arg1 already exists",
                "#arg1 नाम वाला पता पहले से मौजूद है",
                null,
                null,
                null,
                null,
                null,
                null,
                "নামসহ এই ঠিকানাটি #arg1 ইতিমধ্যে বিদ্যমান",
                "#arg1 adlı bir adres zaten mevcut");
        // #arg1 opens every non-null slot here. That differs from placeNameExistsErrorMsg, whose
        // first slot has the token mid-sentence.
        tagDisabledMsg = new StringRes(
                "#arg1 is already saved. Please try another name",
                "#arg1 पहले से ही सेव है। कृपया किसी अन्य नाम के साथ प्रयास करें",
                null,
                null,
                null,
                null,
                null,
                null,
                "#arg1 \u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7\u0987 \u09b8\u09c7\u09ad \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09a8\u09cd\u09af \u098f\u0995\u099f\u09bf \u09a8\u09be\u09ae \u09a6\u09bf\u09df\u09c7 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8",
                "#arg1 zaten kaydedilmiş. Lütfen başka bir isim deneyin");
        placeNotSavedMsg = new StringRes(
                "Place was not saved",
                "लोकेशन सेव नहीं की गई थी",
                null,
                null,
                null,
                null,
                null,
                null,
                "স্থানটি সেভ করা নেই",
                "Yer kaydedilemedi");
        // Unlike most entries, this one has the token between words in the first slot: "Confirm
        // #arg1 Location".
        confirmLocation = new StringRes(
                "Confirm #arg1 Location",
                "#arg1 लोकेशन कन्फर्म करें",
                null,
                null,
                null,
                null,
                null,
                null,
                "#arg1 লোকেশনটি নিশ্চিত করুন",
                "#arg1 Konumunu Onaylayın");
        enterContactDetails = new StringRes(
                "Enter Contact Details",
                "संपर्क की जानकारी दर्ज करें",
                null,
                null,
                null,
                null,
                null,
                null,
                "যোগাযোগের বিবরণ লিখুন",
                "İletişim Bilgilerini Girin");
        confirmAndProceed = new StringRes(
                "Confirm and Proceed",
                "\u0915\u0928\u094d\u092b\u0930\u094d\u092e \u0915\u0930\u0947\u0902 \u0914\u0930 \u0906\u0917\u0947 \u092c\u095d\u0947\u0902",
                null,
                null,
                null,
                null,
                null,
                null,
                "\u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09c1\u09a8 \u098f\u09ac\u0982 \u098f\u0997\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u09a8",
                "Onayla ve Devam Et");
        chooseLocationAs = new StringRes(
                "Choose the location as",
                "लोकेशन को इस रूप में चुने",
                null,
                null,
                null,
                null,
                null,
                null,
                "Choose the location as",
                "Konumu şu şekilde seçin");
        // Shares its second and tenth slot text exactly with pickUp ("पिकअप" and "Teslim Alma").
        // The two entries differ in the first slot ("Pick-up" against "Pickup") and in the ninth.
        pickUpHyphen = new StringRes(
                "Pick-up",
                "पिकअप",
                null,
                null,
                null,
                null,
                null,
                null,
                "Pick-up",
                "Teslim Alma");
        pickUpMsg = new StringRes(
                "Goods will be picked-up from the location pinned on map",
                "\u0938\u093e\u092e\u093e\u0928 \u0915\u093e \u092a\u093f\u0915\u0905\u092a \u0928\u0958\u094d\u0936\u0947 \u092a\u0930 \u092a\u093f\u0928 \u0915\u0940 \u0917\u0908 \u0932\u094b\u0915\u0947\u0936\u0928 \u0938\u0947 \u0939\u094b\u0917\u093e",
                null,
                null,
                null,
                null,
                null,
                null,
                "Goods will be picked-up from the location pinned on map",
                "Ürünler harita üzerinde işaretlenen yerden teslim alınacaktır");
        dropMsg = new StringRes(
                "Goods will be dropped at the location pinned on map",
                "\u0938\u093e\u092e\u093e\u0928 \u0915\u093e \u0921\u094d\u0930\u0949\u092a \u0928\u0958\u094d\u0936\u0947 \u092a\u0930 \u092a\u093f\u0928 \u0915\u0940 \u0917\u0908 \u0932\u094b\u0915\u0947\u0936\u0928 \u092a\u0930 \u0939\u094b\u0917\u093e",
                null,
                null,
                null,
                null,
                null,
                null,
                "Goods will be dropped at the location pinned on map",
                "Mallar harita üzerinde işaretlenen yere bırakılacaktır");
        // Carries no #arg1 token, so its text reads the same whatever the context.
        placeNameIsRequiredMsg = new StringRes(
                "Place name is required to save the location",
                "स्थान सहेजने के लिए स्थान का नाम आवश्यक है",
                null,
                null,
                null,
                null,
                null,
                null,
                "\u09b8\u09cd\u09a5\u09be\u09a8\u09c7\u09b0 \u09a8\u09be\u09ae \u0985\u09ac\u09b6\u09cd\u09af\u0987 \u09a6\u09c7\u0993\u09af\u09bc\u09be \u0986\u09ac\u09b6\u09cd\u09af\u0995",
                "Konumun kaydedilmesi için yer adı gereklidir");
        // nameHint and mobNoHint are token-free counterparts of contactNameHint and
        // contactMobHint. They carry no #arg1, so no value needs to go in.
        nameHint = new StringRes(
                "Name",
                "नाम",
                null,
                null,
                null,
                null,
                null,
                null,
                "নাম",
                "Ad");
        mobNoHint = new StringRes(
                "Contact Number",
                "संपर्क नंबर",
                null,
                null,
                null,
                null,
                null,
                null,
                "যোগাযোগ নম্বর",
                "İletişim Numarası");
        // This is the last assignment. The class finishes initializing only after it, because any
        // first use of AddressStrings runs the whole block. If any StringRes constructor here
        // threw, initialization would fail with ExceptionInInitializerError, and later uses of the
        // class would get NoClassDefFoundError.
        enterValidPinCodeMsg = new StringRes(
                "Please enter a valid pin code",
                "कृपया एक वैध पिन कोड दर्ज करें",
                null,
                null,
                null,
                null,
                null,
                null,
                "\u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 \u098f\u0995\u099f\u09bf \u09ac\u09c8\u09a7 \u09aa\u09bf\u09a8 \u0995\u09cb\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8",
                "Lütfen geçerli bir pin kodu girin");
    }
}
