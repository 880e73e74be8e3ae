/*
 * Wraps one disabled-vehicle list item whose root is a ConstraintLayout, exposing its actual and
 * discounted price texts, its coupon, gold and vehicle icons, and its name, tag and weight texts.
 * inflate creates the item view from its layout and passes it to bind. bind searches beneath the
 * root for ten required IDs in a fixed order and either returns the binding or throws for the
 * first ID not found. Two of those ten views are checked but not stored, so the binding exposes
 * eight children plus the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DisabledVehicleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView actualPriceText;

  @NonNull
  public final AppCompatImageView couponIcon;

  @NonNull
  public final PorterSemiBoldTextView discountedPriceText;

  @NonNull
  public final AppCompatImageView goldIcon;

  @NonNull
  public final AppCompatImageView vehicleIcon;

  @NonNull
  public final PorterSemiBoldTextView vehicleNameText;

  @NonNull
  public final PorterRegularTextView vehicleTagText;

  @NonNull
  public final PorterRegularTextView weightText;

  /**
   * Takes views that have already been located, in field order; bind supplies them, with the root
   * cast to ConstraintLayout.
   */
  public DisabledVehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView actualPriceText, @NonNull AppCompatImageView couponIcon,
      @NonNull PorterSemiBoldTextView discountedPriceText, @NonNull AppCompatImageView goldIcon,
      @NonNull AppCompatImageView vehicleIcon, @NonNull PorterSemiBoldTextView vehicleNameText,
      @NonNull PorterRegularTextView vehicleTagText, @NonNull PorterRegularTextView weightText) {
    this.rootView = rootView;
    this.actualPriceText = actualPriceText;
    this.couponIcon = couponIcon;
    this.discountedPriceText = discountedPriceText;
    this.goldIcon = goldIcon;
    this.vehicleIcon = vehicleIcon;
    this.vehicleNameText = vehicleNameText;
    this.vehicleTagText = vehicleTagText;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisabledVehicleItemBinding bind(@NonNull View rootView) {
    // This holds the ID currently being searched, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = AppResources.ViewIds.disabledActualPriceTv;
      PorterRegularTextView actualPriceText = ViewBindings.findChildViewById(rootView, id);
      if (actualPriceText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.disabledCouponIv;
      AppCompatImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.disabledDiscountedPriceTv;
      PorterSemiBoldTextView discountedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceText == null) {
        break missingId;
      }

      // The ETA text must exist but is not passed to the constructor, so a layout without it makes
      // bind throw even though the binding never exposes that view.
      id = AppResources.ViewIds.disabledEtaTv;
      PorterRegularTextView etaTagText = ViewBindings.findChildViewById(rootView, id);
      if (etaTagText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.disabledGoldIv;
      AppCompatImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.disabledVehicleIv;
      AppCompatImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.disabledVehicleNameTv;
      PorterSemiBoldTextView vehicleNameText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.disabledVehicleTag;
      PorterRegularTextView vehicleTagText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTagText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.disabledWeightTv;
      PorterRegularTextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // The separator is likewise only a presence check, and it is searched last, so it is
      // reported only when all nine earlier IDs were found.
      id = AppResources.ViewIds.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new DisabledVehicleItemBinding((ConstraintLayout) rootView, actualPriceText,
          couponIcon, discountedPriceText, goldIcon, vehicleIcon, vehicleNameText, vehicleTagText,
          weightText);
    }
    // For example, if disabledGoldIv is absent, id still equals that value when the block is left,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DisabledVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout parameters
    // and inflate returns the item view itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(AppResources.LayoutIds.disabled_vehicle_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw here after the view may already have been added to the
    // parent.
    return bind(root);
  }
}
