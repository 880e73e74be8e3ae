/*
 * Binds a ConstraintLayout that shows a fully paid cash amount, its mode, remaining-amount and
 * to-be-acknowledged texts, and a vertical dash line. bind looks up six child views by id in order
 * and throws at the first absent one, naming its resource. When all six are present, it passes
 * five of them and the cast root to the constructor, which only stores them.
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

public final class FullyPaidCashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterBoldTextView amountText;

  @NonNull
  public final PorterRegularTextView cashModeText;

  @NonNull
  public final PorterRegularTextView remainingAmountText;

  @NonNull
  public final PorterRegularTextView toBeAcknowledgedText;

  @NonNull
  public final View verticalDashLine;

  public FullyPaidCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterBoldTextView amountText, @NonNull PorterRegularTextView cashModeText,
      @NonNull PorterRegularTextView remainingAmountText,
      @NonNull PorterRegularTextView toBeAcknowledgedText, @NonNull View verticalDashLine) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.cashModeText = cashModeText;
    this.remainingAmountText = remainingAmountText;
    this.toBeAcknowledgedText = toBeAcknowledgedText;
    this.verticalDashLine = verticalDashLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullyPaidCashBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the error
    int id;
    missingId: {
      id = AppResources.ViewIds.fullyPaidCashAmount;
      PorterBoldTextView amountText = ViewBindings.findChildViewById(rootView, id);

      if (amountText == null) break missingId;

      id = AppResources.ViewIds.fullyPaidCashCashModeText;
      PorterRegularTextView cashModeText = ViewBindings.findChildViewById(rootView, id);

      if (cashModeText == null) break missingId;

      id = AppResources.ViewIds.fullyPaidCashRemainingAmountText;
      PorterRegularTextView remainingAmountText = ViewBindings.findChildViewById(rootView, id);

      if (remainingAmountText == null) break missingId;

      id = AppResources.ViewIds.fullyPaidCashToBeAcknowledgedText;
      PorterRegularTextView toBeAcknowledgedText = ViewBindings.findChildViewById(rootView, id);

      if (toBeAcknowledgedText == null) break missingId;

      // The top circular ring must be present for bind to succeed, yet it is not passed to the
      // constructor. No field exposes it, so code that needs to change it must look it up from the
      // root itself.
      id = AppResources.ViewIds.fullyPaidCashTopCircularRing;
      AppCompatImageView topCircularRing = ViewBindings.findChildViewById(rootView, id);

      if (topCircularRing == null) break missingId;

      id = AppResources.ViewIds.fullyPaidCashVerticalDashLine;
      View verticalDashLine = ViewBindings.findChildViewById(rootView, id);

      if (verticalDashLine == null) break missingId;

      // The cast to ConstraintLayout throws ClassCastException for any other root type, even after
      // every lookup has passed.
      return new FullyPaidCashBinding((ConstraintLayout) rootView, amountText, cashModeText,
          remainingAmountText, toBeAcknowledgedText, verticalDashLine);
    }
    // Reached only through a break, with id still holding the lookup that returned null; for
    // example, a missing dash line yields the resource name of fullyPaidCashVerticalDashLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
