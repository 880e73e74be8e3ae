/*
 * Binds a layout whose root is itself the image view: bind rejects a null root, casts it to
 * AppCompatImageView, and stores the same instance as both root and image.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class SingleImageBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  public SingleImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleImageBinding bind(@NonNull View rootView) {
    // The null check comes before the cast, so a null root yields a NullPointerException with the
    // message rootView instead of slipping through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the bound image view.
    AppCompatImageView view = (AppCompatImageView) rootView;
    // Both fields hold one object, so any change made through imageView is also a change to
    // getRoot.
    return new SingleImageBinding(view, view);
  }
}
