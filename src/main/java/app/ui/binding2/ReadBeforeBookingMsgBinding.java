/*
 * Exposes the single message text view of a read-before-booking layout with a LinearLayout root.
 * inflate builds the layout, optionally adds it to a parent, and then calls bind. bind fails with
 * a NullPointerException naming readBeforeBookingMsgTV if that child is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ReadBeforeBookingMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView readBeforeBookingMsgTV;

  public ReadBeforeBookingMsgBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView readBeforeBookingMsgTV) {
    this.rootView = rootView;
    this.readBeforeBookingMsgTV = readBeforeBookingMsgTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadBeforeBookingMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.readBeforeBookingMsgTV;
      PorterRegularTextView readBeforeBookingMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (readBeforeBookingMsgTV == null) {
        break missingId;
      }

      // The cast assumes the passed view is the LinearLayout root, and any other type raises
      // ClassCastException.
      return new ReadBeforeBookingMsgBinding((LinearLayout) rootView, readBeforeBookingMsgTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReadBeforeBookingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters and
    // attaching happens in the next step.
    View root = inflater.inflate(AppResources.LayoutIds.checkout_read_before_booking_msg_item, parent, false);
    // Requires a non-null parent when true. The view is added before bind, so a bind failure
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
