/*
 * Holds the fixed localized texts for the notification preferences screen as shared static
 * StringRes constants: toolbar title, enable-all toggle texts, save button label and messages, and
 * a joining word. One singleton instance exposes them through getters whose names don't always
 * match the field names. The constructor gets ten arguments: two texts, six nulls, then two more
 * texts.
 */
package app.notificationpreferences;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NotificationStrings {

    /**
     * The only instance this class creates. Its getters read static fields, so the instance holds
     * no state of its own.
     */
    @NotNull
    public static final NotificationStrings instance = new NotificationStrings();

    // 252 marks the six middle translations as defaulted (Kotlin default-argument constructor)
    @NotNull
    public static final StringRes saveButtonText = new StringRes("Save changes", "बदलावों को सेव करें", null, null, null, null, null, null, "পরিবর্তনগুলো সেইভ করুন", "Değişiklikleri kaydet");

    @NotNull
    public static final StringRes enableAllText = new StringRes("Enable All", "सभी को सक्षम करें", null, null, null, null, null, null, "সক্রিয় করুন", "Tümünü Etkinleştir");
    @NotNull
    public static final StringRes activateAllSubText = new StringRes("Activate all notifications", "सभी नोटिफिकेशन एक्टिवेट करें", null, null, null, null, null, null, "সব নোটিফিকেশন সক্রিয় করুন", "Tüm bildirimleri etkinleştirin");

    @NotNull
    public static final StringRes toolbarTitle = new StringRes("Notifications Preferences", "नोटिफिकेशन प्राथमिकताएँ", null, null, null, null, null, null, "নোটিফিকেশন পছন্দসমূহ", "Bildirim Ayarları");

    /**
     * The 24-hour figure is only part of the message text. No code here enforces or reads it.
     */
    @NotNull
    public static final StringRes saveButtonClickMessage = new StringRes("We have saved your changes and it will be reflected in maximum of 24 hours", "हमने आपके बदलाव सेव कर लिए हैं और यह अधिकतम 24 घंटों में दिखाई देंगे", null, null, null, null, null, null, "আমরা আপনার পরিবর্তনগুলি সেইভ করেছি এবং এটি সর্বাধিক ২৪ ঘন্টার মধ্যে প্রকাশ হবে\u09f7", "Değişikliklerinizi kaydettik, maksimum 24 saat içinde yansıtılacaktır");
    @NotNull
    public static final StringRes unalterableConsentToggleClickMessage = new StringRes("You can’t change this setting, as it is essential for us to provide better experience", "आप इस सेटिंग को नहीं बदल सकते, क्योंकि यह हमारे लिए बेहतर अनुभव प्रदान करने के लिए आवश्यक है", null, null, null, null, null, null, "আপনি এই সেটিং পরিবর্তন করতে পারবেন না, কারণ ভালো অভিজ্ঞতা প্রদান করতে আমাদের জন্য এটি অপরিহার্য", "Daha iyi bir deneyim sunabilmemiz için gerekli olduğundan bu ayarı değiştiremezsiniz");

    /**
     * Several entries carry leading and trailing spaces, so a caller can place this value directly
     * between two phrases.
     */
    @NotNull
    public static final StringRes andString = new StringRes(" and ", " और ", null, null, null, null, null, null, "এবং", " ve ");

    @NotNull
    public final StringRes getSaveButtonText() {
        return saveButtonText;
    }

    /**
     * The getter name differs from the field name (enableAllText), so search by the getter name
     * when looking for uses.
     */
    @NotNull
    public final StringRes getEnableAllTxt() {
        return enableAllText;
    }

    /**
     * Uses the spelling getActivateAllSubTExt. It returns activateAllSubText.
     */
    @NotNull
    public final StringRes getActivateAllSubTExt() {
        return activateAllSubText;
    }

    @NotNull
    public final StringRes getToolbarTitle() {
        return toolbarTitle;
    }

    @NotNull
    public final StringRes getSaveButtonClickMessage() {
        return saveButtonClickMessage;
    }

    /**
     * Returns unalterableConsentToggleClickMessage under the differently capitalized name
     * getUnAlterableConsentToggleClickMessage.
     */
    @NotNull
    public final StringRes getUnAlterableConsentToggleClickMessage() {
        return unalterableConsentToggleClickMessage;
    }

    /**
     * Returns andString under the shorter name getAndStr.
     */
    @NotNull
    public final StringRes getAndStr() {
        return andString;
    }

}
