/*
 * Single-method callback interface that accepts a non-null map with string keys and values of any
 * type.
 */
package app.analytics9;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ChildStateListener {
    void updateChildState(@NotNull Map<String, ?> map);
}
