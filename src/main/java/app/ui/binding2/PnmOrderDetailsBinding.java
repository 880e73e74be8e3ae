/*
 * Binds a PnmOrderDetailsView screen to its edit-order controls, order detail container,
 * pay-online button and seven included sections. Each section is wrapped in its own nested
 * binding. bind walks thirteen child ids in order: for a section it finds the container as a plain
 * View and passes it to that section's bind, and for the rest it keeps the typed view. The
 * editOrderIv and orderActionLyt lookups must succeed, but their views are not stored. The first
 * absent id throws a NullPointerException naming it; otherwise the root is cast and twelve
 * references go to the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.view.PnmOrderDetailsView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PnmOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final PnmOrderDetailsView rootView;

  /**
   * This RelativeLayout is found by the id editOrderBtn. The field name and the id differ, so
   * search by the id when tracing it in the layout.
   */
  @NonNull
  public final RelativeLayout editOrderLayout;

  @NonNull
  public final PorterSemiBoldTextView editOrderText;

  /**
   * Each of the seven nested binding fields wraps one container view. The container's inner views
   * are reached through that binding, not through fields of this class.
   */
  @NonNull
  public final BreakupListBinding fareDetailsBinding;

  @NonNull
  public final CancelOrderBinding2 helpDetailsBinding;

  @NonNull
  public final LinearLayout orderDetailLayout;

  @NonNull
  public final TripHeaderBinding orderDetailsToolbarBinding;

  @NonNull
  public final OrderItemBinding orderSummaryBinding;

  @NonNull
  public final PorterRegularButton payOnlineButton;

  @NonNull
  public final OrderTrackingBinding pnmOrderTrackingBinding;

  @NonNull
  public final RetryBinding retryBinding;

  @NonNull
  public final ItemDetailsBinding shippingDetailBinding;

  public PnmOrderDetailsBinding(@NonNull PnmOrderDetailsView rootView,
      @NonNull RelativeLayout editOrderLayout, @NonNull PorterSemiBoldTextView editOrderText,
      @NonNull BreakupListBinding fareDetailsBinding,
      @NonNull CancelOrderBinding2 helpDetailsBinding, @NonNull LinearLayout orderDetailLayout,
      @NonNull TripHeaderBinding orderDetailsToolbarBinding,
      @NonNull OrderItemBinding orderSummaryBinding, @NonNull PorterRegularButton payOnlineButton,
      @NonNull OrderTrackingBinding pnmOrderTrackingBinding, @NonNull RetryBinding retryBinding,
      @NonNull ItemDetailsBinding shippingDetailBinding) {
    this.rootView = rootView;
    this.editOrderLayout = editOrderLayout;
    this.editOrderText = editOrderText;
    this.fareDetailsBinding = fareDetailsBinding;
    this.helpDetailsBinding = helpDetailsBinding;
    this.orderDetailLayout = orderDetailLayout;
    this.orderDetailsToolbarBinding = orderDetailsToolbarBinding;
    this.orderSummaryBinding = orderSummaryBinding;
    this.payOnlineButton = payOnlineButton;
    this.pnmOrderTrackingBinding = pnmOrderTrackingBinding;
    this.retryBinding = retryBinding;
    this.shippingDetailBinding = shippingDetailBinding;
  }

  @Override
  @NonNull
  public PnmOrderDetailsView getRoot() {
    return rootView;
  }

  /**
   * Nested binds run between the lookups, as soon as each container is found. The fare and help
   * sections are therefore already bound before orderActionLyt is checked, so a layout missing
   * orderActionLyt fails after two nested binds have run.
   */
  @NonNull
  public static PnmOrderDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = AppResources.ViewIds.editOrderBtn;
      RelativeLayout editOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (editOrderLayout == null) {
        break missingId;
      }

      // This icon must exist for binding to go on, though only editOrderLayout and editOrderText
      // are stored from the edit-order group.
      id = AppResources.ViewIds.editOrderIv;
      AppCompatImageView editOrderIv = ViewBindings.findChildViewById(rootView, id);
      if (editOrderIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.editOrderTv;
      PorterSemiBoldTextView editOrderText = ViewBindings.findChildViewById(rootView, id);
      if (editOrderText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareDetailsLyt;
      View fareDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (fareDetailsLyt == null) {
        break missingId;
      }
      // Each container is null-checked before its nested bind, so none of the seven nested bind
      // calls receives null.
      BreakupListBinding fareDetailsBinding = BreakupListBinding.bind(fareDetailsLyt);

      id = AppResources.ViewIds.helpDetailsLyt;
      View helpDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (helpDetailsLyt == null) {
        break missingId;
      }
      CancelOrderBinding2 helpDetailsBinding = CancelOrderBinding2.bind(helpDetailsLyt);

      // A missing orderActionLyt stops binding and is reported by name, even though the found view
      // is not stored.
      id = AppResources.ViewIds.orderActionLyt;
      LinearLayout orderActionLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderActionLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderDetailLayout;
      LinearLayout orderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderDetailsToolbarLyt;
      View orderDetailsToolbarLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsToolbarLyt == null) {
        break missingId;
      }
      TripHeaderBinding orderDetailsToolbarBinding = TripHeaderBinding.bind(orderDetailsToolbarLyt);

      id = AppResources.ViewIds.orderSummaryLyt;
      View orderSummaryLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryLyt == null) {
        break missingId;
      }
      OrderItemBinding orderSummaryBinding = OrderItemBinding.bind(orderSummaryLyt);

      id = AppResources.ViewIds.payOnlineBtn;
      PorterRegularButton payOnlineButton = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pnmOrderTrackingLyt;
      View pnmOrderTrackingLyt = ViewBindings.findChildViewById(rootView, id);
      if (pnmOrderTrackingLyt == null) {
        break missingId;
      }
      OrderTrackingBinding pnmOrderTrackingBinding = OrderTrackingBinding.bind(pnmOrderTrackingLyt);

      id = AppResources.ViewIds.retryLyt;
      View retryLyt = ViewBindings.findChildViewById(rootView, id);
      if (retryLyt == null) {
        break missingId;
      }
      RetryBinding retryBinding = RetryBinding.bind(retryLyt);

      id = AppResources.ViewIds.shippingDetailLyt;
      View shippingDetailLyt = ViewBindings.findChildViewById(rootView, id);
      if (shippingDetailLyt == null) {
        break missingId;
      }
      ItemDetailsBinding shippingDetailBinding = ItemDetailsBinding.bind(shippingDetailLyt);

      // The cast runs only after all thirteen lookups and seven nested binds. A root that is not a
      // PnmOrderDetailsView throws ClassCastException at this point.
      return new PnmOrderDetailsBinding((PnmOrderDetailsView) rootView, editOrderLayout,
          editOrderText, fareDetailsBinding, helpDetailsBinding, orderDetailLayout,
          orderDetailsToolbarBinding, orderSummaryBinding, payOnlineButton, pnmOrderTrackingBinding,
          retryBinding, shippingDetailBinding);
    }
    // The message gives the package:type/entry name of whichever id failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
