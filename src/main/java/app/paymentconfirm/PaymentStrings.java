/*
 * Holds four localized text resources for an insufficient-balance prompt that offers a Paytm
 * wallet top-up or cash, as static constants also reachable through getters on one shared
 * instance.
 */
package app.paymentconfirm;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PaymentStrings {
    @NotNull
    public static final StringRes cashButtonText;
    /**
     * Created before the static block assigns the strings, but the constructor reads none of them
     * and the getters read the fields at call time, so no getter sees an unset value.
     */
    @NotNull
    public static final PaymentStrings instance = new PaymentStrings();
    @NotNull
    public static final StringRes paytmButtonText;
    @NotNull
    public static final StringRes subTitle;
    @NotNull
    public static final StringRes title;

    static {
        title = new StringRes("Insufficient Balance", "अपर्याप्त बैलेंस", null, null, null, null, null, null, "অপর্যাপ্ত ব্যালেন্স", "Yetersiz Bakiye");
        subTitle = new StringRes("Choose a payment option to continue booking", "बुकिंग जारी रखने के लिए पेमेंट विकल्प चुनें", null, null, null, null, null, null, "বুকিং চালিয়ে যেতে একটি অর্থপ্রদানের বিকল্প বেছে নিন", "Rezervasyona devam etmek için bir ödeme seçeneği belirleyin");
        // Only this text carries the #arg1 token, so whatever renders the Paytm button must supply
        // a value for it.
        paytmButtonText = new StringRes("Add #arg1 to Paytm Wallet", "Paytm वॉलेट में #arg1 जोड़ें", null, null, null, null, null, null, "Paytm ওয়ালেটে #arg1 যোগ করুন", "Paytm cüzdanına #arg1 ekleyin");
        cashButtonText = new StringRes("Continue with Cash", "कैश के साथ जारी रखें", null, null, null, null, null, null, "ক্যাশ দিয়ে চালিয়ে যান", "Nakit ile devam edin");
    }

    @NotNull
    public final StringRes getTitle() {
        return title;
    }

    @NotNull
    public final StringRes getSubTitle() {
        return subTitle;
    }

    @NotNull
    public final StringRes getPaytmButtonText() {
        return paytmButtonText;
    }

    @NotNull
    public final StringRes getCashButtonText() {
        return cashButtonText;
    }
}
