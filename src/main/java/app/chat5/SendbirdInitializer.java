/*
 * Contract for starting Sendbird with one non-null string argument.
 */
package app.chat5;

import org.jetbrains.annotations.NotNull;

public interface SendbirdInitializer {
    void init(@NotNull String str);
}
