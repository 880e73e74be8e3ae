/*
 * Gives typed access to the views of the item_view_disabled_vehicle layout: the row's price texts,
 * vehicle image and name, tag, ETA, weight and icons. inflate creates the views and passes the
 * root to bind. bind looks up twelve ids in a fixed order and stops at the first one that is
 * absent. Only when every lookup succeeds does bind call the constructor, so every field of a
 * returned binding is non-null. The layout ids carry a disabled prefix that the fields drop, and
 * the constructor's argument order is what ties each view that is found to its field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class DisabledVehicleItemBinding2 implements ViewBinding {
  /**
   * Root of the row; bind casts the view it receives to ConstraintLayout, so a root of another
   * type raises ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id disabledActualPriceTv; the fields that follow likewise drop the disabled
   * prefix of their ids, for example vehicleTagText comes from disabledVehicleTag.
   */
  @NonNull
  public final PorterRegularTextView actualPriceText;

  @NonNull
  public final AppCompatImageView couponIconImage;

  @NonNull
  public final PorterBoldTextView discountedPriceText;

  @NonNull
  public final PorterRegularTextView etaText;

  @NonNull
  public final AppCompatImageView goldIconImage;

  @NonNull
  public final AppCompatImageView vehicleImage;

  @NonNull
  public final PorterBoldTextView vehicleNameText;

  @NonNull
  public final PorterBoldTextView vehicleTagText;

  @NonNull
  public final PorterRegularTextView weightText;

  /**
   * Found under the id separator.
   */
  @NonNull
  public final AppCompatImageView separatorIcon;

  /**
   * Found under the id uspTV, which differs from the field name only in letter case.
   */
  @NonNull
  public final PorterBoldTextView uspTv;

  /**
   * Assigns the views positionally without checking them, so the non-null guarantee depends on
   * bind having found each one first.
   */
  public DisabledVehicleItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView actualPriceText,
      @NonNull AppCompatImageView couponIconImage,
      @NonNull PorterBoldTextView discountedPriceText, @NonNull PorterRegularTextView etaText,
      @NonNull AppCompatImageView goldIconImage, @NonNull AppCompatImageView vehicleImage,
      @NonNull PorterBoldTextView vehicleNameText, @NonNull PorterBoldTextView vehicleTagText,
      @NonNull PorterRegularTextView weightText, @NonNull AppCompatImageView separatorIcon,
      @NonNull PorterBoldTextView uspTv) {
    this.rootView = rootView;
    this.actualPriceText = actualPriceText;
    this.couponIconImage = couponIconImage;
    this.discountedPriceText = discountedPriceText;
    this.etaText = etaText;
    this.goldIconImage = goldIconImage;
    this.vehicleImage = vehicleImage;
    this.vehicleNameText = vehicleNameText;
    this.vehicleTagText = vehicleTagText;
    this.weightText = weightText;
    this.separatorIcon = separatorIcon;
    this.uspTv = uspTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisabledVehicleItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here even when a parent is given. The parent still supplies layout
    // parameters, and the call returns the row root instead of the parent, which bind needs.
    // Passing attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_view_disabled_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisabledVehicleItemBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was absent,
    // so only one error path is needed; because the checks run top to bottom, a row missing both
    // disabledEtaTv and uspTV reports disabledEtaTv.
    missingId: {
      id = R.id.disabledActualPriceTv;
      PorterRegularTextView disabledActualPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (disabledActualPriceTv == null) {
        break missingId;
      }

      id = R.id.disabledCouponIv;
      AppCompatImageView disabledCouponIv = ViewBindings.findChildViewById(rootView, id);
      if (disabledCouponIv == null) {
        break missingId;
      }

      id = R.id.disabledDiscountedPriceTv;
      PorterBoldTextView disabledDiscountedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (disabledDiscountedPriceTv == null) {
        break missingId;
      }

      id = R.id.disabledEtaTv;
      PorterRegularTextView disabledEtaTv = ViewBindings.findChildViewById(rootView, id);
      if (disabledEtaTv == null) {
        break missingId;
      }

      id = R.id.disabledGoldIv;
      AppCompatImageView disabledGoldIv = ViewBindings.findChildViewById(rootView, id);
      if (disabledGoldIv == null) {
        break missingId;
      }

      id = R.id.disabledVehicleIv;
      AppCompatImageView disabledVehicleIv = ViewBindings.findChildViewById(rootView, id);
      if (disabledVehicleIv == null) {
        break missingId;
      }

      id = R.id.disabledVehicleNameTv;
      PorterBoldTextView disabledVehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (disabledVehicleNameTv == null) {
        break missingId;
      }

      id = R.id.disabledVehicleTag;
      PorterBoldTextView disabledVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (disabledVehicleTag == null) {
        break missingId;
      }

      id = R.id.disabledWeightTv;
      PorterRegularTextView disabledWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (disabledWeightTv == null) {
        break missingId;
      }

      id = R.id.priceContentBarrier;
      Barrier priceContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceContentBarrier == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.uspTV;
      PorterBoldTextView uspTV = ViewBindings.findChildViewById(rootView, id);
      if (uspTV == null) {
        break missingId;
      }

      // The constructor takes views by position, and several neighbours share a type, such as
      // disabledVehicleNameTv and disabledVehicleTag, so swapping them would compile yet fill the
      // wrong fields.
      return new DisabledVehicleItemBinding2((ConstraintLayout) rootView, disabledActualPriceTv,
          disabledCouponIv, disabledDiscountedPriceTv, disabledEtaTv, disabledGoldIv,
          disabledVehicleIv, disabledVehicleNameTv, disabledVehicleTag, disabledWeightTv,
          separator, uspTV);
    }
    // Reached only through a break; getResourceName gives the full name of the absent id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
