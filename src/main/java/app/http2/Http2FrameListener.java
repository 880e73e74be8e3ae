/*
 * Callbacks for frames on numbered streams: data read from a buffered source, header lists,
 * request headers, and resets carrying an error code; DEFAULT offers one shared implementation.
 */
package app.http2;

import okio.BufferedSource;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Http2FrameListener {

    @NotNull
    static final DiscardingFrameHandler DEFAULT = new DiscardingFrameHandler();

    boolean onData(int streamId, @NotNull BufferedSource source,
                   int byteCount, boolean inFinished) throws IOException;

    boolean onHeaders(int streamId, @NotNull List<Header> headers,
                      boolean inFinished);

    boolean onRequest(int streamId, @NotNull List<Header> requestHeaders);

    void onReset(int streamId, @NotNull ErrorCode errorCode);
}
