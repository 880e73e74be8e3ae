/*
 * Lists three payment modes and exposes them as an entries list built once, in declaration order:
 * BusinessAccount, Paytm, Cash.
 */
package paymentmode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ALL")

public enum PaymentMode {
    BusinessAccount,
    Paytm,
    Cash;
    private static final EnumEntries<PaymentMode> entries = EnumEntriesKt.enumEntries(PaymentMode.values());
    
    @NotNull
    public static EnumEntries<PaymentMode> getEntries() {
        return entries;
    }
}
