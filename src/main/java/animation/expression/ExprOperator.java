/*
 * Enumerates three expression operators, And, Or and Compare, and exposes them as an EnumEntries
 * list built once from values() in declaration order.
 */
package animation.expression;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ExprOperator {
    And,
    Or,
    Compare;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ExprOperator> getEntries() {
        return $ENTRIES;
    }
}
