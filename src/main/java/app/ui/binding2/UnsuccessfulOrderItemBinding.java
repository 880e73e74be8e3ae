/*
 * Binds a list item for an unsuccessful order: report-issue button, business-account indicator,
 * fare text, status text, and two included sections wrapped in their own bindings. inflate builds
 * the item from its layout resource and delegates to bind. bind checks eight ids in a fixed order
 * and throws a NullPointerException naming the first one that is absent. The root is cast to
 * ConstraintLayout partway through those lookups rather than at the end.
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

public final class UnsuccessfulOrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btReportIssue;

  @NonNull
  public final AppCompatImageView completedOrderBusinessAccIndicator;

  @NonNull
  public final PorterSemiBoldTextView completedOrderFareTxt;

  @NonNull
  public final OrderItemBinding3 orderHeaderLyt;

  @NonNull
  public final MultipleStopsBinding2 tripsAddressLyt;

  @NonNull
  public final PorterSemiBoldTextView unsuccessfulTxt;

  /**
   * Parameter order differs from field order: the root comes third and the two nested bindings
   * come last. Callers must therefore match arguments by position in this signature, not by the
   * field list.
   */
  public UnsuccessfulOrderItemBinding(@NonNull Button btReportIssue,
      @NonNull AppCompatImageView completedOrderBusinessAccIndicator,
      @NonNull ConstraintLayout rootView, @NonNull PorterSemiBoldTextView completedOrderFareTxt,
      @NonNull PorterSemiBoldTextView unsuccessfulTxt, @NonNull OrderItemBinding3 orderHeaderLyt,
      @NonNull MultipleStopsBinding2 tripsAddressLyt) {
    this.rootView = rootView;
    this.btReportIssue = btReportIssue;
    this.completedOrderBusinessAccIndicator = completedOrderBusinessAccIndicator;
    this.completedOrderFareTxt = completedOrderFareTxt;
    this.orderHeaderLyt = orderHeaderLyt;
    this.tripsAddressLyt = tripsAddressLyt;
    this.unsuccessfulTxt = unsuccessfulTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and adds the root afterwards, so the parent's layout params apply;
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static UnsuccessfulOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.unsuccessfull_order_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsuccessfulOrderItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Every lookup sets id first, so a break leaves id on the view that failed. For example, an
    // item lacking both btReportIssue and unsuccessfulTxt reports btReportIssue, which is checked
    // earlier.
    missingId: {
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

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when a later id such as orderHeaderLyt is also missing.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.orderHeaderLyt;
      View orderHeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderLyt == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup here, so any exception it raises comes before
      // tripsAddressLyt or unsuccessfulTxt are checked.
      OrderItemBinding3 binding_orderHeaderLyt = OrderItemBinding3.bind(orderHeaderLyt);

      id = AppResources.ViewIds.tripsAddressLyt;
      View tripsAddressLyt = ViewBindings.findChildViewById(rootView, id);
      if (tripsAddressLyt == null) {
        break missingId;
      }
      MultipleStopsBinding2 binding_tripsAddressLyt = MultipleStopsBinding2.bind(tripsAddressLyt);

      id = AppResources.ViewIds.unsuccessfulTxt;
      PorterSemiBoldTextView unsuccessfulTxt = ViewBindings.findChildViewById(rootView, id);
      if (unsuccessfulTxt == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the cast root third, not the
      // field declaration order.
      return new UnsuccessfulOrderItemBinding(btReportIssue, completedOrderBusinessAccIndicator,
          layout2, completedOrderFareTxt, unsuccessfulTxt,
          binding_orderHeaderLyt, binding_tripsAddressLyt);
    }
    // Reached only through a break, so the message names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
