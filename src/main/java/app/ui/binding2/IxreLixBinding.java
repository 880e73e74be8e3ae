/*
 * Gathers the views of an order details screen whose root is an IxreLixView. bind walks twelve
 * child ids in a fixed order. For seven of them it immediately calls the matching nested binding's
 * bind on the found view, so the screen is assembled from several included layouts in one pass.
 * The first id not found stops the walk and raises a NullPointerException naming it;
 * orderUpdatesRvHolder must be present but is not kept.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.ptl.IxreLixView;

/**
 * Binding for the Ptl order details screen, rooted at IxreLixView. Most fields are nested
 * bindings for included layouts rather than plain views.
 */
public final class IxreLixBinding implements ViewBinding {
  /**
   * The custom view that bind casts the root to; getRoot returns it with that type, so callers
   * need no cast.
   */
  @NonNull
  public final IxreLixView rootView;

  @NonNull
  public final LinearLayout orderDetailLayout;

  /**
   * Built by calling ShareBinding.bind on the view found under orderDetailsShareBtn; the container
   * view itself is not stored here.
   */
  @NonNull
  public final ShareBinding orderDetailsShareBtn;

  @NonNull
  public final OrderStatusBinding5 orderSummaryLyt;

  /**
   * orderUpdatesRv and its container are kept as plain views, unlike the included layouts around
   * them.
   */
  @NonNull
  public final RecyclerView orderUpdatesRv;

  @NonNull
  public final ConstraintLayout orderUpdatesRvContainer;

  @NonNull
  public final ConsignmentNoteBinding ptlConsignmentNoteLyt;

  @NonNull
  public final TripHeaderBinding ixreLixToolbarLyt;

  @NonNull
  public final SupportAlertBinding ptlTripBottomActionsLyt;

  @NonNull
  public final RetryBinding retryLyt;

  @NonNull
  public final SingleStopItemBinding singleStopCompleteAddressLyt;

  @NonNull
  public final DriverInfoBinding vehicleDetailsLytPtl;

  /**
   * Assigns its arguments without checks; only bind ensures each one was found.
   */
  public IxreLixBinding(@NonNull IxreLixView rootView,
      @NonNull LinearLayout orderDetailLayout, @NonNull ShareBinding orderDetailsShareBtn,
      @NonNull OrderStatusBinding5 orderSummaryLyt, @NonNull RecyclerView orderUpdatesRv,
      @NonNull ConstraintLayout orderUpdatesRvContainer,
      @NonNull ConsignmentNoteBinding ptlConsignmentNoteLyt,
      @NonNull TripHeaderBinding ixreLixToolbarLyt,
      @NonNull SupportAlertBinding ptlTripBottomActionsLyt, @NonNull RetryBinding retryLyt,
      @NonNull SingleStopItemBinding singleStopCompleteAddressLyt,
      @NonNull DriverInfoBinding vehicleDetailsLytPtl) {
    this.rootView = rootView;
    this.orderDetailLayout = orderDetailLayout;
    this.orderDetailsShareBtn = orderDetailsShareBtn;
    this.orderSummaryLyt = orderSummaryLyt;
    this.orderUpdatesRv = orderUpdatesRv;
    this.orderUpdatesRvContainer = orderUpdatesRvContainer;
    this.ptlConsignmentNoteLyt = ptlConsignmentNoteLyt;
    this.ixreLixToolbarLyt = ixreLixToolbarLyt;
    this.ptlTripBottomActionsLyt = ptlTripBottomActionsLyt;
    this.retryLyt = retryLyt;
    this.singleStopCompleteAddressLyt = singleStopCompleteAddressLyt;
    this.vehicleDetailsLytPtl = vehicleDetailsLytPtl;
  }

  @Override
  @NonNull
  public IxreLixView getRoot() {
    return rootView;
  }

  @NonNull
  public static IxreLixBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.ViewIds.orderDetailLayout;
      LinearLayout orderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderDetailsShareBtn;
      // Looked up as plain View, since only the nested bind below needs its concrete type.
      View orderDetailsShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShareBtn == null) {
        break missingId;
      }
      // Each nested bind runs right after its container is found. If one throws, the ids after it
      // are never looked up, and the error comes from that nested class rather than from the
      // message at the end of this method.
      ShareBinding binding_orderDetailsShareBtn = ShareBinding.bind(orderDetailsShareBtn);

      id = AppResources.ViewIds.orderSummaryLyt;
      View orderSummaryLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryLyt == null) {
        break missingId;
      }
      OrderStatusBinding5 binding_orderSummaryLyt = OrderStatusBinding5.bind(orderSummaryLyt);

      id = AppResources.ViewIds.orderUpdatesRv;
      RecyclerView orderUpdatesRv = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdatesRv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderUpdatesRvContainer;
      ConstraintLayout orderUpdatesRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdatesRvContainer == null) {
        break missingId;
      }

      // orderUpdatesRvHolder is checked for presence only; a layout without it fails bind although
      // no field holds it.
      id = AppResources.ViewIds.orderUpdatesRvHolder;
      ConstraintLayout orderUpdatesRvHolder = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdatesRvHolder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ptlConsignmentNoteLyt;
      View ptlConsignmentNoteLyt = ViewBindings.findChildViewById(rootView, id);
      if (ptlConsignmentNoteLyt == null) {
        break missingId;
      }
      ConsignmentNoteBinding binding_ptlConsignmentNoteLyt = ConsignmentNoteBinding.bind(ptlConsignmentNoteLyt);

      id = AppResources.ViewIds.ixreLixToolbarLyt;
      View ixreLixToolbarLyt = ViewBindings.findChildViewById(rootView, id);
      if (ixreLixToolbarLyt == null) {
        break missingId;
      }
      TripHeaderBinding binding_ixreLixToolbarLyt = TripHeaderBinding.bind(ixreLixToolbarLyt);

      id = AppResources.ViewIds.ptlTripBottomActionsLyt;
      View ptlTripBottomActionsLyt = ViewBindings.findChildViewById(rootView, id);
      if (ptlTripBottomActionsLyt == null) {
        break missingId;
      }
      SupportAlertBinding binding_ptlTripBottomActionsLyt = SupportAlertBinding.bind(ptlTripBottomActionsLyt);

      id = AppResources.ViewIds.retryLyt;
      View retryLyt = ViewBindings.findChildViewById(rootView, id);
      if (retryLyt == null) {
        break missingId;
      }
      RetryBinding binding_retryLyt = RetryBinding.bind(retryLyt);

      id = AppResources.ViewIds.singleStopCompleteAddressLyt;
      View singleStopCompleteAddressLyt = ViewBindings.findChildViewById(rootView, id);
      if (singleStopCompleteAddressLyt == null) {
        break missingId;
      }
      SingleStopItemBinding binding_singleStopCompleteAddressLyt = SingleStopItemBinding.bind(singleStopCompleteAddressLyt);

      // Last lookup; once it passes, every id in the walk was found and every nested bind
      // returned.
      id = AppResources.ViewIds.vehicleDetailsLytPtl;
      View vehicleDetailsLytPtl = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsLytPtl == null) {
        break missingId;
      }
      DriverInfoBinding binding_vehicleDetailsLytPtl = DriverInfoBinding.bind(vehicleDetailsLytPtl);

      // Throws ClassCastException unless the root is a IxreLixView. Only the nested
      // bindings are passed, not their container views.
      return new IxreLixBinding((IxreLixView) rootView, orderDetailLayout,
          binding_orderDetailsShareBtn, binding_orderSummaryLyt, orderUpdatesRv,
          orderUpdatesRvContainer, binding_ptlConsignmentNoteLyt, binding_ixreLixToolbarLyt,
          binding_ptlTripBottomActionsLyt, binding_retryLyt, binding_singleStopCompleteAddressLyt,
          binding_vehicleDetailsLytPtl);
    }
    // Reached only by a break, so id is the first missing one. If both retryLyt and
    // vehicleDetailsLytPtl are absent, retryLyt's id is named, and the nested binds before it have
    // already run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
