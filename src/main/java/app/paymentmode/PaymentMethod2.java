/*
 * Three payment methods. getEntries returns one list built once from values(), so position 0 is
 * BusinessAccount and position 2 is Cash.
 */
package app.paymentmode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaymentMethod2 {
    BusinessAccount,
    Paytm,
    Cash;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PaymentMethod2> getEntries() {
        return $ENTRIES;
    }
}
