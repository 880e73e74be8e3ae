/*
 * Read-side cursor contract: it gives nullable long or string values by column index, and next
 * returns a wrapped boolean.
 */
package app.database2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CursorWrapper
{
    @Nullable
    Long getLong(int index);
    @Nullable
    String getString(int index);
    @NotNull
    Wrapper<Boolean> next();
}
