/*
 * Contract that turns a base, a path and non-null parameters into one string.
 */
package app.status;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface UrlBuilder {
    @NotNull
    public String build(@NotNull String base, @NotNull String path, @NotNull Map<String, String> params);
}
