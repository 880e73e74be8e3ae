/*
 * Lists the supported number bases. Each has a numeric radix, the characters allowed in its digits
 * and an optional prefix letter, and its letter digits are lowercase.
 */
package animation.expression;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum NumberRadix {
    /**
     * Dec alone has no prefix and also admits '.', so its alphabet holds 11 characters for a radix
     * of 10. Each other alphabet holds exactly radix characters.
     */
    Dec(10, ".0123456789", null),
    Hex(16, "0123456789abcdef", 'x'),
    Oct(8, "01234567", 'o'),
    Bin(2, "01", 'b');

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int radix;

    @NotNull
    private final String alphabet;

    @Nullable
    private final Character prefix;

    NumberRadix(int radix, String alphabet, Character prefix) {
        this.radix = radix;
        this.alphabet = alphabet;
        this.prefix = prefix;
    }

    @NotNull
    public static EnumEntries<NumberRadix> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getAlphabet() {
        return this.alphabet;
    }

    @Nullable
    public final Character getPrefix() {
        return this.prefix;
    }

    public final int getRadix() {
        return this.radix;
    }
}
