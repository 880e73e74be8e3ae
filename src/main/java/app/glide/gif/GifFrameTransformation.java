/*
 * Applies a bitmap transformation to an animated GIF by transforming its first frame and handing
 * the same transformation to the drawable, which applies it to later frames. Equality, hash code
 * and disk cache key all come from the wrapped transformation alone, so two wrappers around equal
 * delegates are interchangeable for caching. The resource passed in is changed in place and
 * returned rather than replaced.
 */
package app.glide.gif;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.util.Preconditions;

public final class GifFrameTransformation implements Transformation<GifDrawable>{

    @Override
    public boolean equals(Object other) {
        // Any object that is not a GifFrameTransformation, including null, compares unequal.
        if (other instanceof GifFrameTransformation) {
            GifFrameTransformation that = (GifFrameTransformation)other;
            return this.delegate.equals(that.delegate);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    // Transforms the first frame and hands the transformation to the drawable for later frames.
    @Override
    @NonNull
    public Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable drawable = resource.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap firstFrame = drawable.getFirstFrame();
        // The first frame is wrapped in a pooled resource only so the delegate can take it as
        // input.
        Resource<Bitmap> frameResource = new BitmapResource(firstFrame, bitmapPool);
        Transformation<Bitmap> delegate = this.delegate;
        Resource<Bitmap> transformed = delegate.transform(context, frameResource, outWidth, outHeight);
        // When the delegate returns a new bitmap, the wrapper around the untransformed first frame
        // is recycled back to the pool; when it returns the same resource, the frame is kept
        // because it is now the transformed result.
        if (!frameResource.equals(transformed)) {
            frameResource.recycle();
        }
        // The drawable keeps both the delegate and the transformed first frame, so later frames
        // get the same treatment.
        drawable.setFrameTransformation(delegate, transformed.get());
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
    }

    public GifFrameTransformation(@NonNull Transformation<Bitmap> wrapped) {
        // A null delegate throws here, so the delegate field is never null.
        this.delegate = Preconditions.checkNotNull(wrapped);
    }

    public final Transformation<Bitmap> delegate;
}
