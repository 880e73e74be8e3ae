/*
 * Holds the localized texts for the rate-order screen as StringRes constants. They are created
 * once in the static initializer and read through getters on the shared instance. Each text is
 * given in English, Hindi, Bengali and Turkish at fixed argument positions, with six positions
 * left null.
 */
package rateorder;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RateOrderStrings {

    /**
     * Static and final, assigned only in the static block below; like every field here, it is null
     * only while the class is still initializing.
     */
    @NotNull
    public static final StringRes amountPaid;

    @NotNull
    public static final StringRes amountPayable;

    @NotNull
    public static final StringRes cash;

    @NotNull
    public static final StringRes genericError;

    /**
     * Shared instance through which callers reach the getters. It is created before the static
     * block assigns the texts, which works because the constructor reads none of them.
     */
    @NotNull
    public static final RateOrderStrings instance = new RateOrderStrings();

    @NotNull
    public static final StringRes online;

    @NotNull
    public static final StringRes payOnline;

    @NotNull
    public static final StringRes paymentFailure;

    @NotNull
    public static final StringRes paymentSuccess;

    @NotNull
    public static final StringRes rateExperience;

    @NotNull
    public static final StringRes ratedOrderMessage;

    @NotNull
    public static final StringRes ratingError;

    @NotNull
    public static final StringRes ratingHint;

    @NotNull
    public static final StringRes ratingOptionsTitle;

    @NotNull
    public static final StringRes skip;

    @NotNull
    public static final StringRes submitText;

    @NotNull
    public static final StringRes tripTo;

    @NotNull
    public static final StringRes viewBreakup;

    @NotNull
    public static final StringRes wantToPayOnline;

    static {
        // Every StringRes here takes ten arguments in the same order: English, Hindi, six nulls,
        // Bengali, Turkish. Any new text has to keep those positions, or it lands in the wrong
        // language.
        tripTo = new StringRes("Trip to", "यात्रा", null, null, null, null, null, null, "ট্রিপ", "Seyahat");
        rateExperience = new StringRes("Rate your experience with", "अपने अनुभव को रेटिंग दें", null, null, null, null, null, null, "আপনার অভিজ্ঞতা রেটিং করুন", "ile ilgili deneyiminizi değerlendirin");
        ratingError = new StringRes("Failed to submit. Try again", "जमा करने में विफल। फिर से कोशिश करें", null, null, null, null, null, null, "জমা দেয়া যায়নি। আবার চেষ্টা করুন", "Gönderilemedi. Tekrar deneyin");
        ratingOptionsTitle = new StringRes("Please let us know what made your experience bad", "कृपया हमें बताएँ कि किस कारण से आपका अनुभव ख़राब हुआ", null, null, null, null, null, null, "অনুগ্রহ করে আপনার অভিজ্ঞতা কী কারণে ভালো হয়নি তা আমাদের জানান", "Lütfen deneyiminizi neyin kötüleştirdiğini bize bildirin");
        ratingHint = new StringRes("Want to add something?", "कुछ जोड़ना चाहते हैं?", null, null, null, null, null, null, "কিছু লিখতে চান?", "Bir şey eklemek ister misiniz?");
        submitText = new StringRes("Submit", "सबमिट", null, null, null, null, null, null, "সাবমিট করুন", "Gönder");
        ratedOrderMessage = new StringRes("Thanks for rating our driver.", "हमारे ड्राइवर को रेटिंग देने के लिए धन्यवाद।", null, null, null, null, null, null, "আমাদের ড্রাইভারকে রেটিং দেয়ার জন্য আপনাকে অসংখ্য ধন্যবাদ।", "İş Ortağımızı değerlendirdiğiniz için teşekkür ederiz.");
        // General failure text that names no cause, used apart from the rating-specific
        // ratingError.
        genericError = new StringRes("Something went wrong.", "कुछ गलत हुआ।", null, null, null, null, null, null, "কিছু একটা ভুল হয়েছে।", "Bir şeyler ters gitti.");
        viewBreakup = new StringRes("View Breakup", "ब्रेकअप देखें", null, null, null, null, null, null, "ভাড়ার বিবরণী দেখুন", "Ayrılışı Görüntüle");
        // Pairs with amountPaid below: one labels an amount still due, the other an amount already
        // settled.
        amountPayable = new StringRes("Amount Payable", "देय राशि", null, null, null, null, null, null, "পরিসদ করার পরিমাণ", "Ödenecek Tutar");
        wantToPayOnline = new StringRes("Want to pay online?", "ऑनलाइन पे करना चाहते है?", null, null, null, null, null, null, "অনলাইন পেমেন্ট করতে চান?", "Online ödeme yapmak ister misiniz?");
        payOnline = new StringRes("Pay Online", "पे ऑनलाइन", null, null, null, null, null, null, "অনলাইন পেমেন্ট করুন", "Online Ödeme");
        cash = new StringRes("Cash", "कैश", null, null, null, null, null, null, "নগদ পেমেন্ট করুন", "Nakit");
        online = new StringRes("Online", "ऑनलाइन", null, null, null, null, null, null, "অনলাইন", "Online");
        amountPaid = new StringRes("Amount Paid", "अमाउंट दिया", null, null, null, null, null, null, "প্রদানক্রিত পরিমাণ", "Ödenen Tutar");
        skip = new StringRes("Skip", "स्किप", null, null, null, null, null, null, "বাদ যান", "Atla");
        paymentSuccess = new StringRes("Payment successful", "पेमेंट सफल", null, null, null, null, null, null, "পেমেন্ট সফলভাবে সম্পন্ন", "Ödeme başarılı");
        // Failure text that also tells the user about a refund, the counterpart of paymentSuccess.
        paymentFailure = new StringRes("Payment failed. Any amount deducted will be refunded in 4-7 days.", "पेमेंट विफल रही। कटौती की गई कोई भी राशि 4-7 दिनों में रिफंड कर दी जाएगी।", null, null, null, null, null, null, "পেমেন্ট ব্যর্থ হয়েছে। যেকোনো পরিমান কেটে নেওয়া হলে তা ২-৩ দিনের মধ্যে ফেরত প্রদান করা হবে।", "Ödeme başarısız oldu. Kesilen miktar 2-3 gün içinde iade edilecektir.");
    }

    /**
     * Returns the static field itself, so every caller gets the same StringRes object; each getter
     * below works the same way.
     */
    @NotNull
    public final StringRes getAmountPaid() {
        return amountPaid;
    }

    @NotNull
    public final StringRes getAmountPayable() {
        return amountPayable;
    }

    @NotNull
    public final StringRes getCash() {
        return cash;
    }

    @NotNull
    public final StringRes getGenericError() {
        return genericError;
    }

    @NotNull
    public final StringRes getOnline() {
        return online;
    }

    @NotNull
    public final StringRes getPayOnline() {
        return payOnline;
    }

    /**
     * Called on the instance, as in RateOrderStrings.instance.getPaymentFailure(), though the
     * public static field gives the same object.
     */
    @NotNull
    public final StringRes getPaymentFailure() {
        return paymentFailure;
    }

    @NotNull
    public final StringRes getPaymentSuccess() {
        return paymentSuccess;
    }

    @NotNull
    public final StringRes getRateExperience() {
        return rateExperience;
    }

    @NotNull
    public final StringRes getRatedOrderMessage() {
        return ratedOrderMessage;
    }

    @NotNull
    public final StringRes getRatingError() {
        return ratingError;
    }

    @NotNull
    public final StringRes getRatingHint() {
        return ratingHint;
    }

    @NotNull
    public final StringRes getRatingOptionsTitle() {
        return ratingOptionsTitle;
    }

    @NotNull
    public final StringRes getSkip() {
        return skip;
    }

    @NotNull
    public final StringRes getSubmitText() {
        return submitText;
    }

    @NotNull
    public final StringRes getTripTo() {
        return tripTo;
    }

    @NotNull
    public final StringRes getViewBreakup() {
        return viewBreakup;
    }

    @NotNull
    public final StringRes getWantToPayOnline() {
        return wantToPayOnline;
    }
}
