/*
 * Okio's basic byte destination: write moves byteCount bytes out of the given Buffer, flush pushes
 * buffered data onward and timeout limits how long calls may block.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface Sink extends Closeable, Flushable {

    @Override
    void close() throws IOException;

    @Override
    void flush() throws IOException;

    @NotNull
    Timeout timeout();

    void write(@NotNull Buffer source, long byteCount) throws IOException;
}
