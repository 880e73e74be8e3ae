/*
 * Gives typed access to a vehicle list item. inflate builds new_vehicle_item and passes its root
 * to bind, which checks twelve child IDs in a fixed order and keeps eleven of them with the
 * ConstraintLayout root. Several fields take shorter names than their IDs, such as actualPrice
 * from actualPriceTv and coupon from couponLyt. Checks stop at the first absent ID, so bind either
 * returns a binding whose every field is non-null or throws.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class NewVehicleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView actualPrice;

  @NonNull
  public final PorterRegularTextView coupon;

  @NonNull
  public final PorterSemiBoldTextView discountedPrice;

  @NonNull
  public final PorterRegularTextView eta;

  @NonNull
  public final LinearLayout goldLayout;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final PorterBoldTextView newVehicleTag;

  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final AppCompatImageView vehicleIcon;

  @NonNull
  public final PorterSemiBoldTextView vehicleName;

  @NonNull
  public final PorterRegularTextView weight;

  /**
   * The constructor does no checks, so values passed to it directly bypass the lookups in bind.
   */
  public NewVehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView actualPrice, @NonNull PorterRegularTextView coupon,
      @NonNull PorterSemiBoldTextView discountedPrice, @NonNull PorterRegularTextView eta,
      @NonNull LinearLayout goldLayout, @NonNull TextView goldText,
      @NonNull PorterBoldTextView newVehicleTag, @NonNull AppCompatImageView separator,
      @NonNull AppCompatImageView vehicleIcon, @NonNull PorterSemiBoldTextView vehicleName,
      @NonNull PorterRegularTextView weight) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.coupon = coupon;
    this.discountedPrice = discountedPrice;
    this.eta = eta;
    this.goldLayout = goldLayout;
    this.goldText = goldText;
    this.newVehicleTag = newVehicleTag;
    this.separator = separator;
    this.vehicleIcon = vehicleIcon;
    this.vehicleName = vehicleName;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching later with addView keeps the returned
    // view as the item root that bind needs.
    View root = inflater.inflate(AppResources.Layouts.new_vehicle_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVehicleItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = AppResources.ViewIds.actualPriceTv;
      PorterRegularTextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponLyt;
      // The view under couponLyt must be a PorterRegularTextView; any other class makes this
      // assignment throw ClassCastException rather than break out.
      PorterRegularTextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.discountedPriceTv;
      PorterSemiBoldTextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.etaTv;
      PorterRegularTextView eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goldLyt;
      LinearLayout goldLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goldTv;
      // goldText is typed as plain TextView, so any TextView subclass under goldTv is accepted.
      TextView goldText = ViewBindings.findChildViewById(rootView, id);
      if (goldText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivHighlight;
      // ivHighlight gets no field, but a layout without it still makes bind throw before
      // newVehicleTag is checked.
      AppCompatImageView highlightImageView = ViewBindings.findChildViewById(rootView, id);
      if (highlightImageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.newVehicleTag;
      PorterBoldTextView newVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (newVehicleTag == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separator;
      // The lookup order decides which ID is reported: if separator and weightTv were both absent,
      // the message names separator, since the search stops at the first break.
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleIv;
      AppCompatImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleNameTv;
      PorterSemiBoldTextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.weightTv;
      PorterRegularTextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Arguments follow the lookup order; four share the PorterRegularTextView type and two the
      // AppCompatImageView type, so a swapped pair would still compile and bind the wrong view.
      return new NewVehicleItemBinding((ConstraintLayout) rootView, actualPrice, coupon,
          discountedPrice, eta, goldLayout, goldText, newVehicleTag, separator, vehicleIcon,
          vehicleName, weight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat on the resource name, for example ending in id/weightTv
    // when weightTv is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
