/*
 * Binds nullable long or string values to statement parameters by index.
 */
package app.database2;

import org.jetbrains.annotations.Nullable;

public interface StatementBinder
{
    void bindLong(int index, @Nullable Long value);
    void bindString(int index, @Nullable String value);
}
