package app.alertdialog;

import enums.a_2;
import enums.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * ENTRIES is built once from values() and keeps declaration order.
 */
public enum IllustrationType {
    GPS_IMG,
    PERMISSION_IMG,
    OUTSIDE_DROP_VICINITY;

    private static final a_2<IllustrationType> ENTRIES = b_2.enumEntries(values());

    @NotNull
    public static a_2<IllustrationType> getEntries() {
        return ENTRIES;
    }
}
