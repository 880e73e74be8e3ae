package app.glide.bytes;

import A0.t_2;

import U0.k_2;

import androidx.annotation.NonNull;

/**
 * Wraps a byte array in a {@link t_2}.
 */
public final class ByteArrayResource implements t_2<byte[]> {

    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = k_2.checkNotNull(data);
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller's writes are seen by every later
     * reader.
     */
    @NonNull
    @Override
    public byte[] get() {
        return data;
    }

    /**
     * Size is the array length in bytes.
     */
    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
