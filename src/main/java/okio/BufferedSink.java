/*
 * An Okio sink with an internal buffer. Writes land in the Buffer returned by getBuffer and reach
 * the underlying sink only when emitted or flushed. Each write method returns the sink itself, so
 * calls can be chained, and the type also serves NIO callers as a WritableByteChannel.
 */
package okio;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

import org.jetbrains.annotations.NotNull;

public interface BufferedSink extends Sink, WritableByteChannel {

    @java.lang.Deprecated
    @NotNull
    Buffer buffer();

    @NotNull
    BufferedSink emit() throws IOException;

    @NotNull
    BufferedSink emitCompleteSegments() throws IOException;

    @Override
    void flush() throws IOException;

    @NotNull
    Buffer getBuffer();

    @NotNull
    BufferedSink write(@NotNull ByteString byteString) throws IOException;

    @NotNull
    BufferedSink write(@NotNull byte[] source) throws IOException;

    @NotNull
    BufferedSink write(@NotNull byte[] source, int offset, int byteCount) throws IOException;

    long writeAll(@NotNull Source source) throws IOException;

    @NotNull
    BufferedSink writeByte(int b) throws IOException;

    @NotNull
    BufferedSink writeDecimalLong(long v) throws IOException;

    /**
     * Treats the value as unsigned and writes hex digits with no prefix, so -1 writes sixteen f
     * characters.
     */
    @NotNull
    BufferedSink writeHexadecimalUnsignedLong(long v) throws IOException;

    @NotNull
    BufferedSink writeInt(int i) throws IOException;

    @NotNull
    BufferedSink writeShort(int s) throws IOException;

    @NotNull
    BufferedSink writeUtf8(@NotNull String string) throws IOException;

    /**
     * beginIndex is inclusive and endIndex exclusive, as with String.substring.
     */
    @NotNull
    BufferedSink writeUtf8(@NotNull String string, int beginIndex, int endIndex) throws IOException;
}
