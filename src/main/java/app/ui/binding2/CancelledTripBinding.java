/*
 * Wraps an inflated view tree whose root is a ConstraintLayout, so callers reach the root and six
 * child views through final fields instead of repeated id lookups. The static bind method looks up
 * each child by id in a fixed order, stops at the first one absent, and either builds the binding
 * or throws. This class has no inflate method, so callers must already hold the inflated tree.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * cancelled trip binding.
 */
public final class CancelledTripBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout cancelledLyt;

  @NonNull
  public final PorterRegularTextView cancelledText;

  @NonNull
  public final PorterSemiBoldTextView orderFareTV;

  @NonNull
  public final PorterRegularTextView orderIdTV;

  @NonNull
  public final PorterRegularTextView paidByTV;

  @NonNull
  public final PorterSemiBoldTextView pickupTimeTV;

  /**
   * Stores the given views without checking them; bind is the path that verifies each one was
   * found in the layout.
   */
  public CancelledTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancelledLyt, @NonNull PorterRegularTextView cancelledText,
      @NonNull PorterSemiBoldTextView orderFareTV, @NonNull PorterRegularTextView orderIdTV,
      @NonNull PorterRegularTextView paidByTV, @NonNull PorterSemiBoldTextView pickupTimeTV) {
    this.root = rootView;
    this.cancelledLyt = cancelledLyt;
    this.cancelledText = cancelledText;
    this.orderFareTV = orderFareTV;
    this.orderIdTV = orderIdTV;
    this.paidByTV = paidByTV;
    this.pickupTimeTV = pickupTimeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CancelledTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id has no initial value, but every break comes right after an assignment to it, so the code
    // after the block always reads a defined id.
    missingId: {
      id = AppResources.ViewIds.cancelledLyt;
      LinearLayout cancelledLyt = ViewBindings.findChildViewById(rootView, id);
      if (cancelledLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelledText;
      PorterRegularTextView cancelledText = ViewBindings.findChildViewById(rootView, id);
      if (cancelledText == null) {
        break missingId;
      }

      // orderFareLyt and orderIdLyt are required even though no field keeps them, so a layout
      // without either makes bind throw.
      id = AppResources.ViewIds.orderFareLyt;
      LinearLayout orderFareLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderFareLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderFareTV;
      PorterSemiBoldTextView orderFareTV = ViewBindings.findChildViewById(rootView, id);
      if (orderFareTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderIdLyt;
      LinearLayout orderIdLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderIdLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderIdTV;
      PorterRegularTextView orderIdTV = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paidByTV;
      PorterRegularTextView paidByTV = ViewBindings.findChildViewById(rootView, id);
      if (paidByTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupTimeTV;
      PorterSemiBoldTextView pickupTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeTV == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new CancelledTripBinding((ConstraintLayout) rootView, cancelledLyt, cancelledText,
          orderFareTV, orderIdTV, paidByTV, pickupTimeTV);
    }
    // getResourceName turns the int id into its package:type/entry name, so if cancelledText is
    // absent the message ends with that view's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
