/*
 * Binds a campaign item layout rooted at a ConstraintLayout. inflate builds the view from a fixed
 * layout resource, optionally attaches it, and passes it to bind. bind checks twelve child ids in
 * order and keeps nine of them in fields. The first missing id ends the checks and is reported by
 * resource name in a NullPointerException. The root itself is cast, not searched for.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class GoldCampaignItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fourWheelerIcon;

  @NonNull
  public final AppCompatImageView threeWheelerIcon;

  @NonNull
  public final AppCompatImageView twoWheelerIcon;

  @NonNull
  public final LinearLayoutCompat buyNowLayout;

  @NonNull
  public final PorterRegularTextView applicableVehicleText;

  @NonNull
  public final PorterBoldTextView buyingAmountText;

  @NonNull
  public final PorterRegularTextView buyNowForText;

  @NonNull
  public final PorterBoldTextView orderCountText;

  @NonNull
  public final PorterRegularTextView validityText;

  /**
   * Stores the root and all nine child references unchanged, with no runtime checks.
   */
  public GoldCampaignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fourWheelerIcon, @NonNull AppCompatImageView threeWheelerIcon,
      @NonNull AppCompatImageView twoWheelerIcon, @NonNull LinearLayoutCompat buyNowLayout,
      @NonNull PorterRegularTextView applicableVehicleText,
      @NonNull PorterBoldTextView buyingAmountText, @NonNull PorterRegularTextView buyNowForText,
      @NonNull PorterBoldTextView orderCountText, @NonNull PorterRegularTextView validityText) {
    this.rootView = rootView;
    this.fourWheelerIcon = fourWheelerIcon;
    this.threeWheelerIcon = threeWheelerIcon;
    this.twoWheelerIcon = twoWheelerIcon;
    this.buyNowLayout = buyNowLayout;
    this.applicableVehicleText = applicableVehicleText;
    this.buyingAmountText = buyingAmountText;
    this.buyNowForText = buyNowForText;
    this.orderCountText = orderCountText;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the next lines.
    View root = inflater.inflate(AppResources.LayoutIds.porter_gold_campaign_item_lyt, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. With a
    // null parent and false, the view is inflated without parent-derived params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the view has already been added to parent even
    // though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static GoldCampaignItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This image, ivBackground and llVehicles must exist for bind to pass, but none of them is
      // kept in a field. Removing any of the three from the layout still makes bind throw.
      id = AppResources.ViewIds.buyPorterGoldIV;
      AppCompatImageView buyGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyGoldIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivFourWheeler;
      AppCompatImageView fourWheelerIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourWheelerIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivThreeWheeler;
      AppCompatImageView threeWheelerIcon = ViewBindings.findChildViewById(rootView, id);
      if (threeWheelerIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivTwoWheeler;
      AppCompatImageView twoWheelerIcon = ViewBindings.findChildViewById(rootView, id);
      if (twoWheelerIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llBuyNow;
      LinearLayoutCompat buyNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyNowLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llVehicles;
      LinearLayoutCompat vehiclesImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvApplicableVehicle;
      PorterRegularTextView applicableVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (applicableVehicleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvBuyAmount;
      PorterBoldTextView buyingAmountText = ViewBindings.findChildViewById(rootView, id);
      if (buyingAmountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvBuyNowFor;
      PorterRegularTextView buyNowForText = ViewBindings.findChildViewById(rootView, id);
      if (buyNowForText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvOrderCount;
      PorterBoldTextView orderCountText = ViewBindings.findChildViewById(rootView, id);
      if (orderCountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvValidity;
      PorterRegularTextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root type differs,
      // even when all twelve lookups succeeded.
      return new GoldCampaignItemBinding((ConstraintLayout) rootView, fourWheelerIcon,
          threeWheelerIcon, twoWheelerIcon, buyNowLayout, applicableVehicleText,
          buyingAmountText, buyNowForText, orderCountText, validityText);
    }
    // For example, a layout lacking both tvBuyAmount and tvValidity stops at tvBuyAmount, ninth in
    // order, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
