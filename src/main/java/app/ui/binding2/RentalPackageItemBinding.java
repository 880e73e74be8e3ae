/*
 * Binds a rental package row, rooted at a LinearLayout, to typed fields for its fare,
 * fare-plus-discount block, hours-and-km text, selection icon and unavailability text. inflate
 * builds rib_rental_package_item and passes the root to bind, which looks up six ids in a fixed
 * order and constructs the binding only if every one is found. The first absent id is named by
 * resource name in a NullPointerException, so binding yields either all seven views or none.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RentalPackageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The frame around the fare-plus-discount text; the text itself is a separate field,
   * farePlusDiscountText, looked up by its own id.
   */
  @NonNull
  public final FrameLayout farePlusDiscountLayout;

  @NonNull
  public final PorterRegularTextView farePlusDiscountText;

  @NonNull
  public final PorterSemiBoldTextView fareText;

  @NonNull
  public final PorterSemiBoldTextView hrKmText;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final PorterSemiBoldTextView unavailabilityText;

  public RentalPackageItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout farePlusDiscountLayout,
      @NonNull PorterRegularTextView farePlusDiscountText,
      @NonNull PorterSemiBoldTextView fareText, @NonNull PorterSemiBoldTextView hrKmText,
      @NonNull AppCompatImageView selectedIcon,
      @NonNull PorterSemiBoldTextView unavailabilityText) {
    this.rootView = rootView;
    this.farePlusDiscountLayout = farePlusDiscountLayout;
    this.farePlusDiscountText = farePlusDiscountText;
    this.fareText = fareText;
    this.hrKmText = hrKmText;
    this.selectedIcon = selectedIcon;
    this.unavailabilityText = unavailabilityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalPackageItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.rental_farePlusDiscountLyt;
      FrameLayout farePlusDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (farePlusDiscountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_farePlusDiscountTxt;
      PorterRegularTextView farePlusDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (farePlusDiscountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_fareTxt;
      PorterSemiBoldTextView fareText = ViewBindings.findChildViewById(rootView, id);
      if (fareText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_hrKmTxt;
      PorterSemiBoldTextView hrKmText = ViewBindings.findChildViewById(rootView, id);
      if (hrKmText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_selectedIV;
      AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // Checked last, so a row missing both the fare text and this view reports the fare id,
      // because lookups stop at the first failure.
      id = AppResources.ViewIds.unavailablity_Txt;
      PorterSemiBoldTextView unavailabilityText = ViewBindings.findChildViewById(rootView, id);
      if (unavailabilityText == null) {
        break missingId;
      }

      return new RentalPackageItemBinding((LinearLayout) rootView, farePlusDiscountLayout,
          farePlusDiscountText, fareText, hrKmText, selectedIcon, unavailabilityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates, optionally attaches and binds one row, returning a binding whose root is the new row
   * rather than parent.
   */
  @NonNull
  public static RentalPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself for bind, while a non-null parent
    // still supplies layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(AppResources.LayoutIds.rib_rental_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent, bind throws here, possibly after the row already sits in parent.
    return bind(root);
  }
}
