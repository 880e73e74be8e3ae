package app.diagnostics;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum DiagnosticSeverity {
    WARNING,
    ERROR,
    HIDDEN;

    /**
     * Built once from values() at class initialisation.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
