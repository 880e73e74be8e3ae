/*
 * Binds an already inflated FrameLayout root that holds a Lottie loader animation, a RecyclerView
 * of vehicles and a plain view named viewScroller. bind looks up the three children in that order
 * and throws NullPointerException naming the first id it cannot find. Callers must inflate the
 * layout themselves, since there is no inflate method here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class VehicleListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView fullLoaderAnimationView;

  @NonNull
  public final RecyclerView rvVehicles;

  /**
   * Typed only as View, so callers needing a specific subclass must cast it themselves.
   */
  @NonNull
  public final View viewScroller;

  public VehicleListBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView fullLoaderAnimationView, @NonNull RecyclerView rvVehicles,
      @NonNull View viewScroller) {
    this.rootView = rootView;
    this.fullLoaderAnimationView = fullLoaderAnimationView;
    this.rvVehicles = rvVehicles;
    this.viewScroller = viewScroller;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fullLoaderAnimationView;
      LottieAnimationView fullLoaderAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (fullLoaderAnimationView == null) {
        break missingId;
      }

      id = R.id.rvVehicles;
      RecyclerView rvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicles == null) {
        break missingId;
      }

      id = R.id.viewScroller;
      View viewScroller = ViewBindings.findChildViewById(rootView, id);
      if (viewScroller == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so it is reached only when all three children exist.
      return new VehicleListBinding((FrameLayout) rootView, fullLoaderAnimationView, rvVehicles,
          viewScroller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
