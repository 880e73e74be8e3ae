/*
 * Binds the no-payment cash mode layout, a ConstraintLayout with cash mode and remaining amount
 * texts, a vertical dashed line and an embedded pay button layout. bind finds six child views in a
 * fixed order and wraps the pay button view in its own PayOnlineOrCashBinding. The top circular
 * ring image must exist for bind to succeed, although the binding does not keep it. Any missing
 * view stops bind with a NullPointerException that names it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * A view binding class for the no-payment cash mode layout
 */
public final class NoPaymentCashModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView cashModeText;

  @NonNull
  public final PayOnlineOrCashBinding payButton;

  @NonNull
  public final PorterBoldTextView remainingAmount;

  @NonNull
  public final PorterRegularTextView remainingAmountText;

  @NonNull
  public final View verticalDashLine;

  public NoPaymentCashModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView cashModeText, @NonNull PayOnlineOrCashBinding payButton,
      @NonNull PorterBoldTextView remainingAmount,
      @NonNull PorterRegularTextView remainingAmountText, @NonNull View verticalDashLine) {
    this.rootView = rootView;
    this.cashModeText = cashModeText;
    this.payButton = payButton;
    this.remainingAmount = remainingAmount;
    this.remainingAmountText = remainingAmountText;
    this.verticalDashLine = verticalDashLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPaymentCashModeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id set to that view's resource, so the message names
    // the first missing view in lookup order. For instance, a layout that lacks only the dashed
    // line passes the first five checks and reports noPaymentVerticalDashLine.
    missingId:
    {
      id = AppResources.ViewIds.noPaymentCashModeText;
      PorterRegularTextView cashModeText = ViewBindings.findChildViewById(rootView, id);
      if (cashModeText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.noPaymentPayButtonLyt;
      View payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }
      // The pay button is bound as soon as it is found, so an error inside its layout is thrown
      // before the remaining amount views are checked.
      PayOnlineOrCashBinding binding = PayOnlineOrCashBinding.bind(payButton);

      id = AppResources.ViewIds.noPaymentRemainingAmount;
      PorterBoldTextView remainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.noPaymentRemainingAmountText;
      PorterRegularTextView remainingAmountText = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.noPaymentTopCircularRing;
      AppCompatImageView topCircularRing = ViewBindings.findChildViewById(rootView, id);
      if (topCircularRing == null) {
        break missingId;
      }

      id = AppResources.ViewIds.noPaymentVerticalDashLine;
      View verticalDashLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalDashLine == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new NoPaymentCashModeBinding((ConstraintLayout) rootView, cashModeText, binding,
          remainingAmount, remainingAmountText, verticalDashLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
