/*
 * Binds one order-history list item under a ConstraintLayout root. The item has a header and a
 * stops section wrapped in nested bindings, status views, fare and outcome labels, and buttons for
 * booking again, paying online and tracking. inflate builds the item from its layout and delegates
 * to bind. bind checks fifteen children in a fixed order and returns an instance only when every
 * one exists. The first absent child stops the checks and yields a NullPointerException carrying
 * its resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class OrderHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularButton bookAgainBtn;

  @NonNull
  public final AppCompatImageView businessAccIndicator;

  @NonNull
  public final PorterBoldTextView cancelledOrderFareTxt;

  @NonNull
  public final PorterSemiBoldTextView cancelledTV;

  @NonNull
  public final ImageView liveOrderHistoryIV;

  @NonNull
  public final PorterSemiBoldTextView orderCompleted;

  /**
   * Header section, wrapped by OrderItemBinding2.bind from the included view found under the root.
   */
  @NonNull
  public final OrderItemBinding2 orderHeaderLyt;

  /**
   * Stops section, wrapped by MultipleStopsBinding.bind from its included root.
   */
  @NonNull
  public final MultipleStopsBinding orderHistoryLyt;

  @NonNull
  public final LinearLayoutCompat orderHistoryStatusLyt;

  @NonNull
  public final PorterRegularTextView orderHistoryStatusTV;

  @NonNull
  public final PorterSemiBoldButton payOnlineBtn;

  /**
   * Holds the ViewStub itself. Once a stub is inflated it is replaced in the hierarchy, so from
   * then on this reference no longer points at a view inside the item.
   */
  @NonNull
  public final ViewStub statusRA;

  @NonNull
  public final PorterRegularButton trackTripBtn;

  @NonNull
  public final PorterSemiBoldTextView unsuccessfulTV;

  public OrderHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularButton bookAgainBtn,
      @NonNull AppCompatImageView businessAccIndicator,
      @NonNull PorterBoldTextView cancelledOrderFareTxt,
      @NonNull PorterSemiBoldTextView cancelledTV, @NonNull ImageView liveOrderHistoryIV,
      @NonNull PorterSemiBoldTextView orderCompleted, @NonNull OrderItemBinding2 orderHeaderLyt,
      @NonNull MultipleStopsBinding orderHistoryLyt,
      @NonNull LinearLayoutCompat orderHistoryStatusLyt,
      @NonNull PorterRegularTextView orderHistoryStatusTV, @NonNull PorterSemiBoldButton payOnlineBtn,
      @NonNull ViewStub statusRA, @NonNull PorterRegularButton trackTripBtn,
      @NonNull PorterSemiBoldTextView unsuccessfulTV) {
    this.rootView = rootView;
    this.bookAgainBtn = bookAgainBtn;
    this.businessAccIndicator = businessAccIndicator;
    this.cancelledOrderFareTxt = cancelledOrderFareTxt;
    this.cancelledTV = cancelledTV;
    this.liveOrderHistoryIV = liveOrderHistoryIV;
    this.orderCompleted = orderCompleted;
    this.orderHeaderLyt = orderHeaderLyt;
    this.orderHistoryLyt = orderHistoryLyt;
    this.orderHistoryStatusLyt = orderHistoryStatusLyt;
    this.orderHistoryStatusTV = orderHistoryStatusTV;
    this.payOnlineBtn = payOnlineBtn;
    this.statusRA = statusRA;
    this.trackTripBtn = trackTripBtn;
    this.unsuccessfulTV = unsuccessfulTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order of checks decides the error. For example, with arrowPointer and bookAgainBtn present
   * but businessAccIndicator absent, the message names businessAccIndicator and nothing after it
   * is looked up.
   */
  @NonNull
  public static OrderHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // arrowPointer must exist for bind to succeed, even though the binding keeps no field for
      // it.
      id = AppResources.ViewIds.arrowPointer;
      AppCompatImageView arrowPointer = ViewBindings.findChildViewById(rootView, id);
      if (arrowPointer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookAgainBtn;
      PorterRegularButton bookAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookAgainBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessAccIndicator;
      AppCompatImageView businessAccIndicator = ViewBindings.findChildViewById(rootView, id);
      if (businessAccIndicator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelledOrderFareTxt;
      PorterBoldTextView cancelledOrderFareTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelledOrderFareTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelledTV;
      PorterSemiBoldTextView cancelledTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelledTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.liveOrderHistoryIV;
      ImageView liveOrderHistoryIV = ViewBindings.findChildViewById(rootView, id);
      if (liveOrderHistoryIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderCompleted;
      PorterSemiBoldTextView orderCompleted = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleted == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderHeaderLyt;
      View orderHeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderLyt == null) {
        break missingId;
      }
      // The nested binding is created mid-sequence, so any exception from OrderItemBinding2.bind
      // ends this method before orderHistoryLyt is checked.
      OrderItemBinding2 binding_orderHeaderLyt = OrderItemBinding2.bind(orderHeaderLyt);

      id = AppResources.ViewIds.orderHistoryLyt;
      View orderHistoryLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryLyt == null) {
        break missingId;
      }
      // Same pattern as the header: the included root is found first, then wrapped, and a failure
      // here skips every later check.
      MultipleStopsBinding binding_orderHistoryLyt = MultipleStopsBinding.bind(orderHistoryLyt);

      id = AppResources.ViewIds.orderHistoryStatusLyt;
      LinearLayoutCompat orderHistoryStatusLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryStatusLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderHistoryStatusTV;
      PorterRegularTextView orderHistoryStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryStatusTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.payOnlineBtn;
      PorterSemiBoldButton payOnlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.statusRA;
      // Looked up like any other child, so the stub must still be in the hierarchy, not yet
      // inflated, when bind runs.
      ViewStub statusRA = ViewBindings.findChildViewById(rootView, id);
      if (statusRA == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackTripBtn;
      PorterRegularButton trackTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackTripBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unsuccessfulTV;
      PorterSemiBoldTextView unsuccessfulTV = ViewBindings.findChildViewById(rootView, id);
      if (unsuccessfulTV == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast assumes a ConstraintLayout
      // root and otherwise raises ClassCastException.
      return new OrderHistoryItemBinding((ConstraintLayout) rootView, bookAgainBtn,
          businessAccIndicator, cancelledOrderFareTxt, cancelledTV, liveOrderHistoryIV,
          orderCompleted, binding_orderHeaderLyt, binding_orderHistoryLyt, orderHistoryStatusLyt,
          orderHistoryStatusTV, payOnlineBtn, statusRA, trackTripBtn, unsuccessfulTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent provide layout parameters while the attach step stays
    // under this method's control.
    View root = inflater.inflate(AppResources.LayoutIds.order_history_item_lyt, parent, false);
    // A true flag with a null parent fails at addView. Because the view is attached before bind,
    // it stays in the parent even when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
