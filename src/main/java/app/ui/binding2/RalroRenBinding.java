/*
 * Gathers six included sub-layouts into their own bindings. For each include, bind finds its root
 * view by id and hands it to that sub-binding's bind. The order is contact-us, fare details, order
 * summary, refund details, shipping details, then toolbar. Only after all six succeed is the root
 * cast and the binding built, and a missing include id takes the shared throw path.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.view.RalroRenView;

/**
 * Binding for the courier order details screen, rooted at RalroRenView. Its six fields
 * are bindings of included layouts rather than plain views.
 */
public final class RalroRenBinding implements ViewBinding {
  @NonNull
  public final RalroRenView rootView;

  @NonNull
  public final ContactUsLayoutBinding contactUs;

  @NonNull
  public final BreakupListBinding fareDetails;

  @NonNull
  public final OrderItemBinding orderSummary;

  @NonNull
  public final RideInfoBinding refundDetails;

  @NonNull
  public final ItemDetailsBinding shippingDetails;

  @NonNull
  public final TripHeaderBinding toolbar;

  /**
   * Stores the six nested bindings as given; bind builds each one against a child of rootView
   * before calling this.
   */
  public RalroRenBinding(@NonNull RalroRenView rootView,
      @NonNull ContactUsLayoutBinding contactUs, @NonNull BreakupListBinding fareDetails,
      @NonNull OrderItemBinding orderSummary, @NonNull RideInfoBinding refundDetails,
      @NonNull ItemDetailsBinding shippingDetails, @NonNull TripHeaderBinding toolbar) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.fareDetails = fareDetails;
    this.orderSummary = orderSummary;
    this.refundDetails = refundDetails;
    this.shippingDetails = shippingDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RalroRenView getRoot() {
    return rootView;
  }

  @NonNull
  public static RalroRenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.contactUsLyt;
      // Each include is fetched as a plain View, since only its presence is checked here; the type
      // of its contents is left to the nested bind.
      View contactUsLyt = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLyt == null) {
        break missingId;
      }
      // If ContactUsLayoutBinding.bind throws, the exception leaves this method at once. The outer
      // missing-id message is skipped and the remaining five includes are never looked up.
      ContactUsLayoutBinding contactUs = ContactUsLayoutBinding.bind(contactUsLyt);

      id = AppResources.ViewIds.fareDetailsLyt;
      View fareDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (fareDetailsLyt == null) {
        break missingId;
      }
      BreakupListBinding fareDetails = BreakupListBinding.bind(fareDetailsLyt);

      id = AppResources.ViewIds.orderSummaryLyt;
      View orderSummaryLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryLyt == null) {
        break missingId;
      }
      OrderItemBinding orderSummary = OrderItemBinding.bind(orderSummaryLyt);

      // The refund details binding is a RideInfoBinding built from the view with id
      // refundDetailsCardLyt, so the layout must place a matching structure under that id.
      id = AppResources.ViewIds.refundDetailsCardLyt;
      View refundDetailsCardLyt = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsCardLyt == null) {
        break missingId;
      }
      RideInfoBinding refundDetails = RideInfoBinding.bind(refundDetailsCardLyt);

      id = AppResources.ViewIds.shippingDetailsLyt;
      View shippingDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (shippingDetailsLyt == null) {
        break missingId;
      }
      ItemDetailsBinding shippingDetails = ItemDetailsBinding.bind(shippingDetailsLyt);

      id = AppResources.ViewIds.toolbarOrderDetails;
      View toolbarOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrderDetails == null) {
        break missingId;
      }
      TripHeaderBinding toolbar = TripHeaderBinding.bind(toolbarOrderDetails);

      // The root must be a RalroRenView, or this cast throws ClassCastException after
      // all six includes have bound.
      return new RalroRenBinding((RalroRenView) rootView, contactUs,
          fareDetails, orderSummary, refundDetails, shippingDetails, toolbar);
    }
    // The message names only the include's own id. For example, a missing toolbar include reports
    // AppResources.ViewIds.toolbarOrderDetails. Failures inside an include come from its nested
    // bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
