package app.alertdialog;

import enums.a_2;
import enums.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * ENTRIES is built once from values() and keeps declaration order.
 */
public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    private static final a_2<Orientation> ENTRIES = b_2.enumEntries(values());

    @NotNull
    public static a_2<Orientation> getEntries() {
        return ENTRIES;
    }
}
