/*
 * Binds a checkout layout whose root is a LinearLayout, combining plain child views with nested
 * bindings for included sections. For each included section, bind finds the container view and
 * immediately passes it to that section's own bind. The returned object therefore exposes ready
 * sub-bindings next to its title text views and layouts. The walk over ids follows a fixed order
 * and ends at the first id with no view, throwing a NullPointerException that names it. All fields
 * are final once constructed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CheckoutLayoutBinding implements ViewBinding {
  /**
   * Named root rather than rootView as in the sibling bindings; bind sets it from the cast it
   * performs before any lookup.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Sub-binding built from the view found under the id checkoutReadBeforeBookingSectionLyt; the
   * field name and the id differ, so search for both when renaming either.
   */
  @NonNull
  public final ReadBeforeBookingBinding checkoutReadBeforeBookingSection;

  @NonNull
  public final AppliedCouponBinding couponsContainer;

  @NonNull
  public final PorterSemiBoldTextView couponsSectionTitleTV;

  @NonNull
  public final ChangeGoodsTypeBinding goodsTypeContainer;

  @NonNull
  public final GstInfoBinding gstDetailsContainer;

  @NonNull
  public final LinearLayout gstDetailsLL;

  @NonNull
  public final PaymentSummaryCardBinding paymentSummaryContainer;

  @NonNull
  public final LinearLayout paymentSummaryLL;

  @NonNull
  public final PorterSemiBoldTextView paymentSummaryTitleTV;

  /**
   * Sub-binding of type GoldBenefitsCardBinding, built from the view found under the id
   * porterRaldaVel.
   */
  @NonNull
  public final GoldBenefitsCardBinding porterRaldaVel;

  @NonNull
  public final PorterSemiBoldTextView readBeforeBookingTV;

  @NonNull
  public final EarnableCoinsBinding rewardsContainer;

  public CheckoutLayoutBinding(@NonNull LinearLayout root,
      @NonNull ReadBeforeBookingBinding checkoutReadBeforeBookingSection,
      @NonNull AppliedCouponBinding couponsContainer,
      @NonNull PorterSemiBoldTextView couponsSectionTitleTV,
      @NonNull ChangeGoodsTypeBinding goodsTypeContainer,
      @NonNull GstInfoBinding gstDetailsContainer, @NonNull LinearLayout gstDetailsLL,
      @NonNull PaymentSummaryCardBinding paymentSummaryContainer,
      @NonNull LinearLayout paymentSummaryLL,
      @NonNull PorterSemiBoldTextView paymentSummaryTitleTV,
      @NonNull GoldBenefitsCardBinding porterRaldaVel,
      @NonNull PorterSemiBoldTextView readBeforeBookingTV,
      @NonNull EarnableCoinsBinding rewardsContainer) {
    this.root = root;
    this.checkoutReadBeforeBookingSection = checkoutReadBeforeBookingSection;
    this.couponsContainer = couponsContainer;
    this.couponsSectionTitleTV = couponsSectionTitleTV;
    this.goodsTypeContainer = goodsTypeContainer;
    this.gstDetailsContainer = gstDetailsContainer;
    this.gstDetailsLL = gstDetailsLL;
    this.paymentSummaryContainer = paymentSummaryContainer;
    this.paymentSummaryLL = paymentSummaryLL;
    this.paymentSummaryTitleTV = paymentSummaryTitleTV;
    this.porterRaldaVel = porterRaldaVel;
    this.readBeforeBookingTV = readBeforeBookingTV;
    this.rewardsContainer = rewardsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored as root, which is the same View that was passed to bind.
    return root;
  }

  @NonNull
  public static CheckoutLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every child view is present.
      LinearLayout root = (LinearLayout) rootView;

      id = AppResources.ViewIds.checkoutReadBeforeBookingSectionLyt;
      // Included sections are fetched as plain View because only the nested binding needs to know
      // what is inside them.
      View checkoutReadBeforeBookingSection = ViewBindings.findChildViewById(rootView, id);
      if (checkoutReadBeforeBookingSection == null) {
        break missingId;
      }
      // The nested bind runs at once, and any exception it throws propagates out of this method
      // before the remaining ids are checked.
      ReadBeforeBookingBinding binding_checkoutReadBeforeBookingSection = ReadBeforeBookingBinding.bind(checkoutReadBeforeBookingSection);

      id = AppResources.ViewIds.couponsContainer;
      View couponsContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponsContainer == null) {
        break missingId;
      }
      AppliedCouponBinding binding_couponsContainer = AppliedCouponBinding.bind(couponsContainer);

      id = AppResources.ViewIds.couponsSectionTitleTV;
      PorterSemiBoldTextView couponsSectionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (couponsSectionTitleTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goodsTypeContainer;
      View goodsTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeContainer == null) {
        break missingId;
      }
      ChangeGoodsTypeBinding binding_goodsTypeContainer = ChangeGoodsTypeBinding.bind(goodsTypeContainer);

      id = AppResources.ViewIds.gstDetailsContainer;
      View gstDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (gstDetailsContainer == null) {
        break missingId;
      }
      GstInfoBinding binding_gstDetailsContainer = GstInfoBinding.bind(gstDetailsContainer);

      id = AppResources.ViewIds.gstDetailsLL;
      LinearLayout gstDetailsLL = ViewBindings.findChildViewById(rootView, id);
      if (gstDetailsLL == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gstDetailsTitleTV;
      PorterSemiBoldTextView gstDetailsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (gstDetailsTitleTV == null) {
        break missingId;
      }

      // Same pattern as each included section above: find, break on null, then wrap, so a null
      // never reaches a nested bind.
      id = AppResources.ViewIds.paymentSummaryContainer;
      View paymentSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryContainer == null) {
        break missingId;
      }
      PaymentSummaryCardBinding binding_paymentSummaryContainer = PaymentSummaryCardBinding.bind(paymentSummaryContainer);

      id = AppResources.ViewIds.paymentSummaryLL;
      LinearLayout paymentSummaryLL = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryLL == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentSummaryTitleTV;
      PorterSemiBoldTextView paymentSummaryTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryTitleTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterRaldaVel;
      View porterRaldaVel = ViewBindings.findChildViewById(rootView, id);
      if (porterRaldaVel == null) {
        break missingId;
      }
      GoldBenefitsCardBinding binding_porterRaldaVel = GoldBenefitsCardBinding.bind(porterRaldaVel);

      id = AppResources.ViewIds.readBeforeBookingTV;
      PorterSemiBoldTextView readBeforeBookingTV = ViewBindings.findChildViewById(rootView, id);
      if (readBeforeBookingTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rewardsContainer;
      View rewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsContainer == null) {
        break missingId;
      }
      EarnableCoinsBinding binding_rewardsContainer = EarnableCoinsBinding.bind(rewardsContainer);

      // Reached only after all thirteen child ids resolved; the constructor receives the
      // sub-bindings rather than the raw section views, so callers reach included views through
      // those sub-bindings.
      return new CheckoutLayoutBinding(root,
          binding_checkoutReadBeforeBookingSection, binding_couponsContainer,
          couponsSectionTitleTV, binding_goodsTypeContainer, binding_gstDetailsContainer,
          gstDetailsLL, binding_paymentSummaryContainer, paymentSummaryLL, paymentSummaryTitleTV,
          binding_porterRaldaVel, readBeforeBookingTV, binding_rewardsContainer);
    }
    // id still holds the failing lookup; for example, if only rewardsContainer is absent, every
    // earlier id has already been overwritten and the message names rewardsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
