/*
 * Exposes a cached body as a buffered source, with a way to abort.
 */
package cache;

import okio.BufferedSource;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface Snapshot {

    @NotNull
    BufferedSource body() throws IOException;

    void abort();
}
