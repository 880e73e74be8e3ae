/*
 * An Okio source that reads ahead into an internal buffer; read methods consume bytes from the
 * front of that buffer and refill it from the underlying source as needed. request and require
 * load bytes without consuming them, and peek gives a view that looks ahead without consuming
 * anything. Numeric reads are big-endian unless the name ends in Le. The type also works as a
 * ReadableByteChannel and offers an InputStream view.
 */
package okio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

public interface BufferedSource extends Source, ReadableByteChannel {

    @java.lang.Deprecated
    @NotNull
    Buffer buffer();

    /**
     * Returns true only when the buffer is empty and the underlying source has nothing more, and
     * it may block while it checks.
     */
    boolean exhausted() throws IOException;

    @NotNull
    Buffer getBuffer();

    /**
     * Searches the half-open range from fromIndex up to toIndex and returns -1 if the byte is not
     * found.
     */
    long indexOf(byte b, long fromIndex, long toIndex) throws IOException;

    long indexOf(@NotNull ByteString bytes) throws IOException;

    long indexOfElement(@NotNull ByteString targetBytes) throws IOException;

    @NotNull
    InputStream inputStream();

    @NotNull
    BufferedSource peek();

    boolean rangeEquals(long offset, @NotNull ByteString bytes) throws IOException;

    long readAll(@NotNull Sink sink) throws IOException;

    byte readByte() throws IOException;

    @NotNull
    byte[] readByteArray() throws IOException;

    @NotNull
    byte[] readByteArray(long byteCount) throws IOException;

    @NotNull
    ByteString readByteString(long byteCount) throws IOException;

    long readDecimalLong() throws IOException;

    void readFully(@NotNull Buffer sink, long byteCount) throws IOException;

    void readFully(@NotNull byte[] sink) throws IOException;

    long readHexadecimalUnsignedLong() throws IOException;

    int readInt() throws IOException;

    int readIntLe() throws IOException;

    long readLong() throws IOException;

    long readLongLe() throws IOException;

    short readShort() throws IOException;

    short readShortLe() throws IOException;

    @NotNull
    String readString(@NotNull Charset charset) throws IOException;

    @NotNull
    String readUtf8(long byteCount) throws IOException;

    /**
     * Throws EOFException when no newline arrives, instead of returning a partial line; the
     * overload with limit caps how far it scans.
     */
    @NotNull
    String readUtf8LineStrict() throws IOException;

    @NotNull
    String readUtf8LineStrict(long limit) throws IOException;

    /**
     * request returns false when the source ends before byteCount bytes are buffered, while
     * require throws EOFException in that case.
     */
    boolean request(long byteCount) throws IOException;

    void require(long byteCount) throws IOException;

    /**
     * Returns the index of the first option that matches the upcoming bytes and consumes it, or -1
     * if none matches.
     */
    int select(@NotNull Options options) throws IOException;

    void skip(long byteCount) throws IOException;
}
