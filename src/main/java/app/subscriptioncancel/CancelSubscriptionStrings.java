/*
 * Holds the localized texts for a subscription-cancel confirmation: a title plus yes and no button
 * labels. Each is a StringRes built once in the static initializer and read through getters on the
 * shared INSTANCE.
 */
package app.subscriptioncancel;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class CancelSubscriptionStrings {
    /**
     * Shared instance that callers use to reach the getters; the backing fields are static, so
     * every caller sees the same texts.
     */
    @NotNull
    public static final CancelSubscriptionStrings INSTANCE = new CancelSubscriptionStrings();
    @NotNull
    public static final StringRes subscriptionCancelConfirmationTitle;
    @NotNull
    public static final StringRes noBtnText;
    @NotNull
    public static final StringRes yesBtnText;

    @NotNull
    public final StringRes getSubscriptionCancelConfirmationTitle() {
        return subscriptionCancelConfirmationTitle;
    }

    @NotNull
    public final StringRes getNoBtnText() {
        return noBtnText;
    }

    @NotNull
    public final StringRes getYesBtnText() {
        return yesBtnText;
    }

    static {
        // Each StringRes fills ten positional slots. The filled slots hold English, Hindi, Bengali
        // and Turkish, and the six nulls carry no translation.
        subscriptionCancelConfirmationTitle = new StringRes("Are you sure you want to cancel your Zenith Plus membership?", "क्या आप निश्चित रूप से ज़ेनिथ प्लस सदस्यता कैंसल करना चाहते हैं?", null, null, null, null, null, null, "আপনি আপনার জেনিথ প্লাস মেম্বারশিপ বাতিল করার ব্যাপারে কি নিশ্চিত?", "Zenith Plus üyeliğinizi iptal etmek istediğinizden emin misiniz?");
        noBtnText = new StringRes("No, I don’t want to Cancel", "नहीं, मैं कैंसल नहीं करना चाहता", null, null, null, null, null, null, "না, আমি বাতিল করতে চাই না", "Hayır, iptal etmek istemiyorum.");
        yesBtnText = new StringRes("Yes, Cancel", "हाँ, कैंसल करें", null, null, null, null, null, null, "হ্যাঁ, বাতিল করুন", " Evet, İptal et");
    }
}
