/*
 * Holds typed references to the views of an unselected-vehicle item layout that carries a vehicle
 * tag, a USP tag and a Lottie shimmer over that tag. inflate creates the layout and passes its
 * root to bind. bind checks each required child in a fixed order and throws a NullPointerException
 * naming the first missing id, or otherwise builds the binding with final fields. Compared with
 * ItemViewUnselectedVehicleBinding, the price and name text views here are semi-bold classes, so
 * the two bindings cannot share one layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class UnselectedVehicleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterBoldTextView newTagTv;

  @NonNull
  public final FrameLayout priceDropContainer;

  @NonNull
  public final PorterRegularTextView unselectedActualPriceTv;

  @NonNull
  public final AppCompatImageView unselectedCouponIv;

  /**
   * The semi-bold class here differs from the bold one in ItemViewUnselectedVehicleBinding; a
   * layout that declares the bold class with this id fails the cast in bind.
   */
  @NonNull
  public final PorterSemiBoldTextView unselectedDiscountedPriceTv;

  @NonNull
  public final PorterRegularTextView unselectedEtaTv;

  @NonNull
  public final AppCompatImageView unselectedGoldIv;

  @NonNull
  public final AppCompatImageView unselectedVehicleIv;

  /**
   * Same rule as the discounted price: the layout's view class must match this semi-bold type.
   */
  @NonNull
  public final PorterSemiBoldTextView unselectedVehicleNameTv;

  @NonNull
  public final PorterRegularTextView unselectedVehicleTag;

  @NonNull
  public final PorterRegularTextView unselectedVehicleUspTag;

  /**
   * A Lottie animation view, so a plain image or text view with this id fails the cast in bind.
   */
  @NonNull
  public final LottieAnimationView unselectedVehicleUspTagShimmer;

  @NonNull
  public final PorterRegularTextView unselectedWeightTv;

  /**
   * Takes views that bind has already found and performs no checks, so direct callers are
   * responsible for passing non-null views from one root.
   */
  public UnselectedVehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterBoldTextView newTagTv, @NonNull FrameLayout priceDropContainer,
      @NonNull PorterRegularTextView unselectedActualPriceTv,
      @NonNull AppCompatImageView unselectedCouponIv,
      @NonNull PorterSemiBoldTextView unselectedDiscountedPriceTv,
      @NonNull PorterRegularTextView unselectedEtaTv, @NonNull AppCompatImageView unselectedGoldIv,
      @NonNull AppCompatImageView unselectedVehicleIv,
      @NonNull PorterSemiBoldTextView unselectedVehicleNameTv,
      @NonNull PorterRegularTextView unselectedVehicleTag,
      @NonNull PorterRegularTextView unselectedVehicleUspTag,
      @NonNull LottieAnimationView unselectedVehicleUspTagShimmer,
      @NonNull PorterRegularTextView unselectedWeightTv) {
    this.rootView = rootView;
    this.newTagTv = newTagTv;
    this.priceDropContainer = priceDropContainer;
    this.unselectedActualPriceTv = unselectedActualPriceTv;
    this.unselectedCouponIv = unselectedCouponIv;
    this.unselectedDiscountedPriceTv = unselectedDiscountedPriceTv;
    this.unselectedEtaTv = unselectedEtaTv;
    this.unselectedGoldIv = unselectedGoldIv;
    this.unselectedVehicleIv = unselectedVehicleIv;
    this.unselectedVehicleNameTv = unselectedVehicleNameTv;
    this.unselectedVehicleTag = unselectedVehicleTag;
    this.unselectedVehicleUspTag = unselectedVehicleUspTag;
    this.unselectedVehicleUspTagShimmer = unselectedVehicleUspTagShimmer;
    this.unselectedWeightTv = unselectedWeightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnselectedVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself for bind, while the non-null
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(AppResources.LayoutIds.unselected_vehicle_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnselectedVehicleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are stored before each lookup, so after a break id names the first missing view. With
    // both newTagTV and unselectedWeightTv absent, the message names newTagTV.
    missingId: {
      // The id is spelled newTagTV while the field is newTagTv.
      id = AppResources.ViewIds.newTagTV;
      PorterBoldTextView newTagTv = ViewBindings.findChildViewById(rootView, id);
      if (newTagTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceDropContainer;
      FrameLayout priceDropContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceDropContainer == null) {
        break missingId;
      }

      // The animation view is required but not kept in any field.
      id = AppResources.ViewIds.priceDropIV;
      LottieAnimationView priceDropIV = ViewBindings.findChildViewById(rootView, id);
      if (priceDropIV == null) {
        break missingId;
      }

      // The separator must exist, but unlike ItemViewUnselectedVehicleBinding this binding does
      // not keep it.
      id = AppResources.ViewIds.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unselectedActualPriceTv;
      PorterRegularTextView unselectedActualPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unselectedActualPriceTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unselectedCouponIv;
      AppCompatImageView unselectedCouponIv = ViewBindings.findChildViewById(rootView, id);
      if (unselectedCouponIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unselectedDiscountedPriceTv;
      PorterSemiBoldTextView unselectedDiscountedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unselectedDiscountedPriceTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unselectedEtaTv;
      PorterRegularTextView unselectedEtaTv = ViewBindings.findChildViewById(rootView, id);
      if (unselectedEtaTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unselectedGoldIv;
      AppCompatImageView unselectedGoldIv = ViewBindings.findChildViewById(rootView, id);
      if (unselectedGoldIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unselectedVehicleIv;
      AppCompatImageView unselectedVehicleIv = ViewBindings.findChildViewById(rootView, id);
      if (unselectedVehicleIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unselectedVehicleNameTv;
      PorterSemiBoldTextView unselectedVehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unselectedVehicleNameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unselectedVehicleTag;
      PorterRegularTextView unselectedVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (unselectedVehicleTag == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unselectedVehicleUspTag;
      PorterRegularTextView unselectedVehicleUspTag = ViewBindings.findChildViewById(rootView, id);
      if (unselectedVehicleUspTag == null) {
        break missingId;
      }

      // A view with this id must be a Lottie animation view, or the assignment throws
      // ClassCastException.
      id = AppResources.ViewIds.unselectedVehicleUspTagShimmer;
      LottieAnimationView unselectedVehicleUspTagShimmer = ViewBindings.findChildViewById(rootView, id);
      if (unselectedVehicleUspTagShimmer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unselectedWeightTv;
      PorterRegularTextView unselectedWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (unselectedWeightTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments follow lookup order without priceDropIV
      // and separator, matching the constructor's fourteen parameters.
      return new UnselectedVehicleItemBinding((ConstraintLayout) rootView, newTagTv,
          priceDropContainer, unselectedActualPriceTv, unselectedCouponIv,
          unselectedDiscountedPriceTv, unselectedEtaTv, unselectedGoldIv, unselectedVehicleIv,
          unselectedVehicleNameTv, unselectedVehicleTag, unselectedVehicleUspTag,
          unselectedVehicleUspTagShimmer, unselectedWeightTv);
    }
    // Only reached by a break; getResourceName turns the failed id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
