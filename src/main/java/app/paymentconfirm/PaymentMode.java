package app.paymentconfirm;

import org.jetbrains.annotations.NotNull;

import enums.EnumEntryList;
import enums.EnumEntryLists;

public enum PaymentMode {
    Paytm,
    Cash;

    /**
     * Cached once from values(), avoiding a fresh array copy per getEntries call.
     */
    private static final EnumEntryList<PaymentMode> $ENTRIES = EnumEntryLists.enumEntries(values());

    @NotNull
    public static EnumEntryList<PaymentMode> getEntries() {
        return $ENTRIES;
    }
}
