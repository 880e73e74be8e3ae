/*
 * The two payment options, Paytm and Cash; getEntries returns both as a Kotlin enum entries list
 * in declaration order.
 */
package app.paymentconfirm;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMode {
    Paytm,
    Cash;

    private static final EnumEntries<PaymentMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PaymentMode> getEntries() {
        return $ENTRIES;
    }
}
