/*
 * Takes incoming buffers through deframe, with a settable decompressor and maximum inbound message
 * size, plus request and close calls.
 */
package app.transport;

import io.grpc.Decompressor;

public interface MessageFramer {
    void close();

    void closeWhenComplete();

    void deframe(ReadableBuffer data);

    void request(int count);

    void setDecompressor(Decompressor decompressor);

    void setMaxInboundMessageSize(int size);
}
