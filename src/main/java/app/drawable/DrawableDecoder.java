/*
 * Glide decoder that passes an already-built Drawable through unchanged, wrapping it in a
 * PlainDrawableResource so Glide can manage it as a resource.
 */
package app.drawable;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class DrawableDecoder implements ResourceDecoder<Drawable, Drawable>
{
  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) {
    // Accepts every source, whatever the options.
    return true;
  }

  @Nullable
  @Override
  public Resource<Drawable> decode(@NonNull Drawable source, int width, int height, @NonNull Options options) {
    // Width and height are ignored, so nothing is scaled; only a null source yields no resource.
    return source != null ? new PlainDrawableResource(source) : null;
  }
}
