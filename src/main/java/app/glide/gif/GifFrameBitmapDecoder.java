/*
 * Decodes one GIF frame at a time into a bitmap resource backed by the given bitmap pool, so each
 * decode call advances the shared GifDecoder by one frame.
 */
package app.glide.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.gifdecoder.GifDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class GifFrameBitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap>{

    @Override
    public boolean handles(@NonNull GifDecoder source, @NonNull Options options) {
        // Accepts every decoder without checking options.
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull GifDecoder source, int width, int height, @NonNull Options options) {
        // The requested width and height are ignored; the frame comes out at whatever size the
        // decoder produces.
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }

    public GifFrameBitmapDecoder(@NonNull BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    public final BitmapPool bitmapPool;
}
