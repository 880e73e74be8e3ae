/*
 * Binds one vehicle list item whose root is a ConstraintLayout, built either by inflate from
 * unselected_vehicle_item_v2 or by bind over an existing root. bind checks ten child ids in a
 * fixed order and keeps nine of them as fields for prices, ETA, weight, tags and images. The first
 * absent id aborts with a NullPointerException naming it. inflate always finishes by calling bind,
 * so an inflated item that lacks a required child fails at once rather than later on field access.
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

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class UnselectedVehicleItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView actualPriceTv;

  @NonNull
  public final AppCompatImageView couponLyt;

  @NonNull
  public final PorterSemiBoldTextView discountedPriceTv;

  @NonNull
  public final PorterRegularTextView etaTv;

  @NonNull
  public final AppCompatImageView goldLyt;

  @NonNull
  public final PorterBoldTextView newVehicleTag;

  @NonNull
  public final AppCompatImageView vehicleIv;

  @NonNull
  public final PorterSemiBoldTextView vehicleNameTv;

  @NonNull
  public final PorterRegularTextView weightTv;

  public UnselectedVehicleItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView actualPriceTv, @NonNull AppCompatImageView couponLyt,
      @NonNull PorterSemiBoldTextView discountedPriceTv, @NonNull PorterRegularTextView etaTv,
      @NonNull AppCompatImageView goldLyt, @NonNull PorterBoldTextView newVehicleTag,
      @NonNull AppCompatImageView vehicleIv, @NonNull PorterSemiBoldTextView vehicleNameTv,
      @NonNull PorterRegularTextView weightTv) {
    this.rootView = rootView;
    this.actualPriceTv = actualPriceTv;
    this.couponLyt = couponLyt;
    this.discountedPriceTv = discountedPriceTv;
    this.etaTv = etaTv;
    this.goldLyt = goldLyt;
    this.newVehicleTag = newVehicleTag;
    this.vehicleIv = vehicleIv;
    this.vehicleNameTv = vehicleNameTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnselectedVehicleItemBinding2 bind(@NonNull View rootView) {
    // The labelled block lets every failed lookup share one error path, with id recording which
    // lookup failed. For example, with actualPriceTv through newVehicleTag present and separator
    // absent, the message names separator.
    int id;
    missingId: {
      id = R.id.actualPriceTv;
      // findChildViewById is generic, so a view with this id of another type raises
      // ClassCastException at this assignment instead of returning null.
      PorterRegularTextView actualPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPriceTv == null) {
        break missingId;
      }

      id = R.id.couponLyt;
      AppCompatImageView couponLyt = ViewBindings.findChildViewById(rootView, id);
      if (couponLyt == null) {
        break missingId;
      }

      id = R.id.discountedPriceTv;
      PorterSemiBoldTextView discountedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceTv == null) {
        break missingId;
      }

      id = R.id.etaTv;
      PorterRegularTextView etaTv = ViewBindings.findChildViewById(rootView, id);
      if (etaTv == null) {
        break missingId;
      }

      id = R.id.goldLyt;
      AppCompatImageView goldLyt = ViewBindings.findChildViewById(rootView, id);
      if (goldLyt == null) {
        break missingId;
      }

      id = R.id.newVehicleTag;
      PorterBoldTextView newVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (newVehicleTag == null) {
        break missingId;
      }

      // separator must be present for bind to succeed, but no field keeps it.
      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.vehicleIv;
      AppCompatImageView vehicleIv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIv == null) {
        break missingId;
      }

      id = R.id.vehicleNameTv;
      PorterSemiBoldTextView vehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTv == null) {
        break missingId;
      }

      id = R.id.weightTv;
      PorterRegularTextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for any other root type, and it
      // happens only after all ten lookups have passed.
      return new UnselectedVehicleItemBinding2((ConstraintLayout) rootView, actualPriceTv, couponLyt,
          discountedPriceTv, etaTv, goldLyt, newVehicleTag, vehicleIv, vehicleNameTv, weightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UnselectedVehicleItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that its layout parameters apply to root, while false keeps inflate from
    // attaching. If attaching is requested, it happens once below through addView.
    View root = inflater.inflate(R.layout.unselected_vehicle_item_v2, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is the same view that was inflated here and, when requested,
    // added to parent.
    return bind(root);
  }
}
