/*
 * Binds an order list item whose ConstraintLayout root holds a report-issue button and three
 * included sub-layouts, each wrapped in its own nested binding type. inflate creates the layout
 * from its resource and hands it to bind. bind checks five ids in order, binds each included
 * subtree with that type's bind, and throws naming the first id missing. The arrow pointer image
 * must be present but is not stored.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmedOrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btReportIssue;

  /**
   * A nested binding built by OrderStatusBinding2.bind on the view found under confirmedBadgeLyt,
   * not the view itself.
   */
  @NonNull
  public final OrderStatusBinding2 confirmedBadge;

  @NonNull
  public final OrderItemBinding3 orderHeader;

  @NonNull
  public final MultipleStopsBinding2 tripsAddress;

  public ConfirmedOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btReportIssue,
      @NonNull OrderStatusBinding2 confirmedBadge, @NonNull OrderItemBinding3 orderHeader,
      @NonNull MultipleStopsBinding2 tripsAddress) {
    this.rootView = rootView;
    this.btReportIssue = btReportIssue;
    this.confirmedBadge = confirmedBadge;
    this.orderHeader = orderHeader;
    this.tripsAddress = tripsAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmedOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each nested binding is built as soon as its include is found. If a later id is missing, the
    // earlier nested binds have already run and their results are discarded when the exception is
    // thrown.
    missingId: {
      // Required only for its presence; no field keeps it.
      id = AppResources.ViewIds.arrowPointer;
      AppCompatImageView arrowPointer = ViewBindings.findChildViewById(rootView, id);
      if (arrowPointer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btReportIssue;
      Button btReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (btReportIssue == null) {
        break missingId;
      }

      id = AppResources.ViewIds.confirmedBadgeLyt;
      View confirmedBadgeLyt = ViewBindings.findChildViewById(rootView, id);
      if (confirmedBadgeLyt == null) {
        break missingId;
      }
      OrderStatusBinding2 binding_confirmedBadge = OrderStatusBinding2.bind(confirmedBadgeLyt);

      id = AppResources.ViewIds.orderHeaderLyt;
      View orderHeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderLyt == null) {
        break missingId;
      }
      OrderItemBinding3 binding_orderHeader = OrderItemBinding3.bind(orderHeaderLyt);

      id = AppResources.ViewIds.tripsAddressLyt;
      View tripsAddressLyt = ViewBindings.findChildViewById(rootView, id);
      if (tripsAddressLyt == null) {
        break missingId;
      }
      MultipleStopsBinding2 binding_tripsAddress = MultipleStopsBinding2.bind(tripsAddressLyt);

      return new ConfirmedOrderItemBinding((ConstraintLayout) rootView, btReportIssue,
          binding_confirmedBadge, binding_orderHeader, binding_tripsAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToRoot false, so parent still supplies layout params, then adds the view
   * itself only when attachToParent is true. With attachToParent false, parent may be null. Either
   * way the new root goes through bind, so a layout lacking any of the five ids throws here.
   */
  @NonNull
  public static ConfirmedOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.confirmed_order_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
