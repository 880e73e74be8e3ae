/*
 * A ValuesSource that can also be cleared or updated with a string.
 */
package app.values;

import org.jetbrains.annotations.NotNull;

public interface MutableValues extends ValuesSource {
    void clear();

    void update(@NotNull String value);
}
