/*
 * Okio's basic byte origin: read appends up to byteCount bytes to the given Buffer and returns the
 * count, or -1 once the source is exhausted.
 */
package okio;

import java.io.Closeable;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface Source extends Closeable {

    @Override
    void close() throws IOException;

    long read(@NotNull Buffer sink, long byteCount) throws IOException;

    @NotNull
    Timeout timeout();
}
