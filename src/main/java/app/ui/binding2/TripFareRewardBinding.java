/*
 * Binds a trip fare and rewards block: a bill details action, the fare amount, a fare-updated
 * note, payment method label and mode, rewards text, an inner container and a ConstraintLayout
 * Group. bind requires twelve children in a fixed order, four of them image views that it checks
 * but does not keep. It throws with the resource name of the first absence; otherwise it builds
 * the binding from the root cast to ConstraintLayout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class TripFareRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView billDetailsCta;

  @NonNull
  public final PorterSemiBoldTextView fareAmountTv;

  /**
   * A ConstraintLayout Group refers to other views by id, so changing its visibility changes the
   * visibility of all the views it references together.
   */
  @NonNull
  public final Group telteTiaMsgGroup;

  @NonNull
  public final PorterRegularTextView fareUpdatedTxt;

  @NonNull
  public final PorterRegularTextView paymentMethodLabel;

  @NonNull
  public final PorterSemiBoldTextView paymentModeTv;

  /**
   * This field is filled from an id whose name differs from the field name.
   */
  @NonNull
  public final PorterRegularTextView rewardsTextView;

  /**
   * This is a nested ConstraintLayout inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout tripFareRewardContainer;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The arguments follow the field order. Many of them share a text view type, so a wrong order
   * would compile and bind the wrong text.
   */
  public TripFareRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull PorterSemiBoldTextView billDetailsCta,
            @NonNull PorterSemiBoldTextView fareAmountTv, @NonNull Group telteTiaMsgGroup,
            @NonNull PorterRegularTextView fareUpdatedTxt,
            @NonNull PorterRegularTextView paymentMethodLabel,
            @NonNull PorterSemiBoldTextView paymentModeTv,
            @NonNull PorterRegularTextView rewardsTextView,
            @NonNull ConstraintLayout tripFareRewardContainer) {
    this.rootView = rootView;
    this.billDetailsCta = billDetailsCta;
    this.fareAmountTv = fareAmountTv;
    this.telteTiaMsgGroup = telteTiaMsgGroup;
    this.fareUpdatedTxt = fareUpdatedTxt;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentModeTv = paymentModeTv;
    this.rewardsTextView = rewardsTextView;
    this.tripFareRewardContainer = tripFareRewardContainer;
  }

  @NonNull
  public static TripFareRewardBinding bind(@NonNull View view) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Lookups run in the layout's id order, not the constructor's order. Image views are checked
    // between the kept views.
    missingId: {
      id = AppResources.ViewIds.billDetailsCTA;
      PorterSemiBoldTextView billDetailsCTA;
      billDetailsCTA = ViewBindings.findChildViewById(view, id);
      if (billDetailsCTA == null) {
        break missingId;
      }

      // This image view must be present, but it is kept in no field; the same holds for goldCoin,
      // ivTriangle and rightArrowBlack below.
      id = AppResources.ViewIds.cash_v2_iv;
      AppCompatImageView cashV2Iv;
      cashV2Iv = ViewBindings.findChildViewById(view, id);
      if (cashV2Iv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareAmountTV;
      PorterSemiBoldTextView fareAmountTV;
      fareAmountTV = ViewBindings.findChildViewById(view, id);
      if (fareAmountTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.telteTiaMsgGroup;
      Group telteTiaMsgGroup;
      telteTiaMsgGroup = ViewBindings.findChildViewById(view, id);
      if (telteTiaMsgGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareUpdatedTxt;
      PorterRegularTextView fareUpdatedTxt;
      fareUpdatedTxt = ViewBindings.findChildViewById(view, id);
      if (fareUpdatedTxt == null) {
        break missingId;
      }

      // If this image is missing, bind fails even though no field depends on it.
      id = AppResources.ViewIds.goldCoin;
      AppCompatImageView goldCoin;
      goldCoin = ViewBindings.findChildViewById(view, id);
      if (goldCoin == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivTriangle;
      AppCompatImageView ivTriangle;
      ivTriangle = ViewBindings.findChildViewById(view, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentMethodLabel;
      PorterRegularTextView paymentMethodLabel;
      paymentMethodLabel = ViewBindings.findChildViewById(view, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentModeTV;
      PorterSemiBoldTextView paymentModeTV;
      paymentModeTV = ViewBindings.findChildViewById(view, id);
      if (paymentModeTV == null) {
        break missingId;
      }

      // The id name differs from the field name: the view found here goes into rewardsTextView.
      id = AppResources.ViewIds.porterRewardsTextView;
      PorterRegularTextView rewardsTextView;
      rewardsTextView = ViewBindings.findChildViewById(view, id);
      if (rewardsTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightArrowBlack;
      AppCompatImageView rightArrowBlack;
      rightArrowBlack = ViewBindings.findChildViewById(view, id);
      if (rightArrowBlack == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripFareRewardContainer;
      ConstraintLayout tripFareRewardContainer;
      tripFareRewardContainer = ViewBindings.findChildViewById(view, id);
      if (tripFareRewardContainer == null) {
        break missingId;
      }

      // Only the eight kept views are passed, in the constructor's order. The four image
      // references found above go out of scope here.
      return new TripFareRewardBinding((ConstraintLayout) view, billDetailsCTA, fareAmountTV,
          telteTiaMsgGroup, fareUpdatedTxt, paymentMethodLabel, paymentModeTV,
          rewardsTextView, tripFareRewardContainer);
    }
    // Example: if everything up to fareUpdatedTxt is found but goldCoin is absent, the message
    // names goldCoin. The later payment and rewards views are never checked.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
