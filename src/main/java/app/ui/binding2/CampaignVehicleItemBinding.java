/*
 * Holds typed references to the animation and three text views of one campaign vehicle item
 * layout, so callers need no repeated ID lookups. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind resolves each child by ID in a fixed order and builds
 * the holder. A missing child stops the chain at the first absent ID and throws, so a returned
 * holder never carries a null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularGradientTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldGradientTextView;

public final class CampaignVehicleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView campaignAnimation;

  @NonNull
  public final PorterRegularGradientTextView buyAmountText;

  @NonNull
  public final PorterSemiBoldGradientTextView orderCountText;

  @NonNull
  public final PorterRegularTextView validityText;

  public CampaignVehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView campaignAnimation,
      @NonNull PorterRegularGradientTextView buyAmountText,
      @NonNull PorterSemiBoldGradientTextView orderCountText,
      @NonNull PorterRegularTextView validityText) {
    this.rootView = rootView;
    this.campaignAnimation = campaignAnimation;
    this.buyAmountText = buyAmountText;
    this.orderCountText = orderCountText;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters for the root, while attaching is governed separately by the attachToParent flag
    // below.
    View root = inflater.inflate(AppResources.LayoutIds.porter_gold_campaign_item_vehicle_lyt,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignVehicleItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so when a break leaves the block the error
    // path names exactly the view that was not found.
    int id;
    missingId: {
      id = AppResources.ViewIds.campaignAnimation;
      LottieAnimationView campaignAnimation = ViewBindings.findChildViewById(rootView, id);
      if (campaignAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvBuyAmount2;
      PorterRegularGradientTextView buyAmountText = ViewBindings.findChildViewById(rootView, id);
      if (buyAmountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvOrderCount2;
      PorterSemiBoldGradientTextView orderCountText = ViewBindings.findChildViewById(rootView, id);
      if (orderCountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvValidity2;
      PorterRegularTextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all four children were found.
      return new CampaignVehicleItemBinding((ConstraintLayout) rootView, campaignAnimation,
          buyAmountText, orderCountText, validityText);
    }
    // Reached only through a break. For example, if tvOrderCount2 is absent, id still holds that
    // ID, and getResourceName turns it into the full package:type/entry name that ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
