/*
 * Holds the localized texts for a delete-account confirmation screen as static StringRes
 * constants, each built once at class load and shared by every caller. The constants can be read
 * directly or through the getters on the INSTANCE singleton. Every constructor call passes
 * arguments in the same order: English, Hindi, six null slots, then Bengali and Turkish.
 */
package app.deleteaccount4;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DeleteAccountStrings {

    /**
     * Singleton handle; the getters read the static fields, so calls through it return the same
     * objects as direct static access.
     */
    @NotNull
    public static final DeleteAccountStrings INSTANCE = new DeleteAccountStrings();

    /**
     * The English and Hindi texts split onto two lines with an embedded \n, while the Bengali and
     * Turkish texts stay on one line.
     */
    @NotNull
    public static final StringRes aboutToDeleteMsg = new StringRes("You’re about to delete \n your account",
            "आप अपना अकाउंट \n हटाने वाले हैं", null, null, null, null, null, null,
            "আপনি আপনার অ্যাকাউন্ট মুছে ফেলতে চলেছেন", "Hesabınızı silmek üzeresiniz");

    @NotNull
    public static final StringRes understandProcessMsg = new StringRes("You hereby understand with the process of this request will enable us to delete the personal data associated with your account",
            "आप इस प्रकार समझते हैं कि इस निवेदन की प्रक्रिया हमें व्यक्तिगत हटाने में सक्षम बनाएगी", null, null,
            null, null, null, null,
            "আপনি এই অনুরোধের প্রক্রিয়া সম্পর্কে জানতে চান যে এই অনুরোধের প্রক্রিয়া আমাদের আপনার অ্যাকাউন্টের সাথে যুক্ত ব্যক্তিগত তথ্য মুছে ফেলতে দেবে",
            "Bu talebin işleme alınmasıyla kişisel bilgilerinizi silmemize olanak tanıyacağını anlıyorsunuz.");

    /**
     * A new translation must go into the matching positional slot, because the constructor's
     * arguments carry no names.
     */
    @NotNull
    public static final StringRes consentMsg = new StringRes("Yes, I want to delete my account", "हाँ, मैं अपना अकाउंट हटाना चाहता हूँ",
            null, null, null, null, null, null, "হ্যা, আমি আমার অ্যাকাউন্ট মুছে ফেলতে চাই", "Evet, hesabımı silmek istiyorum");

    @NotNull
    public static final StringRes deleteMyAccount = new StringRes("Delete my account", "मेरा अकाउंट हटा दें", null,
            null, null, null, null, null, "আমার অ্যাকাউন্ট মুছে ফেলুন", "Hesabımı sil");

    @NotNull
    public static final StringRes returnToAccount = new StringRes("Return to account", "अकाउंट पर लौटें", null, null,
            null, null, null, null, "অ্যাকাউন্টে ফিরে চলুন", "Hesaba geri dön");

    /**
     * The getters only return the static constants and never create new StringRes values.
     */
    @NotNull
    public final StringRes getAboutToDeleteMsg() {
        return aboutToDeleteMsg;
    }

    @NotNull
    public final StringRes getUnderstandProcessMsg() {
        return understandProcessMsg;
    }

    @NotNull
    public final StringRes getConsentMsg() {
        return consentMsg;
    }

    @NotNull
    public final StringRes getDeleteMyAccount() {
        return deleteMyAccount;
    }

    @NotNull
    public final StringRes getReturnToAccount() {
        return returnToAccount;
    }
}
