/*
 * Holds typed references to the views of a drop-off address layout whose top element is a
 * LinearLayout. The static bind looks up each required child id in a fixed order. Before every
 * lookup it writes that id into a shared local, and it stops at the first view that is absent. The
 * code after the labeled block turns that id into a resource name and throws. On success it casts
 * the root and passes every found view to the constructor, so an instance built by bind never
 * holds a null field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class DropOffAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView dropOffAddress;

  @NonNull
  public final LinearLayout dropOffAddressLyt;

  @NonNull
  public final LinearLayout mibeRenRentalPackageLyt;

  @NonNull
  public final PorterRegularTextView pickupAddress;

  @NonNull
  public final PorterRegularTextView rentalPackageTextView;

  @NonNull
  public final PorterBoldTextView wayPointAddTv;

  @NonNull
  public final PorterBoldTextView wayPointAddedTv;

  @NonNull
  public final AppCompatImageView wayPointExpandedImageView;

  public DropOffAddressBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView dropOffAddress, @NonNull LinearLayout dropOffAddressLyt,
      @NonNull LinearLayout mibeRenRentalPackageLyt, @NonNull PorterRegularTextView pickupAddress,
      @NonNull PorterRegularTextView rentalPackageTextView,
      @NonNull PorterBoldTextView wayPointAddTv, @NonNull PorterBoldTextView wayPointAddedTv,
      @NonNull AppCompatImageView wayPointExpandedImageView) {
    this.rootView = rootView;
    this.dropOffAddress = dropOffAddress;
    this.dropOffAddressLyt = dropOffAddressLyt;
    this.mibeRenRentalPackageLyt = mibeRenRentalPackageLyt;
    this.pickupAddress = pickupAddress;
    this.rentalPackageTextView = rentalPackageTextView;
    this.wayPointAddTv = wayPointAddTv;
    this.wayPointAddedTv = wayPointAddedTv;
    this.wayPointExpandedImageView = wayPointExpandedImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument, which satisfies the
    // ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static DropOffAddressBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was missing.
    int id;
    // Every null lookup breaks out of this block and only the final return leaves it normally, so
    // control reaches the throw below only when a view is missing.
    missingId: {
      id = AppResources.ViewIds.dropOffAddress;
      PorterRegularTextView dropOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropOffAddressLyt;
      LinearLayout dropOffAddressLyt = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddressLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mibeRenRentalPackageLyt;
      LinearLayout mibeRenRentalPackageLyt = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenRentalPackageLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupAddress;
      PorterRegularTextView pickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rentalPackageTextView;
      PorterRegularTextView rentalPackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalPackageTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wayPointAddTV;
      PorterBoldTextView wayPointAddTv = ViewBindings.findChildViewById(rootView, id);
      if (wayPointAddTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wayPointAddedTV;
      PorterBoldTextView wayPointAddedTv = ViewBindings.findChildViewById(rootView, id);
      if (wayPointAddedTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wayPointExpandedImageView;
      AppCompatImageView wayPointExpandedImageView = ViewBindings.findChildViewById(rootView, id);
      if (wayPointExpandedImageView == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed. A root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new DropOffAddressBinding((LinearLayout) rootView, dropOffAddress, dropOffAddressLyt,
          mibeRenRentalPackageLyt, pickupAddress, rentalPackageTextView, wayPointAddTv,
          wayPointAddedTv, wayPointExpandedImageView);
    }
    // Turns the numeric id into its resource name for the message; this runs only on the failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name found above, which is that of the first absent view
    // in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
