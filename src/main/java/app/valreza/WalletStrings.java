/*
 * Holds one localized message as a shared StringRes constant, reachable both as a static field and
 * through the getter on the single instance, which returns that same object.
 */
package app.valreza;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class WalletStrings {
    @NotNull
    public static final WalletStrings instance = new WalletStrings();

    /**
     * Positional arguments: English text first, an escaped localized text, six null slots, then
     * two more texts. Each non-null text contains #arg1 once, where the English text places the
     * amount.
     */
    @NotNull
    public static final StringRes addMoreToPaytmMsg = new StringRes("Please add #arg1 or more in your Paytm Wallet to proceed", "\u0906\u0917\u0947 \u092c\u0922\u093c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0905\u092a\u0928\u0947 Paytm \u0935\u0949\u0932\u0947\u091f \u092e\u0947\u0902 #arg1 \u092f\u093e \u0909\u0938\u0938\u0947 \u095b\u094d\u092f\u093e\u0926\u093e \u091c\u094b\u0921\u093c\u0947\u0902", null, null, null, null, null, null, "\u098f\u0997\u09bf\u09af\u09bc\u09c7 \u09af\u09c7\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09c7\u099f\u09bf\u098f\u09ae \u0993\u09df\u09be\u09b2\u09c7\u099f\u09c7 #arg1 \u09ac\u09be \u09a4\u09be\u09b0 \u09ac\u09c7\u09b6\u09bf \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Devam etmek i\u00e7in l\u00fctfen Paytm C\u00fczdan\u0131n\u0131za #arg1 veya daha fazla para ekleyin");

    @NotNull
    public final StringRes getAddMoreToPaytmMsg() {
        return addMoreToPaytmMsg;
    }
}
