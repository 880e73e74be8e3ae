/*
 * Glide resource wrapping a non-null byte array. The reported size is the array length in bytes,
 * which Glide uses for its memory accounting. recycle releases nothing, so the array stays
 * reachable for as long as it is referenced.
 */
package app.glide.bytes;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

/**
 * Wraps a byte array in a {@link Resource}.
 */
public final class ByteArrayResource implements Resource<byte[]> {

    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        // checkNotNull throws NullPointerException on null, so get and getSize never see a null
        // array.
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
