/*
 * Lets the GIF decoder draw its bitmaps and working arrays from Glide's pools. Bitmaps always come
 * from and go back to the bitmap pool. Byte and int arrays come from the array pool when one is
 * supplied; otherwise they are allocated fresh and simply dropped on release, so callers work the
 * same way either way.
 */
package app.glide.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.gifdecoder.GifDecoder;

public final class GlideArrayPoolAdapter implements GifDecoder.BitmapProvider{

    @NonNull
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        // getDirty may return a reused bitmap that still holds old pixels, so the decoder must
        // overwrite every pixel it uses.
        return this.bitmapPool.getDirty(width, height, config);
    }

    public void release(@NonNull Bitmap bitmap) {
        this.bitmapPool.put(bitmap);
    }

    // Without an array pool, arrays are freshly allocated and released ones are dropped.
    @NonNull
    public byte[] obtainByteArray(int size) {
        if (this.byteArrayPool == null) {
            return new byte[size];
        } else {
            return this.byteArrayPool.get(size, byte[].class);
        }
    }

    public void release(@NonNull byte[] bytes) {
        if (this.byteArrayPool == null) {
            return;
        } else {
            this.byteArrayPool.put(bytes);
        }
    }

    @NonNull
    public int[] obtainIntArray(int size) {
        // The int-array path follows the same null check as the byte-array path, using the same
        // optional pool.
        if (this.byteArrayPool == null) {
            return new int[size];
        } else {
            return this.byteArrayPool.get(size, int[].class);
        }
    }

    public void release(@NonNull int[] bytes) {
        if (this.byteArrayPool == null) {
            return;
        } else {
            this.byteArrayPool.put(bytes);
        }
    }

    public GlideArrayPoolAdapter(BitmapPool bitmapPool, @Nullable ArrayPool byteArrayPool) {
        this.bitmapPool = bitmapPool;
        this.byteArrayPool = byteArrayPool;
    }

    public final BitmapPool bitmapPool;
    /**
     * May be null; every array method checks it before use.
     */
    @Nullable
    public final ArrayPool byteArrayPool;
}
