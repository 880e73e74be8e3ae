/*
 * Binds an offer-details panel whose root is a ConstraintLayout. It keeps a super-savings row, a
 * ConstraintLayout Group, a campaign RecyclerView, six text views and two plain divider views.
 * bind looks up thirteen ids in declaration order. ivPorterGold must be present but is not stored,
 * so twelve views reach the constructor. At the first absent id the method throws a
 * NullPointerException naming that id. A complete pass casts the root and returns the binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class OfferDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id llSuperSavings.
   */
  @NonNull
  public final LinearLayoutCompat superSavingsLayout;

  /**
   * A ConstraintLayout helper; setting its visibility applies to the views it references in the
   * layout. It is found by the id offerDetailsGroup.
   */
  @NonNull
  public final Group offerDetailsGroup;

  /**
   * Bound from the id rvCampaign.
   */
  @NonNull
  public final RecyclerView campaignList;

  /**
   * Bound from the id tvLastSavedAmountMsg.
   */
  @NonNull
  public final PorterRegularTextView lastSavedAmountMsg;

  @NonNull
  public final PorterRegularTextView offerAmount;

  /**
   * Bound from tvPercentageOffOnOrders. It is the only bold text view here, and the other text
   * fields are regular.
   */
  @NonNull
  public final PorterBoldTextView percentageOff;

  @NonNull
  public final PorterRegularTextView planLabel;

  @NonNull
  public final PorterRegularTextView subscribeAndGet;

  /**
   * Bound from tvSuperSaving. It is separate from superSavingsLayout, which comes from
   * llSuperSavings.
   */
  @NonNull
  public final PorterRegularTextView superSaving;

  /**
   * Typed only as View, so any view class under the id vLeftDivider satisfies the lookup.
   */
  @NonNull
  public final View leftDivider;

  /**
   * Typed only as View, bound from the id vRightDivider.
   */
  @NonNull
  public final View rightDivider;

  /**
   * Takes twelve views in a fixed order. Five of them share the type PorterRegularTextView, so a
   * reordered argument in bind would still compile but would wire the wrong text.
   */
  public OfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat superSavingsLayout, @NonNull Group offerDetailsGroup,
      @NonNull RecyclerView campaignList, @NonNull PorterRegularTextView lastSavedAmountMsg,
      @NonNull PorterRegularTextView offerAmount, @NonNull PorterBoldTextView percentageOff,
      @NonNull PorterRegularTextView planLabel, @NonNull PorterRegularTextView subscribeAndGet,
      @NonNull PorterRegularTextView superSaving, @NonNull View leftDivider,
      @NonNull View rightDivider) {
    this.rootView = rootView;
    this.superSavingsLayout = superSavingsLayout;
    this.offerDetailsGroup = offerDetailsGroup;
    this.campaignList = campaignList;
    this.lastSavedAmountMsg = lastSavedAmountMsg;
    this.offerAmount = offerAmount;
    this.percentageOff = percentageOff;
    this.planLabel = planLabel;
    this.subscribeAndGet = subscribeAndGet;
    this.superSaving = superSaving;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    // With thirteen lookups, the reported id is the earliest absent one in this sequence. For
    // example, missing tvPlanLabel and vRightDivider reports tvPlanLabel.
    missingId: {
      id = AppResources.ViewIds.ivPorterGold;
      // Checked for presence only, then dropped.
      AppCompatImageView ivPorterGold = ViewBindings.findChildViewById(rootView, id);
      if (ivPorterGold == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llSuperSavings;
      LinearLayoutCompat superSavingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (superSavingsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerDetailsGroup;
      Group offerDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rvCampaign;
      RecyclerView campaignList = ViewBindings.findChildViewById(rootView, id);
      if (campaignList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvLastSavedAmountMsg;
      PorterRegularTextView lastSavedAmountMsg = ViewBindings.findChildViewById(rootView, id);
      if (lastSavedAmountMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvOfferAmount;
      PorterRegularTextView offerAmount = ViewBindings.findChildViewById(rootView, id);
      if (offerAmount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPercentageOffOnOrders;
      PorterBoldTextView percentageOff = ViewBindings.findChildViewById(rootView, id);
      if (percentageOff == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPlanLabel;
      PorterRegularTextView planLabel = ViewBindings.findChildViewById(rootView, id);
      if (planLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvSubscribeAndGet;
      PorterRegularTextView subscribeAndGet = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAndGet == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvSuperSaving;
      PorterRegularTextView superSaving = ViewBindings.findChildViewById(rootView, id);
      if (superSaving == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vLeftDivider;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vRightDivider;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly.
      return new OfferDetailsBinding((ConstraintLayout) rootView, superSavingsLayout,
          offerDetailsGroup, campaignList, lastSavedAmountMsg, offerAmount, percentageOff,
          planLabel, subscribeAndGet, superSaving, leftDivider, rightDivider);
    }
    // Resolves the id left over from the failed step into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
