/*
 * Holds the two address text views of the rate order trip layout inside a LinearLayout root. bind
 * finds rateOrderV2ToAddressText and then rateOrderV2TripToText. It either returns a binding with
 * both or throws a NullPointerException naming the first id it failed on.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * A view binding for UI elements of the rate order v2 trip address layout.
 */
public final class RateOrderV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView rateOrderToAddressTv;

  @NonNull
  public final PorterRegularTextView rateOrderTripToTv;

  public RateOrderV2Binding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView rateOrderToAddressTv,
      @NonNull PorterRegularTextView rateOrderTripToTv) {
    this.rootView = rootView;
    this.rateOrderToAddressTv = rateOrderToAddressTv;
    this.rateOrderTripToTv = rateOrderTripToTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateOrderV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent, only this first id is reported, because the break skips the
      // second lookup.
      id = ViewIds.rateOrderV2ToAddressText;
      PorterRegularTextView rateOrderToAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderToAddressTv == null) {
        break missingId;
      }

      id = ViewIds.rateOrderV2TripToText;
      PorterRegularTextView rateOrderTripToTv = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderTripToTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, otherwise ClassCastException is thrown
      // after both lookups succeed; getRoot later returns this same cast root.
      return new RateOrderV2Binding((LinearLayout) rootView, rateOrderToAddressTv,
          rateOrderTripToTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
