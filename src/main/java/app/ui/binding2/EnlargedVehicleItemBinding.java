/*
 * Gives typed access to the views of the enlarged_selected_vehicle_item layout, and holds a nested
 * binding for an included price-drop layout. inflate builds the views and passes the root to bind.
 * bind looks up each required id in turn and wraps the priceDropLyt view in its own binding before
 * moving on. It calls the constructor only after the last lookup succeeds. The first absent id
 * stops bind with an exception that names it, so no binding is returned with a field left unset.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class EnlargedVehicleItemBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the view it receives to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView enlargedActualPriceTv;

  @NonNull
  public final PorterRegularTextView enlargedCouponPriceTv;

  @NonNull
  public final PorterSemiBoldTextView enlargedDiscountedPriceTv;

  @NonNull
  public final PorterRegularTextView enlargedEtaTv;

  /**
   * enlargedGoldPriceLL and enlargedVasLL below are containers, each looked up by its own id and
   * separately from the text and icon views, so the layout must define every one of these ids for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat enlargedGoldPriceLL;

  @NonNull
  public final PorterRegularTextView enlargedGoldPriceTv;

  @NonNull
  public final PorterRegularTextView enlargedSizeTv;

  @NonNull
  public final AppCompatImageView enlargedVasIcon;

  @NonNull
  public final LinearLayoutCompat enlargedVasLL;

  @NonNull
  public final PorterRegularTextView enlargedVasTv;

  @NonNull
  public final AppCompatImageView enlargedVehicleIv;

  @NonNull
  public final PorterSemiBoldTextView enlargedVehicleNameTv;

  @NonNull
  public final PorterRegularTextView enlargedWeightTv;

  /**
   * Found under its own id, distinct from priceDropLyt, so the layout must provide both.
   */
  @NonNull
  public final FrameLayout priceDropContainer;

  /**
   * A binding rather than a view: it is built by passing the view found under priceDropLyt to
   * PriceDropBinding.bind, and callers reach that included layout through it.
   */
  @NonNull
  public final PriceDropBinding priceDropLyt;

  /**
   * Typed as plain View, so any kind of view under the viewVerticalBar id is accepted.
   */
  @NonNull
  public final View viewVerticalBar;

  /**
   * Assigns every argument positionally without checks; bind is the path that ensures each one is
   * non-null.
   */
  public EnlargedVehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView enlargedActualPriceTv,
      @NonNull PorterRegularTextView enlargedCouponPriceTv,
      @NonNull PorterSemiBoldTextView enlargedDiscountedPriceTv,
      @NonNull PorterRegularTextView enlargedEtaTv,
      @NonNull LinearLayoutCompat enlargedGoldPriceLL,
      @NonNull PorterRegularTextView enlargedGoldPriceTv,
      @NonNull PorterRegularTextView enlargedSizeTv, @NonNull AppCompatImageView enlargedVasIcon,
      @NonNull LinearLayoutCompat enlargedVasLL, @NonNull PorterRegularTextView enlargedVasTv,
      @NonNull AppCompatImageView enlargedVehicleIv,
      @NonNull PorterSemiBoldTextView enlargedVehicleNameTv,
      @NonNull PorterRegularTextView enlargedWeightTv,
      @NonNull FrameLayout priceDropContainer, @NonNull PriceDropBinding priceDropLyt,
      @NonNull View viewVerticalBar) {
    this.rootView = rootView;
    this.enlargedActualPriceTv = enlargedActualPriceTv;
    this.enlargedCouponPriceTv = enlargedCouponPriceTv;
    this.enlargedDiscountedPriceTv = enlargedDiscountedPriceTv;
    this.enlargedEtaTv = enlargedEtaTv;
    this.enlargedGoldPriceLL = enlargedGoldPriceLL;
    this.enlargedGoldPriceTv = enlargedGoldPriceTv;
    this.enlargedSizeTv = enlargedSizeTv;
    this.enlargedVasIcon = enlargedVasIcon;
    this.enlargedVasLL = enlargedVasLL;
    this.enlargedVasTv = enlargedVasTv;
    this.enlargedVehicleIv = enlargedVehicleIv;
    this.enlargedVehicleNameTv = enlargedVehicleNameTv;
    this.enlargedWeightTv = enlargedWeightTv;
    this.priceDropContainer = priceDropContainer;
    this.priceDropLyt = priceDropLyt;
    this.viewVerticalBar = viewVerticalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnlargedVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here even when a parent is given. The parent still supplies layout
    // parameters, and the call returns the item root instead of the parent, which is the view bind
    // needs. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.enlarged_selected_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlargedVehicleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any break jumps to the error path with id naming the failed lookup; the order is fixed, so
    // if enlargedEtaTv and viewVerticalBar are both absent, the message names enlargedEtaTv.
    missingId: {
      id = R.id.enlargedActualPriceTv;
      PorterRegularTextView enlargedActualPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (enlargedActualPriceTv == null) {
        break missingId;
      }

      id = R.id.enlargedCouponPriceTv;
      PorterRegularTextView enlargedCouponPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (enlargedCouponPriceTv == null) {
        break missingId;
      }

      id = R.id.enlargedDiscountedPriceTv;
      PorterSemiBoldTextView enlargedDiscountedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (enlargedDiscountedPriceTv == null) {
        break missingId;
      }

      id = R.id.enlargedEtaTv;
      PorterRegularTextView enlargedEtaTv = ViewBindings.findChildViewById(rootView, id);
      if (enlargedEtaTv == null) {
        break missingId;
      }

      id = R.id.enlargedGoldPriceLL;
      LinearLayoutCompat enlargedGoldPriceLL = ViewBindings.findChildViewById(rootView, id);
      if (enlargedGoldPriceLL == null) {
        break missingId;
      }

      id = R.id.enlargedGoldPriceTv;
      PorterRegularTextView enlargedGoldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (enlargedGoldPriceTv == null) {
        break missingId;
      }

      id = R.id.enlargedSizeTv;
      PorterRegularTextView enlargedSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (enlargedSizeTv == null) {
        break missingId;
      }

      id = R.id.enlargedVasIcon;
      AppCompatImageView enlargedVasIcon = ViewBindings.findChildViewById(rootView, id);
      if (enlargedVasIcon == null) {
        break missingId;
      }

      id = R.id.enlargedVasLL;
      LinearLayoutCompat enlargedVasLL = ViewBindings.findChildViewById(rootView, id);
      if (enlargedVasLL == null) {
        break missingId;
      }

      id = R.id.enlargedVasTv;
      PorterRegularTextView enlargedVasTv = ViewBindings.findChildViewById(rootView, id);
      if (enlargedVasTv == null) {
        break missingId;
      }

      id = R.id.enlargedVehicleIv;
      AppCompatImageView enlargedVehicleIv = ViewBindings.findChildViewById(rootView, id);
      if (enlargedVehicleIv == null) {
        break missingId;
      }

      id = R.id.enlargedVehicleNameTv;
      PorterSemiBoldTextView enlargedVehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (enlargedVehicleNameTv == null) {
        break missingId;
      }

      id = R.id.enlargedWeightTv;
      PorterRegularTextView enlargedWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (enlargedWeightTv == null) {
        break missingId;
      }

      id = R.id.priceDropContainer;
      FrameLayout priceDropContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceDropContainer == null) {
        break missingId;
      }

      id = R.id.priceDropLyt;
      // Fetched as a plain View because only the nested binding's bind works with its contents.
      View priceDropLyt = ViewBindings.findChildViewById(rootView, id);
      if (priceDropLyt == null) {
        break missingId;
      }
      // Runs before the later lookups and is not wrapped in any catch, so an exception from the
      // nested bind ends this method before separator and viewVerticalBar are checked.
      PriceDropBinding binding_priceDropLyt = PriceDropBinding.bind(priceDropLyt);

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.viewVerticalBar;
      View viewVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalBar == null) {
        break missingId;
      }

      // Arguments match the constructor by position; two neighbours of the same type, such as
      // enlargedActualPriceTv and enlargedCouponPriceTv, would compile if swapped but fill the
      // wrong fields.
      return new EnlargedVehicleItemBinding((ConstraintLayout) rootView, enlargedActualPriceTv,
          enlargedCouponPriceTv, enlargedDiscountedPriceTv, enlargedEtaTv, enlargedGoldPriceLL,
          enlargedGoldPriceTv, enlargedSizeTv, enlargedVasIcon, enlargedVasLL, enlargedVasTv,
          enlargedVehicleIv, enlargedVehicleNameTv, enlargedWeightTv, priceDropContainer,
          binding_priceDropLyt, viewVerticalBar);
    }
    // Reached only through a break; the resource name of the absent id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
