/*
 * Holds the localized texts of a contact-selection screen: a default title, pickup and drop
 * titles, and a search hint. Each one is a StringRes built from ten positional arguments, one per
 * language, in the order the inline comments label. The eighth argument has no label and is null
 * in all four resources. The getters return the same final instances, so every caller shares one
 * StringRes per text.
 */
package app.contacts3;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

public final class ContactSelectStrings {
    /**
     * Argument order matters: the inline labels mark which language each position holds, so
     * inserting or dropping one would shift every later translation.
     */
    @NotNull
    public final StringRes titleDefault = new StringRes(
        /* english */"Select Contact",
        /* hindi */"संपर्क चुनें",
        /* kannada */"ಸಂಪರ್ಕವನ್ನು ಆಯ್ಕೆಮಾಡಿ",
        /* tamil */"தொடர்பைத் தேர்ந்தெடுக்கவும்",
        /* telugu */"కాంటాక్ట్‌ని ఎంచుకోండి",
        /* marathi */"कांटेक्ट निवडा",
        /* malayalam */"കോൺടാക്റ്റ് തിരഞ്ഞെടുക്കുക",
        null,
        /* bengali */"যোগাযোগ নির্বাচন করুন",
        /* turkish */"İletişim Seçin"
    );

    /**
     * Kannada, Tamil, Telugu and Marathi are passed as null here and in titleReceiver, so only
     * English, Hindi, Malayalam, Bengali and Turkish carry a pickup-specific text.
     */
    @NotNull
    public final StringRes titleSender = new StringRes(
        /* english */"Select Pickup Contact",
        /* hindi */"पिकअप संपर्क चुनें",
        /* kannada */null,
        /* tamil */null,
        /* telugu */null,
        /* marathi */null,
        /* malayalam */"പിക്കപ്പ് കോൺടാക്റ്റ് തിരഞ്ഞെടുക്കുക",
        null,
        /* bengali */"পিকআপ পরিচিতি নির্বাচন করুন",
        /* turkish */"Alım Sorumlusu Seçin"
    );

    @NotNull
    public final StringRes titleReceiver = new StringRes(
        /* english */"Select Drop Contact",
        /* hindi */"ड्रॉप संपर्क चुनें",
        /* kannada */null,
        /* tamil */null,
        /* telugu */null,
        /* marathi */null,
        /* malayalam */"ഡ്രോപ്പ് കോൺടാക്റ്റ് തിരഞ്ഞെടുക്കുക",
        null,
        /* bengali */"ড্রপ পরিচিতি নির্বাচন করুন",
        /* turkish */"Kişiyi Bırak'ı seçin"
    );

    /**
     * Every labelled language has a text here; only the unlabelled eighth slot is null.
     */
    @NotNull
    public final StringRes searchHint = new StringRes(
        /* english */"Search phone number or name",
        /* hindi */"फ़ोन नंबर या नाम खोजें",
        /* kannada */"ಫೋನ್ ಸಂಖ್ಯೆ ಅಥವಾ ಹೆಸರನ್ನು ಹುಡುಕಿ",
        /* tamil */"தொலைபேசி எண் அல்லது பெயரைத் தேடவும்",
        /* telugu */"ఫోన్ నంబర్ లేదా పేరును శోధించండి",
        /* marathi */"फोन नंबर किंवा नाव शोधा",
        /* malayalam */"ഫോൺ നമ്പറോ പേരോ തിരയുക",
        null,
        /* bengali */"ফোন নম্বর বা নাম অনুসন্ধান করুন",
        /* turkish */"Telefon numarası veya isim arayın"
    );

    /**
     * Each getter returns its field unchanged; the fields are public as well, so callers may read
     * either.
     */
    @NotNull
    public final StringRes getSearchHint() {
        return searchHint;
    }

    @NotNull
    public final StringRes getTitleDefault() {
        return titleDefault;
    }

    @NotNull
    public final StringRes getTitleReceiver() {
        return titleReceiver;
    }

    @NotNull
    public final StringRes getTitleSender() {
        return titleSender;
    }
}
