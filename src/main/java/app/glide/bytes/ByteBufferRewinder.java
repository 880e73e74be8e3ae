/*
 * Lets Glide decoders reread one ByteBuffer. The Factory wraps each buffer in a rewinder.
 * rewindAndGet resets the position to 0 and returns the same buffer object, uncopied and with its
 * limit unchanged, so every decode attempt starts from the first byte. cleanup releases nothing.
 */
package app.glide.bytes;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A simple {@link DataRewinder} implementation for {@link ByteBuffer}s.
 */
public final class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    /**
     * Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s.
     */
    public static final class Factory implements DataRewinder.Factory<ByteBuffer> {
        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }

        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * The cast to Buffer binds position to Buffer's method, which avoids NoSuchMethodError on
     * older runtimes when built on Java 9 or later. A buffer read to position 512 returns to 0, so
     * bytes 0 up to limit are readable again.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }
}
