/*
 * Wraps a lone AppCompatImageView as a view binding with no children to look up; bind throws
 * NullPointerException on null, then casts, so any other view type throws ClassCastException.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class AppCompatImageBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public AppCompatImageBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCompatImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppCompatImageBinding((AppCompatImageView) rootView);
  }
}
