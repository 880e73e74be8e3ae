/*
 * Wraps an inflated layout with a LinearLayout root and exposes nine child views, plus the root a
 * second time, all as final fields. inflate creates the view from a fixed layout resource,
 * optionally adds it to parent, and passes it to bind. bind checks nine ids in a fixed order and
 * keeps a typed reference for each. It fails on the first one absent with a NullPointerException
 * naming that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.AppResources.LayoutIds;
import binding.AppResources.ViewIds;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class RibVehicleCarouselItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView reviewDiscountTxt;

  @NonNull
  public final PorterRegularTextView reviewEtaTxt;

  @NonNull
  public final LinearLayout reviewFareLyt;

  @NonNull
  public final PorterRegularTextView reviewFareTxt;

  /**
   * This field is filled from the review_isNewLyt id, and code setting it must treat it as an
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView reviewIsNewLyt;

  @NonNull
  public final AppCompatImageView reviewRestrictedVehicleIV;

  @NonNull
  public final AppCompatImageView reviewVehicleIV;

  @NonNull
  public final AppCompatImageView reviewVehicleInfoIV;

  @NonNull
  public final PorterRegularTextView reviewVehicleName;

  /**
   * This field holds the same object as rootView, since both are set from the single cast view in
   * bind, so either field reaches the same layout.
   */
  @NonNull
  public final LinearLayout outerLayout;

  public RibVehicleCarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView reviewDiscountTxt,
      @NonNull PorterRegularTextView reviewEtaTxt, @NonNull LinearLayout reviewFareLyt,
      @NonNull PorterRegularTextView reviewFareTxt, @NonNull AppCompatImageView reviewIsNewLyt,
      @NonNull AppCompatImageView reviewRestrictedVehicleIV,
      @NonNull AppCompatImageView reviewVehicleIV, @NonNull AppCompatImageView reviewVehicleInfoIV,
      @NonNull PorterRegularTextView reviewVehicleName, @NonNull LinearLayout outerLayout) {
    this.rootView = rootView;
    this.reviewDiscountTxt = reviewDiscountTxt;
    this.reviewEtaTxt = reviewEtaTxt;
    this.reviewFareLyt = reviewFareLyt;
    this.reviewFareTxt = reviewFareTxt;
    this.reviewIsNewLyt = reviewIsNewLyt;
    this.reviewRestrictedVehicleIV = reviewRestrictedVehicleIV;
    this.reviewVehicleIV = reviewVehicleIV;
    this.reviewVehicleInfoIV = reviewVehicleInfoIV;
    this.reviewVehicleName = reviewVehicleName;
    this.outerLayout = outerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibVehicleCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only provides layout params; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.rib_vehicle_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibVehicleCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Most ids here use a review_ prefix that the fields drop, e.g. review_discountTxt fills
      // reviewDiscountTxt; reviewRestrictedVehicleIV below is the one id with the same name as its
      // field.
      id = ViewIds.review_discountTxt;
      PorterRegularTextView reviewDiscountTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewDiscountTxt == null) {
        break missingId;
      }

      id = ViewIds.review_etaTxt;
      PorterRegularTextView reviewEtaTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewEtaTxt == null) {
        break missingId;
      }

      id = ViewIds.review_fareLyt;
      // This is a LinearLayout, while reviewFareTxt is looked up separately under its own id, so
      // the binding holds two distinct fare references.
      LinearLayout reviewFareLyt = ViewBindings.findChildViewById(rootView, id);
      if (reviewFareLyt == null) {
        break missingId;
      }

      id = ViewIds.review_fareTxt;
      PorterRegularTextView reviewFareTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewFareTxt == null) {
        break missingId;
      }

      id = ViewIds.review_isNewLyt;
      AppCompatImageView reviewIsNewLyt = ViewBindings.findChildViewById(rootView, id);
      if (reviewIsNewLyt == null) {
        break missingId;
      }

      id = ViewIds.reviewRestrictedVehicleIV;
      AppCompatImageView reviewRestrictedVehicleIV = ViewBindings.findChildViewById(rootView, id);
      if (reviewRestrictedVehicleIV == null) {
        break missingId;
      }

      id = ViewIds.review_vehicleIV;
      AppCompatImageView reviewVehicleIV = ViewBindings.findChildViewById(rootView, id);
      if (reviewVehicleIV == null) {
        break missingId;
      }

      id = ViewIds.review_vehicleInfoIV;
      AppCompatImageView reviewVehicleInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (reviewVehicleInfoIV == null) {
        break missingId;
      }

      id = ViewIds.review_vehicleName;
      PorterRegularTextView reviewVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (reviewVehicleName == null) {
        break missingId;
      }

      // The root layout is also exposed as its own field.
      LinearLayout outerLayout = (LinearLayout) rootView;

      // rootView and outerLayout are cast from the same view, so a non-LinearLayout root throws
      // ClassCastException at the earlier cast, before this constructor runs.
      return new RibVehicleCarouselItemBinding((LinearLayout) rootView, reviewDiscountTxt,
          reviewEtaTxt, reviewFareLyt, reviewFareTxt, reviewIsNewLyt, reviewRestrictedVehicleIV,
          reviewVehicleIV, reviewVehicleInfoIV, reviewVehicleName, outerLayout);
    }
    // id still holds the last lookup tried, e.g. review_fareTxt if the first three children were
    // found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
