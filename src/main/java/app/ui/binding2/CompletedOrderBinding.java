/*
 * Binds the completed-order item layout, a ConstraintLayout root with a report button, fare and
 * status texts, and two included sub-layouts. inflate builds the view tree and hands it to bind.
 * bind finds each child by id in order, and for the two includes it finds the container view and
 * delegates to that layout's own binding class. Any missing id ends in a NullPointerException
 * naming it.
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

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CompletedOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btReportIssue;

  @NonNull
  public final AppCompatImageView completedOrderBusinessAccIndicator;

  @NonNull
  public final PorterSemiBoldTextView completedOrderFareTxt;

  @NonNull
  public final PorterSemiBoldTextView orderCompletedTxt;

  @NonNull
  public final OrderItemBinding3 orderHeaderLyt;

  @NonNull
  public final MultipleStopsBinding2 tripsAddressLyt;

  /**
   * Parameter order differs from field order, with the root third rather than first; bind passes
   * its arguments to match, so any new caller must follow the same order.
   */
  public CompletedOrderBinding(@NonNull Button btReportIssue,
      @NonNull AppCompatImageView completedOrderBusinessAccIndicator,
      @NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView completedOrderFareTxt,
      @NonNull PorterSemiBoldTextView orderCompletedTxt, @NonNull OrderItemBinding3 orderHeaderLyt,
      @NonNull MultipleStopsBinding2 tripsAddressLyt) {
    this.rootView = rootView;
    this.btReportIssue = btReportIssue;
    this.completedOrderBusinessAccIndicator = completedOrderBusinessAccIndicator;
    this.completedOrderFareTxt = completedOrderFareTxt;
    this.orderCompletedTxt = orderCompletedTxt;
    this.orderHeaderLyt = orderHeaderLyt;
    this.tripsAddressLyt = tripsAddressLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.completed_order_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw below, where id still holds the id that failed.
    missingId: {
      // arrowPointer is required to exist but is checked for presence only; no field keeps it.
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

      id = AppResources.ViewIds.completedOrderBusinessAccIndicator;
      AppCompatImageView completedOrderBusinessAccIndicator = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderBusinessAccIndicator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completedOrderFareTxt;
      PorterSemiBoldTextView completedOrderFareTxt = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderFareTxt == null) {
        break missingId;
      }

      // The root is cast partway through the lookups, so a root that is not a ConstraintLayout
      // throws a ClassCastException here before the later ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.orderCompletedTxt;
      PorterSemiBoldTextView orderCompletedTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderCompletedTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderHeaderLyt;
      View orderHeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderLyt == null) {
        break missingId;
      }
      // OrderItemBinding3.bind handles the views inside the included header; anything it throws is
      // not caught here, so it propagates instead of passing through the missing-id message below.
      OrderItemBinding3 binding_orderHeaderLyt = OrderItemBinding3.bind(orderHeaderLyt);

      id = AppResources.ViewIds.tripsAddressLyt;
      View tripsAddressLyt = ViewBindings.findChildViewById(rootView, id);
      if (tripsAddressLyt == null) {
        break missingId;
      }
      // As with the header, the included trips-address layout is bound by its own class, and only
      // a missing container view is reported through this method's missing-id path.
      MultipleStopsBinding2 binding_tripsAddressLyt = MultipleStopsBinding2.bind(tripsAddressLyt);

      return new CompletedOrderBinding(btReportIssue, completedOrderBusinessAccIndicator,
          rootLayout, completedOrderFareTxt, orderCompletedTxt,
          binding_orderHeaderLyt, binding_tripsAddressLyt);
    }
    // The message reports the last id tried, which is the first one found missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
