/*
 * Holds typed references to the views of one unselected-vehicle item layout. inflate builds the
 * layout from its resource and hands the new root to bind. bind looks up every required child in a
 * fixed order and then either constructs the binding or throws. Every field is final and is set
 * once in the constructor, so a binding keeps pointing at the views of the root it was built from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ItemViewUnselectedVehicleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView fareSupportingTv;

  @NonNull
  public final PorterBoldTextView newTagTv;

  @NonNull
  public final FrameLayout priceDropContainer;

  /**
   * The separator is kept as a field here, while UnselectedVehicleItemBinding only checks that it
   * exists.
   */
  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final PorterRegularTextView unselectedActualPriceTv;

  @NonNull
  public final AppCompatImageView unselectedCouponIv;

  /**
   * Declared as the bold text view class, so the layout must use that same class or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final PorterBoldTextView unselectedDiscountedPriceTv;

  @NonNull
  public final PorterRegularTextView unselectedEtaTv;

  @NonNull
  public final AppCompatImageView unselectedGoldIv;

  @NonNull
  public final AppCompatImageView unselectedVehicleIv;

  @NonNull
  public final PorterBoldTextView unselectedVehicleNameTv;

  @NonNull
  public final PorterRegularTextView unselectedWeightTv;

  @NonNull
  public final PorterBoldTextView uspTv;

  /**
   * Does no lookup and no null check, so the fields hold exactly what the caller passes; bind is
   * the path that guarantees they all come from one root.
   */
  public ItemViewUnselectedVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView fareSupportingTv, @NonNull PorterBoldTextView newTagTv,
      @NonNull FrameLayout priceDropContainer, @NonNull AppCompatImageView separator,
      @NonNull PorterRegularTextView unselectedActualPriceTv,
      @NonNull AppCompatImageView unselectedCouponIv,
      @NonNull PorterBoldTextView unselectedDiscountedPriceTv,
      @NonNull PorterRegularTextView unselectedEtaTv, @NonNull AppCompatImageView unselectedGoldIv,
      @NonNull AppCompatImageView unselectedVehicleIv,
      @NonNull PorterBoldTextView unselectedVehicleNameTv,
      @NonNull PorterRegularTextView unselectedWeightTv, @NonNull PorterBoldTextView uspTv) {
    this.rootView = rootView;
    this.fareSupportingTv = fareSupportingTv;
    this.newTagTv = newTagTv;
    this.priceDropContainer = priceDropContainer;
    this.separator = separator;
    this.unselectedActualPriceTv = unselectedActualPriceTv;
    this.unselectedCouponIv = unselectedCouponIv;
    this.unselectedDiscountedPriceTv = unselectedDiscountedPriceTv;
    this.unselectedEtaTv = unselectedEtaTv;
    this.unselectedGoldIv = unselectedGoldIv;
    this.unselectedVehicleIv = unselectedVehicleIv;
    this.unselectedVehicleNameTv = unselectedVehicleNameTv;
    this.unselectedWeightTv = unselectedWeightTv;
    this.uspTv = uspTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewUnselectedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the inflated root itself, which bind
    // needs. parent is still passed so the inflater can create layout params for the root from it.
    View root = inflater.inflate(AppResources.LayoutIds.item_view_unselected_vehicle, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewUnselectedVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so after a break id names the missing view. If
    // both newTagTV and uspTV are absent, the message names newTagTV because it is checked first.
    missingId: {
      id = AppResources.ViewIds.fareSupportingTv;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException rather than breaking out.
      PorterRegularTextView fareSupportingTv = ViewBindings.findChildViewById(rootView, id);
      if (fareSupportingTv == null) {
        break missingId;
      }

      // The resource id is spelled newTagTV while the field is newTagTv, so renaming either one
      // means updating this lookup.
      id = AppResources.ViewIds.newTagTV;
      PorterBoldTextView newTagTv = ViewBindings.findChildViewById(rootView, id);
      if (newTagTv == null) {
        break missingId;
      }

      // The barrier only has to exist; bind does not keep it in any field.
      id = AppResources.ViewIds.priceContentBarrier;
      Barrier priceContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceContentBarrier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceDropContainer;
      FrameLayout priceDropContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceDropContainer == null) {
        break missingId;
      }

      // priceDropIV is required as a Lottie animation view but is not stored, so callers get no
      // direct reference to it from this binding.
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
      PorterBoldTextView unselectedDiscountedPriceTv = ViewBindings.findChildViewById(rootView, id);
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
      PorterBoldTextView unselectedVehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unselectedVehicleNameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unselectedWeightTv;
      PorterRegularTextView unselectedWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (unselectedWeightTv == null) {
        break missingId;
      }

      // The uspTV id fills the uspTv field.
      id = AppResources.ViewIds.uspTV;
      PorterBoldTextView uspTv = ViewBindings.findChildViewById(rootView, id);
      if (uspTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments follow the lookup order with the
      // barrier and the animation view left out, which matches the constructor's parameter order.
      return new ItemViewUnselectedVehicleBinding((ConstraintLayout) rootView, fareSupportingTv,
          newTagTv, priceDropContainer, separator, unselectedActualPriceTv, unselectedCouponIv,
          unselectedDiscountedPriceTv, unselectedEtaTv, unselectedGoldIv, unselectedVehicleIv,
          unselectedVehicleNameTv, unselectedWeightTv, uspTv);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
