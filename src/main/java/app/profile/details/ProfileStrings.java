/*
 * Singleton holder of UI text for email, GST, tax and profile-editing labels and prompts, each
 * entry a StringRes given the same phrase in several languages. The fields are public static
 * finals: one is set at its declaration and the rest in the static block, and static
 * initialization runs in source order after INSTANCE is built. The getters only return those
 * statics, so Java callers reach them through INSTANCE. Each StringRes here is given ten
 * arguments, English text first, with the third through eighth null.
 */
package app.profile.details;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ProfileStrings {
    @NotNull
    public static final ProfileStrings INSTANCE = new ProfileStrings();

    /**
     * A final field with no initializer must be assigned exactly once in the static block;
     * dropping or repeating an assignment is a compile error.
     */
    @NotNull
    public static final StringRes editProfile;

    @NotNull
    public static final StringRes gstIn;

    @NotNull
    public static final StringRes noEmailAddedTxt;

    @NotNull
    public static final StringRes noGstDetailsTxt;

    @NotNull
    public static final StringRes noTaxDetailsTxt;

    @NotNull
    public static final StringRes trn;

    /**
     * The only entry set at its declaration; since static initializers run in source order, it is
     * assigned before the static block below runs.
     */
    @NotNull
    public static final StringRes verificationMailSent = new StringRes("Verification email sent", "\u0935\u0947\u0930\u093f\u092b\u093f\u0915\u0947\u0936\u0928 \u0908\u092e\u0947\u0932 \u092d\u0947\u091c\u093e \u0917\u092f\u093e \u0939\u0948", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09af\u09be\u099a\u09be\u0987\u0995\u09b0\u09a3 \u0987\u09ae\u09c7\u0987\u09b2 \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u09df\u09c7\u099b\u09c7", "Doğrulama e-postası gönderildi");

    @NotNull
    public static final StringRes verifyEmailTxt;

    @NotNull
    public static final StringRes verifyTxt;

    @NotNull
    public static final StringRes viewLabel;

    /**
     * Each getter is an instance method returning a shared static, so every call through INSTANCE
     * returns the same StringRes object.
     */
    @NotNull
    public final StringRes getEditProfile() {
        return editProfile;
    }

    @NotNull
    public final StringRes getGstIn() {
        return gstIn;
    }

    @NotNull
    public final StringRes getNoEmailAddedTxt() {
        return noEmailAddedTxt;
    }

    @NotNull
    public final StringRes getNoGstDetailsTxt() {
        return noGstDetailsTxt;
    }

    @NotNull
    public final StringRes getNoTaxDetailsTxt() {
        return noTaxDetailsTxt;
    }

    @NotNull
    public final StringRes getTrn() {
        return trn;
    }

    @NotNull
    public final StringRes getVerificationMailSent() {
        return verificationMailSent;
    }

    @NotNull
    public final StringRes getVerifyEmailTxt() {
        return verifyEmailTxt;
    }

    @NotNull
    public final StringRes getVerifyTxt() {
        return verifyTxt;
    }

    @NotNull
    public final StringRes getViewLabel() {
        return viewLabel;
    }

    static {
        new StringRes("View Details", "जानकारी देखें", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "বিবরণ দেখুন", "Detayları Görüntüle");
        new StringRes("Hide Details", "जानकारी छिपाएँ", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "বিবরণ লুকান", "Detayları Gizle");
        new StringRes("Unverified", "वेरीफाई नहीं किया गया है", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09af\u09be\u099a\u09be\u0987 \u0995\u09b0\u09be \u09b9\u09df\u09a8\u09bf", "Doğrulanmamış");
        new StringRes("VERIFY", "वेरीफाई कराएँ", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "যাচাই করুন", "DOĞRULA");
        new StringRes("EDIT", "बदलें", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "এডিট করুন", "DÜZENLE");
        new StringRes("GST details not available", "GST की जानकारी उपलब्ध नहीं है", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "GST \u09ac\u09bf\u09ac\u09b0\u09a3 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u099a\u09cd\u099b\u09c7 \u09a8\u09be", "GST detayları mevcut değil");
        // Every filled slot holds the same text ending in a colon and a space, so it reads as a
        // prefix that is identical in each language; trn below follows the same pattern.
        gstIn = new StringRes("GSTIN: ", "GSTIN: ", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "GSTIN: ", "GSTIN: ");
        new StringRes("Tax details not available", "टैक्स की जानकारी उपलब्ध नहीं है", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "Tax \u09ac\u09bf\u09ac\u09b0\u09a3 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u099a\u09cd\u099b\u09c7 \u09a8\u09be", "Vergi detayları mevcut değil");
        verifyEmailTxt = new StringRes("Verify Email ID", "ईमेल ID वेरीफाई कराएँ", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "ইমেইল আইডি যাচাই করুন", "E-posta Kimliğini Doğrula");
        // The text is a prompt to add GST details rather than a not-available message; the tax and
        // email entries below are built the same way.
        noGstDetailsTxt = new StringRes("Add GST Details", "GST \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u091c\u094b\u095c\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "GST বিবরণ যোগ করুন", "GST Detayları Ekle");
        noTaxDetailsTxt = new StringRes("Add Tax Details", "\u091f\u0948\u0915\u094d\u0938 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u091c\u094b\u095c\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "ট্যাক্সের বিবরণ যোগ করুন", "Vergi Detayları Ekle");
        noEmailAddedTxt = new StringRes("Add Email ID", "\u0908\u092e\u0947\u0932 ID \u091c\u094b\u095c\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "ইমেল আইডি যোগ করুন", "E-posta Ekle");
        editProfile = new StringRes("Edit Profile", "प्रोफाइल में बदलाव करें", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "জীবন বৃত্তান্ত সম্পাদনা", "Profili Düzenle");
        trn = new StringRes("TRN: ", "TRN: ", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "TRN: ", "TRN: ");
        viewLabel = new StringRes("View", "देखें", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "দেখুন", "Görüntüle");
        verifyTxt = new StringRes("Verify", "वेरीफाई करें", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "যাচাই করুন", "Doğrula");
    }
}
