/*
 * Wraps a Glide GIF drawable as a cache resource, reporting the drawable's own size, preparing its
 * first frame for drawing on initialize, and stopping the animation before freeing it on recycle.
 */
package app.glide.gif;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class GifDrawableResource extends DrawableResource<GifDrawable>{

    @NonNull
    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return this.drawable.getSize();
    }

    @Override
    public void initialize() {
        this.drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        // Stopping before recycling keeps the animation from drawing frames whose memory is being
        // released.
        this.drawable.stop();
        this.drawable.recycle();
    }

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }
}
