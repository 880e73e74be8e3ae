/*
 * Callback receiving a required string together with a string-to-string map.
 */
package config2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ConfigLoader {
    void load(@NotNull String str, @NotNull Map<String, String> map);
}
