/*
 * Holds the localized texts for a location picker screen: pin labels, fetch errors, retry prompts,
 * and area or distance restriction messages. Each text is a static StringRes created once when the
 * class loads. The INSTANCE singleton exposes the texts through getters that return those same
 * objects, so a caller can read a text from the static field or through INSTANCE and get the same
 * result.
 */
package app.editorder.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LocationPickerStrings {
    /**
     * This is the only instance. The class keeps no per-instance state, so the instance is needed
     * only by callers that use the getters.
     */
    @NotNull
    public static final LocationPickerStrings INSTANCE = new LocationPickerStrings();
    /**
     * Each StringRes takes ten text arguments: the English text first, then translations, with
     * null where none is given. Slots three to seven are null in every entry here. Eight of the
     * fourteen entries, this one included, also leave slot eight null.
     */
    @NotNull
    public static final StringRes dropErrorUnableToFetch = new StringRes("Unable to fetch drop location", "ड्रॉप लोकेशन लाने में असमर्थ", null, null, null, null, null, null, "ড্রপের লোকেশন আনা যায়নি", "Bırakma konumu getirilemiyor");
    /**
     * Pin label texts such as this one, dropPinMarkerTxt, and the other marker and restriction
     * entries fill slot eight. The error and message entries above and below leave it null.
     */
    @NotNull
    public static final StringRes dropPinMarkerTxt = new StringRes("Drop Location", "ड्रॉप स्थान", null, null, null, null, null, "ڈراپ لوکیشن", "ড্রপ অবস্থান", "Bırakma Konumu");
    @NotNull
    public static final StringRes goodsWillBeDroppedMsg = new StringRes("Your goods will be dropped here", "आपका सामान यहाँ पर ड्राप किया जाएगा", null, null, null, null, null, null, "আপনার পণ্য এখানে নামিয়ে দেওয়া হবে", "Eşyalarınız bu noktaya bırakılacaktır.");
    /**
     * Some translations are written as Unicode escapes. They are still ordinary string literals
     * and need no special handling.
     */
    @NotNull
    public static final StringRes goodsWillBePickedMsg = new StringRes("Your goods will be picked from here", "आपका सामान यहाँ से लिया जाएगा", null, null, null, null, null, null, "আপনার পণ্য এখান থেকে পিক করা হবে", "E\u015fyalar\u0131n\u0131z bu noktadan teslim al\u0131nacakt\u0131r");
    @NotNull
    public static final StringRes locationErrorUnableToFetch = new StringRes("Unable to fetch location", "लोकेशन लाने में असमर्थ", null, null, null, null, null, null, "লোকেশন আনা যায়নি", "Konum getirilemiyor");
    @NotNull
    public static final StringRes locationPinMarkerTxt1 = new StringRes("Choose Location within radius", "लोकेशन सर्किल क अंदर रखे ", null, null, null, null, null, "رداس کے اندر مقام کا انتخاب کریں۔", "বৃত্তের মধ্যে অবস্থান নির্বাচন করুন", "Yarıçap İçindeki konumu seçiniz ");
    @NotNull
    public static final StringRes locationPinMarkerTxt2 = new StringRes("Drag to Adjust", "बदलाव क लिए खींचे ", null, null, null, null, null, "ایڈجسٹ کرنے کے لیے گھسیٹیں۔", "এডজাস্ট করতে টেনে আনুন", "Sürükleyerek ayarlayın");
    @NotNull
    public static final StringRes locationWillBeSavedMsg = new StringRes("This location will be saved", "यह लोकेशन सेव होगा", null, null, null, null, null, null, "এই লোকেশনটি সংরক্ষিত হবে", "Bu konum kaydedilecek");
    /**
     * This entry and restrictedAreaMsg carry text in every non-null slot the other pin entries
     * fill. A new entry should follow the same slot layout so that each language lines up.
     */
    @NotNull
    public static final StringRes minDistanceRestrictionMsg = new StringRes("Cannot change location within such short distance", "इतनी कम दूरी में स्थान नहीं बदल सकते", null, null, null, null, null, "\u0627\u062a\u0646\u06d2 \u06a9\u0645 \u0641\u0627\u0635\u0644\u06d2 \u0645\u06cc\u06ba \u0645\u0642\u0627\u0645 \u062a\u0628\u062f\u06cc\u0644 \u0646\u06c1\u06cc\u06ba \u06a9\u06cc\u0627 \u062c\u0627 \u0633\u06a9\u062a\u0627", "এত কম দূরত্বের মধ্যে অবস্থান পরিবর্তন করা যাবে না", "Bu kadar kısa mesafede konum değiştirilemez");
    @NotNull
    public static final StringRes pickupErrorUnableToFetch = new StringRes("Unable to fetch pickup location", "पिकअप लोकेशन लाने में असमर्थ", null, null, null, null, null, null, "পিকআপের লোকেশন আনা যায়নি", "Teslim alma konumu getirilemiyor");
    @NotNull
    public static final StringRes pickupPinMarkerTxt = new StringRes("Pickup Location", "पिकअप स्थान", null, null, null, null, null, "پک اپ کا مقام", "অবস্থান নিতে", "Teslim Alma Konumu");
    @NotNull
    public static final StringRes pleaseRetryOrSearchAgain = new StringRes("Please Retry or search again", "कृपया फिर से कोशिश करें या फिर से खोजें", null, null, null, null, null, null, "অনুগ্রহ করে পুনরায় চেষ্টা করুন অথবা আবার সার্চ করুন", "Lütfen Yeniden Deneyin veya tekrar arayın");
    @NotNull
    public static final StringRes restrictedAreaMsg = new StringRes("Cannot select location in this area", "\u0907\u0938 \u0915\u094d\u0937\u0947\u0924\u094d\u0930 \u092e\u0947\u0902 \u0938\u094d\u0925\u093e\u0928 \u0915\u093e \u091a\u092f\u0928 \u0928\u0939\u0940\u0902 \u0915\u093f\u092f\u093e \u091c\u093e \u0938\u0915\u0924\u093e\u0902", null, null, null, null, null, "اس علاقے میں مقام کا انتخاب نہیں کیا جا سکتا", "\u098f\u0987 \u098f\u09b2\u09be\u0995\u09be\u09af\u09bc \u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09a8 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09be \u09af\u09be\u09ac\u09c7 \u09a8\u09be", "Bu bölgede konum seçilemiyor");
    /**
     * The English and Turkish texts here are stored in lowercase, unlike the other entries.
     * StringRes keeps the literal exactly as written.
     */
    @NotNull
    public static final StringRes retry = new StringRes("retry", "फिर से कोशिश करें", null, null, null, null, null, null, "পুনরায় চেষ্টা করুন", "yeniden dene");

    /**
     * The getters are final instance methods that return the static fields directly. Every call
     * therefore yields the same StringRes object.
     */
    @NotNull
    public final StringRes getDropErrorUnableToFetch() {
        return dropErrorUnableToFetch;
    }

    @NotNull
    public final StringRes getDropPinMarkerTxt() {
        return dropPinMarkerTxt;
    }

    @NotNull
    public final StringRes getGoodsWillBeDroppedMsg() {
        return goodsWillBeDroppedMsg;
    }

    @NotNull
    public final StringRes getGoodsWillBePickedMsg() {
        return goodsWillBePickedMsg;
    }

    @NotNull
    public final StringRes getLocationErrorUnableToFetch() {
        return locationErrorUnableToFetch;
    }

    @NotNull
    public final StringRes getLocationPinMarkerTxt1() {
        return locationPinMarkerTxt1;
    }

    @NotNull
    public final StringRes getLocationPinMarkerTxt2() {
        return locationPinMarkerTxt2;
    }

    @NotNull
    public final StringRes getLocationWillBeSavedMsg() {
        return locationWillBeSavedMsg;
    }

    @NotNull
    public final StringRes getMinDistanceRestrictionMsg() {
        return minDistanceRestrictionMsg;
    }

    @NotNull
    public final StringRes getPickupErrorUnableToFetch() {
        return pickupErrorUnableToFetch;
    }

    @NotNull
    public final StringRes getPickupPinMarkerTxt() {
        return pickupPinMarkerTxt;
    }

    @NotNull
    public final StringRes getPleaseRetryOrSearchAgain() {
        return pleaseRetryOrSearchAgain;
    }

    @NotNull
    public final StringRes getRestrictedAreaMsg() {
        return restrictedAreaMsg;
    }

    /**
     * This is the last getter. A new text needs both a static field and a matching getter so that
     * both ways of access stay in step.
     */
    @NotNull
    public final StringRes getRetry() {
        return retry;
    }
}
