/*
 * Binds a loader layout with two Lottie animation views under a ConstraintLayout root. bind
 * requires both animation ids to resolve and throws a NullPointerException naming the first
 * missing one. Otherwise it stores the root twice, as rootView and as loaderContainer.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.airbnb.lottie.LottieAnimationView;

public final class CroppedLoaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView croppedLoaderAnimationView;

  @NonNull
  public final LottieAnimationView fullLoaderAnimationView;

  @NonNull
  public final ConstraintLayout loaderContainer;

  public CroppedLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView croppedLoaderAnimationView,
      @NonNull LottieAnimationView fullLoaderAnimationView,
      @NonNull ConstraintLayout loaderContainer) {
    this.rootView = rootView;
    this.croppedLoaderAnimationView = croppedLoaderAnimationView;
    this.fullLoaderAnimationView = fullLoaderAnimationView;
    this.loaderContainer = loaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CroppedLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the full loader view, so if both animation views are missing the message
      // names croppedLoaderAnimationView.
      id = AppResources.ViewIds.croppedLoaderAnimationView;
      LottieAnimationView croppedLoaderAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (croppedLoaderAnimationView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fullLoaderAnimationView;
      LottieAnimationView fullLoaderAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (fullLoaderAnimationView == null) {
        break missingId;
      }

      // The root layout doubles as the loader container.
      ConstraintLayout loaderContainer = (ConstraintLayout) rootView;

      // Both casts apply to the same object, so after bind, rootView and loaderContainer are one
      // instance and a layout change made through either shows through the other.
      return new CroppedLoaderBinding((ConstraintLayout) rootView, croppedLoaderAnimationView,
          fullLoaderAnimationView, loaderContainer);
    }
    // Reached only through a break, with id set to whichever animation view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
