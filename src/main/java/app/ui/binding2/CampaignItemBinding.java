/*
 * Holds typed references to the views of one campaign item layout whose root is a FrameLayout, so
 * callers reach the Lottie animation and text views without repeated lookups. An instance comes
 * either from inflate, which creates the layout and then delegates to bind, or from bind on an
 * already inflated root. bind checks each required child in a fixed order and fails with the
 * resource name of the first one it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class CampaignItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up with the id campaignAnimationV3, so the field name and the layout id differ; search
   * by the id when editing the layout.
   */
  @NonNull
  public final LottieAnimationView campaignAnimation;

  @NonNull
  public final View overlayView;

  @NonNull
  public final PorterBoldTextView tvBuyAmountV3;

  @NonNull
  public final PorterRegularTextView tvOrderCountV3;

  @NonNull
  public final PorterBoldTextView tvPackageType;

  @NonNull
  public final PorterRegularTextView tvValidityV3;

  public CampaignItemBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView campaignAnimation, @NonNull View overlayView,
      @NonNull PorterBoldTextView tvBuyAmountV3, @NonNull PorterRegularTextView tvOrderCountV3,
      @NonNull PorterBoldTextView tvPackageType, @NonNull PorterRegularTextView tvValidityV3) {
    this.rootView = rootView;
    this.campaignAnimation = campaignAnimation;
    this.overlayView = overlayView;
    this.tvBuyAmountV3 = tvBuyAmountV3;
    this.tvOrderCountV3 = tvOrderCountV3;
    this.tvPackageType = tvPackageType;
    this.tvValidityV3 = tvValidityV3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view, and bind then always receives the inflated root itself. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.LayoutIds.porter_gold_campaign_item_experiment_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the absent view;
    // reaching the end of the block means every view was found.
    missingId: {
      id = AppResources.ViewIds.campaignAnimationV3;
      LottieAnimationView campaignAnimation = ViewBindings.findChildViewById(rootView, id);
      if (campaignAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvBuyAmountV3;
      PorterBoldTextView tvBuyAmountV3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAmountV3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvOrderCountV3;
      PorterRegularTextView tvOrderCountV3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountV3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPackageType;
      PorterBoldTextView tvPackageType = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageType == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvValidityV3;
      PorterRegularTextView tvValidityV3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityV3 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of another type fails with
      // ClassCastException even when every child exists.
      return new CampaignItemBinding((FrameLayout) rootView, campaignAnimation, overlayView,
          tvBuyAmountV3, tvOrderCountV3, tvPackageType, tvValidityV3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
