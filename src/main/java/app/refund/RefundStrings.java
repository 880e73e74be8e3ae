/*
 * Singleton holding two shared StringRes constants, both created once in the static initializer
 * and reachable through the INSTANCE getters or the static fields.
 */
package app.refund;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RefundStrings {
    @NotNull
    public static final StringRes billAmountRefund;
    @NotNull
    public static final RefundStrings INSTANCE = new RefundStrings();
    @NotNull
    public static final StringRes refundUpdates;

    @NotNull
    public final StringRes getBillAmountRefund() {
        return billAmountRefund;
    }

    @NotNull
    public final StringRes getRefundUpdates() {
        return refundUpdates;
    }

    static {
        // Each StringRes gets ten positional arguments: an English text, a second text, six nulls,
        // an empty string and a final text. The meaning of each slot is set by StringRes.
        refundUpdates = new StringRes("Refund updates", "\u0930\u093f\u092b\u0902\u0921 \u0905\u092a\u0921\u0947\u091f", null, null, null, null, null, null, "", "Para iadesi g\u00fcncellemeleri");
        // Keeps the token #arg1 in each non-empty text, so every text carries the same
        // placeholder.
        billAmountRefund = new StringRes("Bill amount refund #arg1", "\u0930\u093f\u092b\u0902\u0921 \u0930\u093e\u0936\u093f: #arg1", null, null, null, null, null, null, "", "Fatura tutar\u0131 iadesi #arg1");
    }
}
