/*
 * Wraps a loader layout that holds two Lottie animation views, one cropped and one full. bind
 * requires both ids, croppedLoaderAnimationView first. A null lookup throws a NullPointerException
 * naming that id; otherwise the root is cast to ConstraintLayout. loaderLayout is not found by id
 * but taken straight from that cast.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View Binding {@link ViewBinding} for Loader.
 */
public final class CroppedLoaderBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView croppedLoader;

  @NonNull
  public final LottieAnimationView fullLoader;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout loaderLayout;

  public CroppedLoaderBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView croppedLoader, @NonNull LottieAnimationView fullLoader,
      @NonNull ConstraintLayout loaderLayout) {
    this.rootView = rootView;
    this.croppedLoader = croppedLoader;
    this.fullLoader = fullLoader;
    this.loaderLayout = loaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CroppedLoaderBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // croppedLoaderAnimationView is looked up first, so when both animations are absent only its
    // id is reported.
    missingId: {
      id = AppResources.ViewIds.croppedLoaderAnimationView;
      LottieAnimationView croppedLoader = ViewBindings.findChildViewById(rootView, id);
      if (croppedLoader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fullLoaderAnimationView;
      LottieAnimationView fullLoader = ViewBindings.findChildViewById(rootView, id);
      if (fullLoader == null) {
        break missingId;
      }

      // The root layout is exposed both as the root and as its own field.
      ConstraintLayout loaderLayout = (ConstraintLayout) rootView;
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CroppedLoaderBinding2(loaderLayout, croppedLoader, fullLoader, loaderLayout);
    }
    // Resolves the failed id to its resource name; an unknown id would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
