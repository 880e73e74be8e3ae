/*
 * Binds a FrameLayout that contains three address sub-layouts, one each for multiple stops,
 * pick-up only and a single stop, and wraps each one in its own nested binding. bind finds each
 * sub-layout's root by ID and passes it to that layout's bind method. A failure inside a nested
 * bind therefore propagates out of this one before any later sub-layout is looked up. The result
 * exposes the three nested bindings, not their raw views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the address layouts: multiple stops, pick-up only and single stop
 */
public final class MultipleStopsBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MultipleStopsBinding3 multipleStopsAddress;

  @NonNull
  public final PickUpOnlyBinding pickUpOnlyAddress;

  @NonNull
  public final SingleStopBinding singleStopAddress;

  public MultipleStopsBinding2(@NonNull FrameLayout rootView,
      @NonNull MultipleStopsBinding3 multipleStopsAddress,
      @NonNull PickUpOnlyBinding pickUpOnlyAddress,
      @NonNull SingleStopBinding singleStopAddress) {
    this.rootView = rootView;
    this.multipleStopsAddress = multipleStopsAddress;
    this.pickUpOnlyAddress = pickUpOnlyAddress;
    this.singleStopAddress = singleStopAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleStopsBinding2 bind(@NonNull View rootView) {
    int id;
    // A sub-layout missing from the root breaks out here with id naming it. A sub-layout that is
    // present but lacks one of its own children is reported by the nested bind instead.
    missingId:
    {
      id = AppResources.ViewIds.multipleStopsAddressLyt;
      View multipleStopsAddress = ViewBindings.findChildViewById(rootView, id);
      if (multipleStopsAddress == null) {
        break missingId;
      }
      MultipleStopsBinding3 multipleStopsAddressBinding = MultipleStopsBinding3.bind(multipleStopsAddress);

      id = AppResources.ViewIds.pickUpOnlyAddressLyt;
      View pickUpOnlyAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickUpOnlyAddress == null) {
        break missingId;
      }
      PickUpOnlyBinding pickUpOnlyAddressBinding = PickUpOnlyBinding.bind(pickUpOnlyAddress);

      id = AppResources.ViewIds.singleStopAddressLyt;
      View singleStopAddress = ViewBindings.findChildViewById(rootView, id);
      if (singleStopAddress == null) {
        break missingId;
      }
      SingleStopBinding singleStopAddressBinding = SingleStopBinding.bind(singleStopAddress);

      return new MultipleStopsBinding2((FrameLayout) rootView, multipleStopsAddressBinding,
          pickUpOnlyAddressBinding, singleStopAddressBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
