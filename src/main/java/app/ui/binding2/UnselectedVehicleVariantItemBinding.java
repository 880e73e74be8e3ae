/*
 * Binds a vehicle variant list item, rooted at a ConstraintLayout, to twelve of its children.
 * These are a new tag, texts for actual price, discounted price, eta, weight, vehicle name, tag
 * and usp tag, coupon, gold and vehicle images, and a shimmer animation. inflate creates the item
 * from its layout resource and passes it to bind. bind checks sixteen ids in a fixed order and
 * throws a NullPointerException naming the first one missing; four of those ids are only checked
 * for presence and not kept. getRoot returns the ConstraintLayout.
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

public final class UnselectedVehicleVariantItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of another class
   * fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterBoldTextView newTagTV;

  @NonNull
  public final PorterRegularTextView unselectedActualPriceTv;

  @NonNull
  public final AppCompatImageView unselectedCouponIv;

  @NonNull
  public final PorterSemiBoldTextView unselectedDiscountedPriceTv;

  @NonNull
  public final PorterRegularTextView unselectedEtaTv;

  @NonNull
  public final AppCompatImageView unselectedGoldIv;

  @NonNull
  public final AppCompatImageView unselectedVehicleIv;

  @NonNull
  public final PorterSemiBoldTextView unselectedVehicleNameTv;

  @NonNull
  public final PorterRegularTextView unselectedVehicleTag;

  @NonNull
  public final PorterRegularTextView unselectedVehicleUspTag;

  @NonNull
  public final LottieAnimationView unselectedVehicleUspTagShimmer;

  @NonNull
  public final PorterRegularTextView unselectedWeightTv;

  /**
   * Only stores references; the non-null promise rests on bind, which rejects any missing child
   * before building an instance.
   */
  public UnselectedVehicleVariantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterBoldTextView newTagTV,
      @NonNull PorterRegularTextView unselectedActualPriceTv,
      @NonNull AppCompatImageView unselectedCouponIv,
      @NonNull PorterSemiBoldTextView unselectedDiscountedPriceTv,
      @NonNull PorterRegularTextView unselectedEtaTv,
      @NonNull AppCompatImageView unselectedGoldIv,
      @NonNull AppCompatImageView unselectedVehicleIv,
      @NonNull PorterSemiBoldTextView unselectedVehicleNameTv,
      @NonNull PorterRegularTextView unselectedVehicleTag,
      @NonNull PorterRegularTextView unselectedVehicleUspTag,
      @NonNull LottieAnimationView unselectedVehicleUspTagShimmer,
      @NonNull PorterRegularTextView unselectedWeightTv) {
    this.rootView = rootView;
    this.newTagTV = newTagTV;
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
  public static UnselectedVehicleVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for the parent's
    // type without attaching. Attachment happens on the next lines instead, so attachToParent true
    // with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(AppResources.LayoutIds.unselected_vehicle_variant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static UnselectedVehicleVariantItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a null result breaks out of this block the throw below
    // reports exactly that id. Lookups stop at the first miss.
    missingId: {
      id = AppResources.ViewIds.newTagTV;
      PorterBoldTextView newTagTV = ViewBindings.findChildViewById(rootView, id);
      if (newTagTV == null) {
        break missingId;
      }

      // priceDropContainer, priceDropIV, separator and unSelectedVehicleContainer are required
      // here but kept in no field, so removing any of them from the layout makes bind throw.
      id = AppResources.ViewIds.priceDropContainer;
      FrameLayout priceDropContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceDropContainer == null) {
        break missingId;
      }

      // priceDropIV must be a LottieAnimationView, since the lookup result is assigned to that
      // type; another class would fail with a ClassCastException.
      id = AppResources.ViewIds.priceDropIV;
      LottieAnimationView priceDropIV = ViewBindings.findChildViewById(rootView, id);
      if (priceDropIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Found among the root's children, so this container is distinct from the ConstraintLayout
      // root itself.
      id = AppResources.ViewIds.unSelectedVehicleContainer;
      ConstraintLayout unSelectedVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (unSelectedVehicleContainer == null) {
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

      // Must be a LottieAnimationView in the layout, matching the field type, even though its
      // neighbours in the lookup order are text views.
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

      // The argument order must follow the constructor. Several parameters share a type, such as
      // the three AppCompatImageView ones, so a swap would still compile and bind views to the
      // wrong fields.
      return new UnselectedVehicleVariantItemBinding((ConstraintLayout) rootView, newTagTV,
          unselectedActualPriceTv, unselectedCouponIv, unselectedDiscountedPriceTv, unselectedEtaTv,
          unselectedGoldIv, unselectedVehicleIv, unselectedVehicleNameTv, unselectedVehicleTag,
          unselectedVehicleUspTag, unselectedVehicleUspTagShimmer, unselectedWeightTv);
    }
    // Reached only through a break. getResourceName gives a package:type/entry name, so for a
    // missing separator the message ends in id/separator, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
