/*
 * Wraps a VehicleSelectionView root that holds two included layouts, each exposed as its own
 * nested binding rather than as raw views. bind finds each include's root by id and passes it to
 * that layout's binding class. A failure inside a nested bind leaves this method through that
 * call.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionView;

/**
 * Vehicle Selection Binding.
 */
public final class VehicleSelectionBinding implements ViewBinding {
  @NonNull
  public final VehicleSelectionView root;

  @NonNull
  public final AnimatedVehicleListBinding newVehicleAnimationLyt;

  @NonNull
  public final VehicleListBinding vehicleSelectionLyt;

  public VehicleSelectionBinding(@NonNull VehicleSelectionView rootView,
      @NonNull AnimatedVehicleListBinding newVehicleAnimationLyt,
      @NonNull VehicleListBinding vehicleSelectionLyt) {
    this.root = rootView;
    this.newVehicleAnimationLyt = newVehicleAnimationLyt;
    this.vehicleSelectionLyt = vehicleSelectionLyt;
  }

  @Override
  @NonNull
  public VehicleSelectionView getRoot() {
    return root;
  }

  @NonNull
  public static VehicleSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.newVehicleAnimationLyt;
      View newVehicleAnimationLyt = ViewBindings.findChildViewById(rootView, id);
      if (newVehicleAnimationLyt == null) {
        break missingId;
      }
      // Runs before vehicleSelectionLyt is looked up, so an error inside this nested bind is
      // reported even when the second include is also absent.
      AnimatedVehicleListBinding binding_newVehicleAnimationLyt = AnimatedVehicleListBinding.bind(newVehicleAnimationLyt);

      id = AppResources.ViewIds.vehicleSelectionLyt;
      View vehicleSelectionLyt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSelectionLyt == null) {
        break missingId;
      }
      VehicleListBinding binding_vehicleSelectionLyt = VehicleListBinding.bind(vehicleSelectionLyt);

      // The root cast comes last, after both nested bindings are built.
      return new VehicleSelectionBinding((VehicleSelectionView) rootView, binding_newVehicleAnimationLyt,
              binding_vehicleSelectionLyt);
    }
    // Reached only when an include's container itself is missing; errors for views inside an
    // include come from the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
