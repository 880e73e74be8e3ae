/*
 * Single-method interface that accepts a non-null map with string keys when a screen load is
 * recorded.
 */
package app.analytics9;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ScreenAnalytics {
    void recordScreenLoaded(@NotNull Map<String, ?> map);
}
