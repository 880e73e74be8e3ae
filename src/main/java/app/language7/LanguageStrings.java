/*
 * Collects the texts for language and country selection as static StringRes constants, reached
 * directly or through getters on the singleton instance. Every constant fills the same four of its
 * ten constructor slots and leaves the middle six null, so those slots carry no text in this
 * class.
 */
package app.language7;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LanguageStrings {
    /**
     * Singleton for callers that use getters; each getter reads a static field, so instance access
     * and static access see the same objects.
     */
    @NotNull
    public static final LanguageStrings instance = new LanguageStrings();

    @NotNull
    public final StringRes getBrivoZoTitle() {
        return brivoZoTitle;
    }
    /**
     * Heading for a first pick; its getter shares the BrivoZo prefix with the BrivoZoVM type that
     * the view model renders.
     */
    @NotNull
    public static final StringRes brivoZoTitle = new StringRes(
            "Choose Language",
            "भाषा चुनें",
            null,
            null,
            null,
            null,
            null,
            null,
            "ভাষা বেছে নিন",
            "Dil Seçiniz");

    @NotNull
    public final StringRes getBrivoZoSubtitle() {
        return brivoZoSubtitle;
    }
    /**
     * The ninth slot is written with Unicode escapes, which javac translates into characters
     * before compiling, so at runtime it is an ordinary string like the others.
     */
    @NotNull
    public static final StringRes brivoZoSubtitle = new StringRes(
            "Your language Preference can be changed anytime in settings",
            "सेटिंग्स में कभी भी आपकी पसंदीदा भाषा बदली जा सकती है",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u0986\u09aa\u09a8\u09be\u09b0 \u09ad\u09be\u09b7\u09be \u0985\u0997\u09cd\u09b0\u09be\u09a7\u09bf\u0995\u09be\u09b0 \u09b8\u09c7\u099f\u09bf\u0982\u09b8\u09c7 \u09af\u09c7\u0995\u09cb\u09a8\u0993 \u09b8\u09ae\u09af\u09bc \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8",
            "Dil tercihinizi istediğiniz zaman ayarlardan değiştirebilirsiniz.");

    @NotNull
    public final StringRes getProfileSubtitleText() {
        return profileSubtitleText;
    }
    /**
     * Instruction asking the user to pick one of the offered languages.
     */
    @NotNull
    public static final StringRes profileSubtitleText = new StringRes(
            "Please select from the available languages",
            "कृपया उपलब्ध भाषाओं में से चयन करें",
            null,
            null,
            null,
            null,
            null,
            null,
            "অনুগ্রহ করে উপলব্ধ ভাষাগুলি থেকে নির্বাচন করুন",
            "Lütfen mevcut diller arasından seçim yapın");

    @NotNull
    public final StringRes getContinueButtonText() {
        return continueButtonText;
    }
    /**
     * Button label; its ninth slot also uses Unicode escapes, which change nothing at runtime.
     */
    @NotNull
    public static final StringRes continueButtonText = new StringRes(
            "Continue",
            "जारी रखें",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u099a\u09be\u09b2\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u09a8",
            "Devam et");

    @NotNull
    public final StringRes getCountrySelectText() {
        return countrySelectText;
    }

    /**
     * Prompt to change country, kept with the language texts.
     */
    @NotNull
    public static final StringRes countrySelectText = new StringRes(
            "Change Your Country",
            "अपना देश बदलें",
            null,
            null,
            null,
            null,
            null,
            null,
            "আপনার দেশ পরিবর্তন করুন",
            "Ülkenizi Değiştirin");
    @NotNull
    public final StringRes getAppLanguageChangeTitle() {
        return appLanguageChangeTitle;
    }
    /**
     * Its wording is for altering an existing choice, which sets it apart from the Choose Language
     * title used for a first pick.
     */
    @NotNull
    public static final StringRes appLanguageChangeTitle = new StringRes(
            "Change Language",
            "भाषा बदलें",
            null,
            null,
            null,
            null,
            null,
            null,
            "ভাষা পরিবর্তন করুন",
            "Dili Değiştir");

    @NotNull
    public final StringRes getSaveButtonText() {
        return saveButtonText;
    }

    /**
     * Label for the save button that goes with the Change Language title; each of its four filled
     * slots names saving the language.
     */
    @NotNull
    public static final StringRes saveButtonText = new StringRes(
            "Save Language",
            "भाषा सेव करें",
            null,
            null,
            null,
            null,
            null,
            null,
            "এই ভাষাটি সেভ করুন",
            "Dili Kaydet");
}
