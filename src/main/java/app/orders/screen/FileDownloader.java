/*
 * Declares one operation that downloads the file at a URL, given a name for it.
 */
package app.orders.screen;

import org.jetbrains.annotations.NotNull;

public interface FileDownloader {
    void download(@NotNull final String url, @NotNull final String name);
}
