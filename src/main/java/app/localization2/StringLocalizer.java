/*
 * Turns a StringRes into a displayable string, filling format placeholders from the varargs.
 */
package app.localization2;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

public interface StringLocalizer {
    @NotNull
    String getString(@NotNull StringRes stringRes, @NotNull String... formattedArgument);
}
