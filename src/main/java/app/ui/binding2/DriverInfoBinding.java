/*
 * Collects the driver and vehicle views under a ConstraintLayout root into a holder of public
 * final fields. bind looks up six required children by id, one after another, and stops at the
 * first absent one with a NullPointerException naming it. When all six are present it casts the
 * root and passes every view to the constructor, which only stores them. None of these children is
 * wrapped in a nested binding; each is kept as found.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DriverInfoBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final AppCompatImageButton callIcon;

  @NonNull public final View dotView;

  @NonNull public final PorterRegularTextView driverNameTV;

  @NonNull public final AppCompatImageView vehicleIcon;

  @NonNull public final PorterSemiBoldTextView vehicleNumberTextView;

  @NonNull public final PorterRegularTextView vehicleTypeTV;

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootLayout;
  }

  public DriverInfoBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageButton callIcon,
      @NonNull View dotView,
      @NonNull PorterRegularTextView driverNameTV,
      @NonNull AppCompatImageView vehicleIcon,
      @NonNull PorterSemiBoldTextView vehicleNumberTextView,
      @NonNull PorterRegularTextView vehicleTypeTV) {
    this.rootLayout = rootLayout;
    this.callIcon = callIcon;
    this.dotView = dotView;
    this.driverNameTV = driverNameTV;
    this.vehicleIcon = vehicleIcon;
    this.vehicleNumberTextView = vehicleNumberTextView;
    this.vehicleTypeTV = vehicleTypeTV;
  }

  /**
   * findChildViewById returns a type inferred from the local it is assigned to. A view that has
   * the right id but a different class therefore fails with ClassCastException at that assignment,
   * not with the missing-view message.
   */
  public static @NonNull DriverInfoBinding bind(@NonNull View rootView) {
    int id = AppResources.ViewIds.callIcon;
    missingId: {
      AppCompatImageButton callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }


      id = AppResources.ViewIds.dotView;
      // dotView is kept as a plain View, so any view class carrying this id is accepted.
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }


      id = AppResources.ViewIds.driverNameTV;
      PorterRegularTextView driverNameTV = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTV == null) {
        break missingId;
      }


      id = AppResources.ViewIds.vehicleIcon;
      AppCompatImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }


      id = AppResources.ViewIds.vehicleNumberTextView;
      PorterSemiBoldTextView vehicleNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTextView == null) {
        break missingId;
      }


      id = AppResources.ViewIds.vehicleTypeTV;
      PorterRegularTextView vehicleTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTV == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast, after all six lookups have
      // already succeeded.
      return new DriverInfoBinding((ConstraintLayout) rootView, callIcon, dotView, driverNameTV,
          vehicleIcon, vehicleNumberTextView, vehicleTypeTV);
    }
    // getResourceName turns the last id tried into its full resource name, of the form
    // package:id/entry, so the message names the view that broke the chain. If two views are
    // missing, only the earlier one in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: "
    .concat(rootView.getResources().getResourceName(id)));
  }
}
