/*
 * Enumerates two bottom-sheet variants, each holding a fixed source name that getSourceName
 * returns; getEntries returns a single list of all constants, built once when the enum class
 * loads.
 */
package app.checkout5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BodyTypeSheet {
	BODY_TYPE_BOTTOM_SHEET_BOOK_NOW("body_type_bottomsheet_book_now"),
	BODY_TYPE_BOTTOM_SHEET_EXPRESS("body_type_bottomsheet_express");

	private static final EnumEntries<BodyTypeSheet> $ENTRIES = EnumEntriesKt.enumEntries(values());
	@NotNull
	private final String sourceName;

	BodyTypeSheet(@NotNull String sourceName) {
		this.sourceName = sourceName;
	}

	@NotNull
	public final String getSourceName() {
		return this.sourceName;
	}

	@NotNull
	public static EnumEntries<BodyTypeSheet> getEntries() {
		return $ENTRIES;
	}
}
