/*
 * Three offer kinds, eco-friendly, cashback and coupon, with a static entries list built once at
 * class load.
 */
package app.fare2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OfferType {
    ECO_FRIENDLY, CASHBACK, COUPON;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OfferType> getEntries() {
        return $ENTRIES;
    }
}
