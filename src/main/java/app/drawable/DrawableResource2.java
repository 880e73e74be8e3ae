/*
 * Base Glide resource that holds one non-null Drawable. get hands each caller a fresh copy built
 * from the drawable's constant state, so callers don't share mutable drawable state. initialize
 * prepares bitmap pixels ahead of the first draw.
 */
package app.drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;

import com.bumptech.glide.util.Preconditions;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A base {@link Resource} that wraps an {@link Drawable}.
 *
 * @param <T> The type of the wrapped resource.
 */
public abstract class DrawableResource2<T extends Drawable> implements Resource<T>, Initializable
{

  public final T drawable;

  public DrawableResource2(T drawable)
  {
    // Fails at construction on null, so get and initialize can dereference the drawable without
    // checks.
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @Override
  @NonNull
  public final T get()
  {
    T result = drawable;
    Drawable.ConstantState constantState = drawable.getConstantState();
    // Without a constant state, the same instance is returned and shared by every caller.
    if (constantState != null)
    {
      //noinspection unchecked
      result = (T) constantState.newDrawable();
    }
    return result;
  }

  @Override
  public void initialize()
  {
    // Other drawable types need no preparation; for a GIF only the first frame is prepared.
    if (drawable instanceof BitmapDrawable)
    {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable)
    {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }
}
