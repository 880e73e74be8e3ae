/*
 * Singleton of localized wallet texts: a notice that a new Paytm account will be created if none
 * exists, and a balance label. Both are built once in the static initializer and read through
 * getters.
 */
package app.wallet6;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class WalletStrings {

    @NotNull
    public static final WalletStrings INSTANCE = new WalletStrings();

    @NotNull
    public static final StringRes newPaytmAccountMsg;

    @NotNull
    public static final StringRes balanceTxt;

    static {
        // Arguments fill language slots in the same order as PromoStrings; slots passed as null
        // carry no text.
        newPaytmAccountMsg = new StringRes("New Paytm account will be created if you don’t have any", "यदि आपके पास कोई Paytm अकाउंट नहीं है तो नया Paytm अकाउंट बनाया जाएगा", null, null, null, null, null, null, "আপনার কোনো অ্যাকাউন্ট না থাকলে নতুন পেটিএম অ্যাকাউন্ট তৈরি করা হবে", "Eğer yoksa sizin için yeni Paytm hesabı oluşturulacaktır");
        // #arg1 is a placeholder for the balance, kept unchanged in every translation; this class
        // only stores it and does not fill it in.
        balanceTxt = new StringRes("Balance #arg1", "बैलेंस #arg1", null, null, null, null, null, null, "ব্যালেন্স #arg1", "Bakiye #arg1");
    }

    @NotNull
    public final StringRes getBalanceTxt() {
        return balanceTxt;
    }

    @NotNull
    public final StringRes getNewPaytmAccountMsg() {
        return newPaytmAccountMsg;
    }

}
