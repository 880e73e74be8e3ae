/*
 * Binds a FrameLayout-rooted payment summary with two text views. bind looks each one up by id and
 * casts the root once both are found; otherwise it throws, naming the first id not found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PaymentSummaryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterRegularTextView prideFenAppliedTxt;

  @NonNull
  public final PorterRegularTextView previousDuesTxt;

  public PaymentSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull PorterRegularTextView prideFenAppliedTxt,
      @NonNull PorterRegularTextView previousDuesTxt) {
    this.rootView = rootView;
    this.prideFenAppliedTxt = prideFenAppliedTxt;
    this.previousDuesTxt = previousDuesTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for reporting: if both views are absent, the message names
      // prideFenAppliedTxt because it is checked first.
      id = AppResources.ViewIds.prideFenAppliedTxt;
      PorterRegularTextView prideFenAppliedTxt = ViewBindings.findChildViewById(rootView, id);
      if (prideFenAppliedTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.previousDuesTxt;
      PorterRegularTextView previousDuesTxt = ViewBindings.findChildViewById(rootView, id);
      if (previousDuesTxt == null) {
        break missingId;
      }

      // The cast waits until both lookups pass, so a wrong root type shows as ClassCastException
      // rather than a missing-view message.
      return new PaymentSummaryBinding((FrameLayout) rootView, prideFenAppliedTxt,
          previousDuesTxt);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
