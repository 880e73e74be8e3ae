/*
 * Declares a typed key-value store: each getter takes a key and a fallback default, each put
 * writes one value under its key, and removeKey deletes a key.
 */
package preferences;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Preferences {
    boolean getBoolean(@NotNull String key, boolean defaultValue);

    int getInt(@NotNull String key, int defaultValue);

    long getLong(@NotNull String key, long defaultValue);

    /**
     * The string and set getters are nullable even when given a non-null default, so callers
     * should check the result.
     */
    @Nullable
    String getString(@NotNull String key, @Nullable String defaultValue);

    @Nullable
    Set<String> getStringSet(@NotNull String key, @NotNull Set<String> defaultValue);

    void putBoolean(@NotNull String key, boolean value);

    void putFloat(@NotNull String key, float value);

    void putInt(@NotNull String key, int value);

    void putLong(@NotNull String key, long value);

    void putString(@NotNull String key, @NotNull String value);

    void putStringSet(@NotNull String key, @NotNull Set<String> value);

    void removeKey(@NotNull String key);
}
