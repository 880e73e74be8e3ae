package app.alertdialog;

import enums.a_2;
import enums.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * SetPrimaryButtonAction switches over these constants. A new constant without a case there throws
 * NoWhenBranchMatchedException.
 */
public enum IconType2 {
    LOCATION,
    CALL_CC;

    private static final a_2<IconType2> ENTRIES = b_2.enumEntries(values());

    @NotNull
    public static a_2<IconType2> getEntries() {
        return ENTRIES;
    }
}
