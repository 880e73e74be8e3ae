/*
 * Formats a double to a fixed number of decimals under Locale.US, using a pattern built from
 * decimals with "%." and "f".
 */
package app.retry3;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import app.util.HashCombiner;

public final class NumberFormatter {
    @NotNull
    public static final String format(double value, int decimals) {
        return HashCombiner.formatChecked(new Object[]{Double.valueOf(value)}, 1, Locale.US, HashCombiner.concatAround(decimals, "%.", "f"), "format(...)");
    }
}
