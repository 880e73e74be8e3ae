/*
 * Concrete resource for any Drawable: it reports the drawable's runtime class and a byte-size
 * estimate, and releases nothing on recycle.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class PlainDrawableResource extends DrawableResource2<Drawable>
{

  public PlainDrawableResource(Drawable drawable)
  {
    super(drawable);
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass()
  {
    return (Class<Drawable>) drawable.getClass();
  }

  /**
   * A 10x20 drawable gives 800; a product of zero or less is clamped to 1.
   */
  @Override
  public int getSize()
  {
    // 4 bytes per pixel.
    return Math.max(1, 4 * drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight());
  }

  @Override
  public void recycle() {

  }


}
