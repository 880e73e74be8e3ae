/*
 * Holds localized error messages for general and payment failures as static StringRes constants,
 * each built once at class load and shared by every caller. The constants can be read directly or
 * through the INSTANCE singleton's getters. Every constructor call passes English, then Hindi, six
 * null slots, then Bengali and Turkish.
 */
package app.errors2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ErrorStrings {

    @NotNull
    public static final ErrorStrings INSTANCE = new ErrorStrings();

    /**
     * Generic fallback text; unlike the payment messages, it names no wait time or refund period.
     */
    @NotNull
    public static final StringRes randomError = new StringRes("Something went wrong. Please try after sometime",
            "कुछ गलत हुआ। कृपया कुछ देर बाद फिर से कोशिश करें", null, null, null, null, null, null,
            "কিছু একটা ভুল হয়েছে। অনুগ্রহ করে কিছুক্ষণ পরে চেষ্টা করুন", "Bir şeyler ters gitti. Lütfen bir süre sonra deneyin");

    /**
     * The five-minute wait exists only as text, written in all four languages, and the Bengali
     * text uses its own digits. Changing the duration means editing every translation.
     */
    @NotNull
    public static final StringRes similarPaymentDone = new StringRes("We noticed the exact same amount was added by you recently. Please try again after 5 mins",
            "हमने देखा कि ठीक यही राशि आपने हाल ही में जोड़ी थी। कृपया 5 मिनट बाद फिर से कोशिश करें", null,
            null, null, null, null, null,
            "আমরা লক্ষ্য করেছি সম্প্রতি আপনিও ঠিক একই পরিমাণ টাকা যোগ করেছেন। অনুগ্রহ করে ৫ মিনিট পরে আবার চেষ্টা করুন",
            "Aynı miktarın yakın zamanda sizin tarafınızdan eklendiğini fark ettik. Lütfen 5 dakika sonra tekrar deneyin");

    /**
     * The 3-5 working day refund window is likewise written out in each language and must be kept
     * in step across all of them.
     */
    @NotNull
    public static final StringRes paymentFailed = new StringRes("Something went wrong. Any money, if deducted will be refunded in 3-5 working days",
            "कुछ गलत हुआ। यदि कोई पैसा काटा गया तो उसे 3-5 कार्य दिवसों में रिफंड कर दिया जाएगा", null, null,
            null, null, null, null,
            "কিছু একটা ভুল হয়েছে। কোনো টাকা কেটে নেওয়া হলে ৩-৫ কার্যদিবসের মধ্যে রিফান্ড করে দেওয়া হবে",
            "Bir şeyler ters gitti. Kesilen tutar varsa, tamamı 3-5 iş günü içinde iade edilecektir.");

    /**
     * Only the English, Hindi, Bengali and Turkish slots are filled here, as with the other
     * messages.
     */
    @NotNull
    public static final StringRes paymentCancelled = new StringRes("Payment cancelled. Please try again after sometime",
            "पेमेंट कैंसल कर दिया गया है। कृपया कुछ समय बाद फिर से कोशिश करें", null, null, null, null, null, null,
            "পেমেন্ট বাতিল করা হয়েছে। অনুগ্রহ করে কিছুক্ষণ পরে আবার চেষ্টা করুন", "Ödeme iptal edildi. Lütfen bir süre sonra tekrar deneyin");

    /**
     * Each getter returns the shared static constant, so access through INSTANCE and direct static
     * access give identical objects.
     */
    @NotNull
    public final StringRes getRandomError() {
        return randomError;
    }

    @NotNull
    public final StringRes getSimilarPaymentDone() {
        return similarPaymentDone;
    }

    @NotNull
    public final StringRes getPaymentFailed() {
        return paymentFailed;
    }

    @NotNull
    public final StringRes getPaymentCancelled() {
        return paymentCancelled;
    }
}
