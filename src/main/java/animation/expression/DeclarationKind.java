/*
 * Enumerates three declaration kinds, Var, Let and Const, and exposes them as an EnumEntries list
 * built once from values() in declaration order.
 */
package animation.expression;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeclarationKind {
    Var,
    Let,
    Const;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DeclarationKind> getEntries() {
        return $ENTRIES;
    }
}
