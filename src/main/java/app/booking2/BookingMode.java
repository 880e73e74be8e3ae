/*
 * Declares two constants, ON_DEMAND and RENTAL, and getEntries returns one cached EnumEntries list
 * of them in declaration order.
 */
package app.booking2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BookingMode {
	ON_DEMAND,
	RENTAL;

	@NotNull
    public static EnumEntries<BookingMode> getEntries() {
		return $ENTRIES;
	}

	private static final EnumEntries<BookingMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
