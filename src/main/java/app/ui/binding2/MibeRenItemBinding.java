/*
 * Binds a trip list item whose ConstraintLayout root holds an included header layout, a status
 * text, a track button, an included stops layout and an arrow image. bind looks up each child by
 * id. For the two included layouts, it passes the found view to that layout's own bind and keeps
 * the nested binding rather than the raw view. inflate creates the item layout and hands its root
 * to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class MibeRenItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included header, so the header's inner views are reached
   * through this field.
   */
  @NonNull
  public final OrderVehicleBinding orderHeaderLyt;

  @NonNull
  public final PorterRegularTextView orderStatusTxt;

  @NonNull
  public final PorterRegularButton trackTripBtn;

  /**
   * Also a nested binding, built from the included stops view.
   */
  @NonNull
  public final MultipleStopsBinding2 tripsAddressLyt;

  /**
   * Takes the nested bindings already built; the arrow image that bind checks has no field here.
   */
  public MibeRenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderVehicleBinding orderHeaderLyt, @NonNull PorterRegularTextView orderStatusTxt,
      @NonNull PorterRegularButton trackTripBtn, @NonNull MultipleStopsBinding2 tripsAddressLyt) {
    this.rootView = rootView;
    this.orderHeaderLyt = orderHeaderLyt;
    this.orderStatusTxt = orderStatusTxt;
    this.trackTripBtn = trackTripBtn;
    this.tripsAddressLyt = tripsAddressLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MibeRenItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The arrow image must be present for bind to succeed, even though the result keeps no
      // reference to it.
      id = AppResources.ViewIds.arrowPointer;
      AppCompatImageView arrowPointer = ViewBindings.findChildViewById(rootView, id);
      if (arrowPointer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderHeaderLyt;
      // Typed as a plain View because only the included root is needed here; its own binding
      // resolves the children inside it.
      View orderHeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderLyt == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the header binding is built before bind checks
      // whether the later children exist.
      OrderVehicleBinding binding_orderHeaderLyt = OrderVehicleBinding.bind(orderHeaderLyt);

      id = AppResources.ViewIds.orderStatusTxt;
      PorterRegularTextView orderStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackTripBtn;
      PorterRegularButton trackTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackTripBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripsAddressLyt;
      View tripsAddressLyt = ViewBindings.findChildViewById(rootView, id);
      if (tripsAddressLyt == null) {
        break missingId;
      }
      // Same pattern as the header: the included stops view is found by id first and then handed
      // to its own binding.
      MultipleStopsBinding2 binding_tripsAddressLyt = MultipleStopsBinding2.bind(tripsAddressLyt);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MibeRenItemBinding((ConstraintLayout) rootView, binding_orderHeaderLyt,
          orderStatusTxt, trackTripBtn, binding_tripsAddressLyt);
    }
    // Reports the id of the lookup that failed in this method; it names a child of this layout,
    // not a view inside the included layouts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MibeRenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root, which bind needs. parent still
    // provides layout params.
    View root = inflater.inflate(AppResources.LayoutIds.live_trip_item_lyt, parent, false);
    // Attaches by hand when requested, so the value returned to bind stays the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
