/*
 * Binds a consignment row whose root is a ConstraintLayout and exposes its icon, label and weight
 * views as final fields. The class has no inflate method, so bind needs a root view that has
 * already been built. bind looks up the three children by id in a fixed order. It builds the
 * binding only when all three exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ConsignmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView consignmentIcon;

  @NonNull
  public final PorterSemiBoldTextView consignmentLabel;

  @NonNull
  public final PorterRegularTextView consignmentWeight;

  /**
   * Parameters come in a different order from the fields: icon, root, weight, then label. bind
   * passes them in exactly this order, so any new caller must follow it, not the field order.
   */
  public ConsignmentBinding(@NonNull AppCompatImageView consignmentIcon,
      @NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView consignmentWeight,
      @NonNull PorterSemiBoldTextView consignmentLabel) {
    this.rootView = rootView;
    this.consignmentIcon = consignmentIcon;
    this.consignmentLabel = consignmentLabel;
    this.consignmentWeight = consignmentWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsignmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the view that was not found. The return inside the block is the only path that skips
    // the throw below.
    missingId:
    {
      id = R.id.consignmentIcon;
      AppCompatImageView consignmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (consignmentIcon == null) {
        break missingId;
      }

      id = R.id.consignmentLabel;
      PorterSemiBoldTextView consignmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (consignmentLabel == null) {
        break missingId;
      }

      id = R.id.consignmentWeight;
      PorterRegularTextView consignmentWeight = ViewBindings.findChildViewById(rootView, id);
      if (consignmentWeight == null) {
        break missingId;
      }

      return new ConsignmentBinding(consignmentIcon, (ConstraintLayout) rootView,
          consignmentWeight, consignmentLabel);
    }
    // If only the label is missing, id still holds R.id.consignmentLabel, and getResourceName
    // turns it into a full name ending in id/consignmentLabel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
