package app.glide.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import bitmap.BitmapResource;

import bitmaprecycle.BitmapPool;

import engine.Resource;

import gifdecoder.GifDecoder;

import load.Options;
import load.ResourceDecoder;

/**
 * Turns a GIF decoder into frame bitmaps; handles accepts every source unconditionally.
 */
public final class GifFrameBitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap>{

    @Override
    public boolean handles(@NonNull GifDecoder source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull GifDecoder source, int width, int height, @NonNull Options options) {
        // Each call advances the decoder by one frame. The bitmap is tied to the pool for
        // recycling.
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }

    public GifFrameBitmapDecoder(@NonNull BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    public final BitmapPool bitmapPool;
}
