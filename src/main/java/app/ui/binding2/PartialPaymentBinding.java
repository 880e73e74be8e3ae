/*
 * Binds a partial-payment section with a ConstraintLayout root. It holds paid and remaining amount
 * texts, two vertical dash-line views and a nested pay-online-or-cash section. bind checks eight
 * ids in a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * two circular-ring images must be present but are not passed on. The nested binding is built as
 * soon as its child is found, before the remaining lookups run.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PartialPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView amountPaidText;

  @NonNull
  public final PayOnlineOrCashBinding payButton;

  @NonNull
  public final PorterBoldTextView remainingAmount;

  @NonNull
  public final PorterRegularTextView remainingAmountText;

  /**
   * The dash lines are held as plain View references, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View dashLineBottom;

  @NonNull
  public final View dashLineTop;

  public PartialPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView amountPaidText, @NonNull PayOnlineOrCashBinding payButton,
      @NonNull PorterBoldTextView remainingAmount,
      @NonNull PorterRegularTextView remainingAmountText, @NonNull View dashLineBottom,
      @NonNull View dashLineTop) {
    this.rootView = rootView;
    this.amountPaidText = amountPaidText;
    this.payButton = payButton;
    this.remainingAmount = remainingAmount;
    this.remainingAmountText = remainingAmountText;
    this.dashLineBottom = dashLineBottom;
    this.dashLineTop = dashLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.partialPaymentAmountPaid;
      PorterRegularTextView amountPaidText = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidText == null) {
        break missingId;
      }

      // The middle ring is required. If it is absent, binding stops before the pay-button lookup
      // and names partialPaymentMiddleCircularRing.
      id = AppResources.ViewIds.partialPaymentMiddleCircularRing;
      AppCompatImageView middleCircularRing = ViewBindings.findChildViewById(rootView, id);
      if (middleCircularRing == null) {
        break missingId;
      }

      id = AppResources.ViewIds.partialPaymentPayButtonLyt;
      View payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }
      // Any exception from PayOnlineOrCashBinding.bind propagates out before
      // partialPaymentRemainingAmount is looked up. It is not turned into the missing-id message.
      PayOnlineOrCashBinding binding_payButton = PayOnlineOrCashBinding.bind(payButton);

      id = AppResources.ViewIds.partialPaymentRemainingAmount;
      PorterBoldTextView remainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.partialPaymentRemainingAmountText;
      PorterRegularTextView remainingAmountText = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmountText == null) {
        break missingId;
      }

      // Order example: if the remaining-amount views are present but both the top ring and the
      // bottom dash line are absent, the message names partialPaymentTopCircularRing.
      id = AppResources.ViewIds.partialPaymentTopCircularRing;
      AppCompatImageView topCircularRing = ViewBindings.findChildViewById(rootView, id);
      if (topCircularRing == null) {
        break missingId;
      }

      id = AppResources.ViewIds.partialPaymentVerticalDashLineBottom;
      View dashLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (dashLineBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.partialPaymentVerticalDashLineTop;
      View dashLineTop = ViewBindings.findChildViewById(rootView, id);
      if (dashLineTop == null) {
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root fails only after every id has been
      // found.
      return new PartialPaymentBinding((ConstraintLayout) rootView, amountPaidText, binding_payButton, remainingAmount, remainingAmountText, dashLineBottom, dashLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
