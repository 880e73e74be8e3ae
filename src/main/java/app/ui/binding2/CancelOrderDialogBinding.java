/*
 * Gives typed access to the title, the two buttons and the separator of the
 * not_started_order_cancel_dialog layout. inflate inflates that layout and passes the root to
 * bind. bind resolves the four children by ID in order, then either builds the binding or throws
 * for the first ID it cannot find.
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

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class CancelOrderDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView cancelAlertTitle;

  /**
   * Bound from R.id.cancelTripBtn, and continueWithTripButton likewise comes from
   * R.id.continueWithTripBtn.
   */
  @NonNull
  public final PorterRegularButton cancelTripButton;

  @NonNull
  public final PorterRegularButton continueWithTripButton;

  @NonNull
  public final View separator;

  public CancelOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView cancelAlertTitle,
      @NonNull PorterRegularButton cancelTripButton,
      @NonNull PorterRegularButton continueWithTripButton, @NonNull View separator) {
    this.rootView = rootView;
    this.cancelAlertTitle = cancelAlertTitle;
    this.cancelTripButton = cancelTripButton;
    this.continueWithTripButton = continueWithTripButton;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If the root is not a LinearLayout, bind still passes all four lookups and then fails with
   * ClassCastException at the constructor call, not with the missing-view message.
   */
  @NonNull
  public static CancelOrderDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelAlertTitle;
      PorterRegularTextView cancelAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelAlertTitle == null) {
        break missingId;
      }

      id = R.id.cancelTripBtn;
      PorterRegularButton cancelTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripBtn == null) {
        break missingId;
      }

      id = R.id.continueWithTripBtn;
      PorterRegularButton continueWithTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueWithTripBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new CancelOrderDialogBinding((LinearLayout) rootView, cancelAlertTitle,
          cancelTripBtn, continueWithTripBtn, separator);
    }
    // id holds the last ID tried, which is the one that came back null. For example, with no
    // separator view it resolves to a name ending in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get LayoutParams suited to parent without being
    // attached. addView attaches it only when the caller asks, and that call requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.not_started_order_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
