/*
 * Gives typed access to the children of a FrameLayout-rooted layout that holds an animation
 * container, a RecyclerView and a scroller view. The static bind method searches below the given
 * root for each required ID in a fixed order. It either builds the binding from the views it found
 * or throws an exception that names the first ID it could not find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnimatedVehicleListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout animationContainer;

  @NonNull
  public final RecyclerView vehiclesList;

  @NonNull
  public final View scrollerView;

  public AnimatedVehicleListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout animationContainer, @NonNull RecyclerView vehiclesList,
      @NonNull View scrollerView) {
    this.rootView = rootView;
    this.animationContainer = animationContainer;
    this.vehiclesList = vehiclesList;
    this.scrollerView = scrollerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedVehicleListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when a lookup fails the break leaves id holding
    // exactly the ID that was missing.
    missingId: {
      id = AppResources.ViewIds.animationContainer;
      FrameLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      // The animation layout is looked up only to require that it exists; it is never stored, yet
      // its absence still makes bind throw.
      id = AppResources.ViewIds.animationLayout;
      ConstraintLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rvVehicles;
      RecyclerView vehiclesList = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewScroller2;
      View scrollerView = ViewBindings.findChildViewById(rootView, id);
      if (scrollerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, and this
      // happens only after all four children were found.
      return new AnimatedVehicleListBinding((FrameLayout) rootView, animationContainer,
          vehiclesList, scrollerView);
    }
    // Reached only through a break: if rvVehicles is absent, id still holds that value and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
