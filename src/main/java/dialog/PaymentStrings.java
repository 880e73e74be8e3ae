/*
 * Holds three payment labels as static StringRes values: a breakup heading and the amounts payable
 * and paid. The shared instance's getters return these same fields. Each entry puts text in the
 * first, second, ninth and tenth slots and passes null in slots three to eight.
 */
package dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PaymentStrings {
    @NotNull
    public static final PaymentStrings instance = new PaymentStrings();
    @NotNull
    public static final StringRes breakup = new StringRes("Breakup", "\u092c\u094d\u0930\u0947\u0915\u0905\u092a", null, null, null, null, null, null, "\u09ac\u09cd\u09b0\u09c7\u0995\u09aa", "ayr\u0131lmak");
    @NotNull
    public static final StringRes amountPayable = new StringRes("Amount Payable", "\u0926\u0947\u092f \u0930\u093e\u0936\u093f", null, null, null, null, null, null, "\u09aa\u09b0\u09bf\u09b8\u09a6 \u0995\u09b0\u09be\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3", "\u00d6denecek Tutar");
    @NotNull
    public static final StringRes amountPaid = new StringRes("Amount Paid", "\u0905\u092e\u093e\u0909\u0902\u091f \u0926\u093f\u092f\u093e", null, null, null, null, null, null, "\u09aa\u09cd\u09b0\u09a6\u09be\u09a8\u0995\u09cd\u09b0\u09bf\u09a4 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3", "\u00d6denen Tutar");

    /**
     * Returns the static field as is; no copy is made.
     */
    @NotNull
    public final StringRes getBreakup() {
        return breakup;
    }

    @NotNull
    public final StringRes getAmountPayable() {
        return amountPayable;
    }

    @NotNull
    public final StringRes getAmountPaid() {
        return amountPaid;
    }
}
