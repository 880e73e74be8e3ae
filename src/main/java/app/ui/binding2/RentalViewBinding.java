/*
 * Binds an inflated RentalView root to six required descendants, including two RecyclerViews and
 * several containers and text views, kept as typed fields. No inflate companion is declared, so
 * callers pass a view already built from the layout. Each lookup is generic, so the found view is
 * cast to the declared local type on assignment. The first id not found ends in a
 * NullPointerException whose message carries its resource name.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedin.review.rental.RentalView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RentalViewBinding implements ViewBinding {
  @NonNull
  public final RentalView rootView;

  @NonNull
  public final PorterRegularTextView chargesWarning;

  @NonNull
  public final PorterSemiBoldTextView rentalDescriptionTxt;

  @NonNull
  public final LinearLayout rentalPackagesDetailContainer;

  @NonNull
  public final RecyclerView rentalPackagesRv;

  @NonNull
  public final FrameLayout rentalRateCardMsgLyt;

  @NonNull
  public final RecyclerView rentalVehicleRv;

  public RentalViewBinding(@NonNull RentalView rootView,
      @NonNull PorterRegularTextView chargesWarning,
      @NonNull PorterSemiBoldTextView rentalDescriptionTxt,
      @NonNull LinearLayout rentalPackagesDetailContainer, @NonNull RecyclerView rentalPackagesRv,
      @NonNull FrameLayout rentalRateCardMsgLyt, @NonNull RecyclerView rentalVehicleRv) {
    this.rootView = rootView;
    this.chargesWarning = chargesWarning;
    this.rentalDescriptionTxt = rentalDescriptionTxt;
    this.rentalPackagesDetailContainer = rentalPackagesDetailContainer;
    this.rentalPackagesRv = rentalPackagesRv;
    this.rentalRateCardMsgLyt = rentalRateCardMsgLyt;
    this.rentalVehicleRv = rentalVehicleRv;
  }

  @Override
  @NonNull
  public RentalView getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches the root's children and their descendants but not the
   * root itself, and returns null when the root is not a ViewGroup; in that case the first lookup
   * already fails and chargesWarning is the id reported.
   */
  @NonNull
  public static RentalViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.chargesWarning;
      // Assignment to a typed local relies on the generic return, so a view with this id but of
      // another class throws ClassCastException here instead of reaching the null check.
      PorterRegularTextView chargesWarning = ViewBindings.findChildViewById(rootView, id);
      if (chargesWarning == null) {
        break missingId;
      }

      // Resource ids do not always match field names: rental_descriptionTxt fills
      // rentalDescriptionTxt and rental_packagesRV fills rentalPackagesRv, so renaming an id in
      // the layout must be mirrored here.
      id = AppResources.ViewIds.rental_descriptionTxt;
      PorterSemiBoldTextView rentalDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (rentalDescriptionTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rentalPackagesDetailContainer;
      LinearLayout rentalPackagesDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (rentalPackagesDetailContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_packagesRV;
      RecyclerView rentalPackagesRv = ViewBindings.findChildViewById(rootView, id);
      if (rentalPackagesRv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_rateCardMsgLyt;
      FrameLayout rentalRateCardMsgLyt = ViewBindings.findChildViewById(rootView, id);
      if (rentalRateCardMsgLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_vehicleRV;
      RecyclerView rentalVehicleRv = ViewBindings.findChildViewById(rootView, id);
      if (rentalVehicleRv == null) {
        break missingId;
      }

      // The root cast to RentalView comes last, after all six children were found, so a missing
      // child is always reported before a wrong root class.
      return new RentalViewBinding((RentalView) rootView, chargesWarning, rentalDescriptionTxt,
          rentalPackagesDetailContainer, rentalPackagesRv, rentalRateCardMsgLyt, rentalVehicleRv);
    }
    // id keeps the value of whichever lookup broke out; for a layout lacking only
    // rental_vehicleRV, that is the id resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
