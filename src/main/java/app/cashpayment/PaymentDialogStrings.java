/*
 * Localized texts for a dialog asking whether the user already paid in cash, with an
 * online-payment option and a confirm button. Each text is a StringRes built from ten positional
 * arguments with the unused slots passed as null. The strings are static fields. The singleton
 * INSTANCE exposes them through getters.
 */
package app.cashpayment;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PaymentDialogStrings {
    @NotNull
    public static final PaymentDialogStrings INSTANCE = new PaymentDialogStrings();

    /**
     * Arguments are positional. The six nulls always sit between the second and ninth texts, and
     * every string below repeats this layout, so a new string must keep the same slot order.
     */
    @NotNull
    public static final StringRes title = new StringRes("Have you already paid in Cash?", "क्या आपने पहले ही कैश पेमेंट कर दिया है?", null, null, null, null, null, null, "আপনি কি ইতিমধ্যে নগদে পরিশোধ করেছেন?", "Nakit ödeme mi yaptınız?");

    @NotNull
    public static final StringRes payOnlineMsg = new StringRes("No, I want to Pay Online","नहीं, मैं ऑनलाइन पेमेंट करना चाहता हूं", null,null,null,null,null,null,"না, আমি অনলাইনে অর্থ পরিশোধ করতে চাই","Hayır, Online Ödeme yapmak istiyorum");

    @NotNull
    public static final StringRes paidInCashMsg = new StringRes("Yes, I have paid Cash already", "हाँ, मैंने पहले ही कैश पेमेंट कर दिया है",null,null,null,null,null,null,"হ্যাঁ, আমি ইতিমধ্যে নগদ পরিশোধ করেছি", "Evet, zaten nakit ödedim");

    @NotNull
    public static final StringRes confirm = new StringRes("Confirm", "कन्फर्म करें",null,null,null,null,null,null,"নিশ্চিত", "Onayla");


    /**
     * Instance getters return the static fields, so INSTANCE.getConfirm() and confirm are the same
     * object.
     */
    @NotNull
    public final StringRes getConfirm() {
        return confirm;
    }

    @NotNull
    public final StringRes getPaidInCashMsg() {
        return paidInCashMsg;
    }

    @NotNull
    public final StringRes getPayOnlineMsg() {
        return payOnlineMsg;
    }

    @NotNull
    public final StringRes getTitle() {
        return title;
    }
}
