/*
 * Binds a delivery-time selection layout. bind looks up each required child by id in a fixed order
 * and wraps the two included option views in CapacityOptionBinding objects. It returns an object
 * holding the root and both nested bindings. The first absent id stops the lookup, and bind throws
 * a NullPointerException naming that id's resource name.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeliveryTimeSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CapacityOptionBinding groupedDeliveryOption;

  @NonNull
  public final CapacityOptionBinding standardDeliveryOption;

  public DeliveryTimeSelectionBinding(@NonNull ConstraintLayout root,
      @NonNull CapacityOptionBinding groupedDeliveryOption,
      @NonNull CapacityOptionBinding standardDeliveryOption) {
    this.root = root;
    this.groupedDeliveryOption = groupedDeliveryOption;
    this.standardDeliveryOption = standardDeliveryOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryTimeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit to the error path. Because id always
    // holds the last id tried, the message names the first child that was missing.
    missingId: {
      id = AppResources.ViewIds.deliveryTimeSelectionLyt;
      // deliveryTimeSelectionLyt is checked for presence but never stored, so a layout without it
      // still fails bind.
      LinearLayout deliveryTimeSelectionLyt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeSelectionLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.groupedDeliveryOption;
      View groupedDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (groupedDeliveryOption == null) {
        break missingId;
      }
      // Binding the nested option right away means a view missing inside it throws from
      // CapacityOptionBinding.bind, before standardDeliveryOption is looked up.
      CapacityOptionBinding binding_groupedDeliveryOption = CapacityOptionBinding.bind(groupedDeliveryOption);

      id = AppResources.ViewIds.standardDeliveryOption;
      View standardDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (standardDeliveryOption == null) {
        break missingId;
      }
      CapacityOptionBinding binding_standardDeliveryOption = CapacityOptionBinding.bind(standardDeliveryOption);

      // Reached only when every lookup succeeds; rootView must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new DeliveryTimeSelectionBinding((ConstraintLayout) rootView,
          binding_groupedDeliveryOption, binding_standardDeliveryOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
