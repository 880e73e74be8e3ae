/*
 * Composes a URL from base, path and query; implementations choose how they are joined.
 */
package profile2;

import org.jetbrains.annotations.NotNull;

public abstract interface UrlProvider {
    @NotNull
    public abstract String getUrl(@NotNull String baseUrl, @NotNull String path, @NotNull String query);
}
