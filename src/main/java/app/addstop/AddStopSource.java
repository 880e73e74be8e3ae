/*
 * Enumerates three origins of the add-stop flow, each paired with a fixed snake_case name that
 * getSourceName returns.
 */
package app.addstop;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AddStopSource {
	DROP("drop"),
	ADD_STOP("add_stop"),
	VEHICLE_SELECTION("vehicle_selection");

	/**
	 * Built once from values(), so getEntries hands every caller the same list in declaration
	 * order.
	 */
	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

	@NotNull
	private final String sourceName;

	AddStopSource(String sourceName) {
		this.sourceName = sourceName;
	}

	@NotNull
	public static EnumEntries<AddStopSource> getEntries() {
		return ENTRIES;
	}

	@NotNull
	public final String getSourceName() {
		return this.sourceName;
	}
}
