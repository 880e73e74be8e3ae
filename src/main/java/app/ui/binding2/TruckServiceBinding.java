/*
 * Binds a truck service screen whose root is a TruckServiceView. It exposes two included layouts,
 * each wrapped in its own binding, along with an inner ConstraintLayout container and a
 * CoordinatorLayout. bind finds each included root, binds it straight away with its own binding
 * class, then checks the two plain views. An absent view stops binding with a NullPointerException
 * that names the missing id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedin.booking.home.renmelor.TruckServiceView;

public final class TruckServiceBinding implements ViewBinding {
  @NonNull
  public final TruckServiceView rootView;

  /**
   * This is a nested binding for the included layout found under incTruckServiceV1, not a plain
   * view.
   */
  @NonNull
  public final ServiceTypeBinding truckServiceV1;

  /**
   * This is a nested binding for the second included layout, found under incTruckServiceV2.
   */
  @NonNull
  public final VehicleTypeSelectorBinding truckServiceV2;

  @NonNull
  public final ConstraintLayout truckServiceContainer;

  /**
   * A CoordinatorLayout found below the root; it is separate from rootView.
   */
  @NonNull
  public final CoordinatorLayout truckServiceRoot;

  @Override
  @NonNull
  public TruckServiceView getRoot() {
    return rootView;
  }

  public TruckServiceBinding(@NonNull TruckServiceView rootView,
            @NonNull ServiceTypeBinding truckServiceV1,
            @NonNull VehicleTypeSelectorBinding truckServiceV2,
            @NonNull ConstraintLayout truckServiceContainer,
            @NonNull CoordinatorLayout truckServiceRoot) {
    this.rootView = rootView;
    this.truckServiceV1 = truckServiceV1;
    this.truckServiceV2 = truckServiceV2;
    this.truckServiceContainer = truckServiceContainer;
    this.truckServiceRoot = truckServiceRoot;
  }

  @NonNull
  public static TruckServiceBinding bind(@NonNull View view) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The include is looked up by the id given to the include element, and the view found under
      // it becomes the root passed to the nested bind.
      id = AppResources.ViewIds.incTruckServiceV1;
      View truckServiceV1;
      truckServiceV1 = ViewBindings.findChildViewById(view, id);
      if (truckServiceV1 == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method before the later views are checked.
      ServiceTypeBinding binding_truckServiceV1 = ServiceTypeBinding.bind(truckServiceV1);

      id = AppResources.ViewIds.incTruckServiceV2;
      View truckServiceV2;
      truckServiceV2 = ViewBindings.findChildViewById(view, id);
      if (truckServiceV2 == null) {
        break missingId;
      }
      // The second include is bound only after the first include has been found and bound.
      VehicleTypeSelectorBinding binding_truckServiceV2 = VehicleTypeSelectorBinding.bind(truckServiceV2);

      id = AppResources.ViewIds.truckServiceContainer;
      ConstraintLayout truckServiceContainer;
      truckServiceContainer = ViewBindings.findChildViewById(view, id);
      if (truckServiceContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.truckServiceRoot;
      CoordinatorLayout truckServiceRoot;
      truckServiceRoot = ViewBindings.findChildViewById(view, id);
      if (truckServiceRoot == null) {
        break missingId;
      }

      // The cast requires the root to be a TruckServiceView; a root of another type fails here,
      // after every lookup has already succeeded.
      return new TruckServiceBinding((TruckServiceView) view, binding_truckServiceV1,
          binding_truckServiceV2, truckServiceContainer, truckServiceRoot);
    }
    // Only failures inside this block come through here. Example: a missing truckServiceContainer
    // is reported under its own id name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
