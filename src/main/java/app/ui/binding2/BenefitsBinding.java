/*
 * Gives typed access to the views of the bill_details_porter_gold_fees_line_item layout, whose
 * root is a ConstraintLayout. inflate creates the layout and hands its root to bind, and bind can
 * also be called on a view that is already inflated. bind checks that each required child exists
 * and stops at the first missing one with a NullPointerException that names it. Otherwise it
 * passes the found views to the constructor, which only stores them.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class BenefitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final AppCompatImageView benefitsToggleImg;

  /**
   * A ConstraintLayout Group, a helper that controls the visibility of the views it references
   * rather than drawing anything itself.
   */
  @NonNull
  public final Group porterBenefitsGrp;

  @NonNull
  public final PorterRegularTextView porterGoldBenefitsTitle;

  @NonNull
  public final PorterRegularTextView porterGoldFeeTitle;

  @NonNull
  public final PorterRegularTextView porterGoldFeesAmount;

  @NonNull
  public final PorterRegularTextView removeGoldTxt;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View removeGoldTxtUnderLine;

  /**
   * Stores the references as given. No lookups or checks happen here, so direct callers must
   * supply the right views.
   */
  public BenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout benefitsContainer, @NonNull AppCompatImageView benefitsToggleImg,
      @NonNull Group porterBenefitsGrp, @NonNull PorterRegularTextView porterGoldBenefitsTitle,
      @NonNull PorterRegularTextView porterGoldFeeTitle,
      @NonNull PorterRegularTextView porterGoldFeesAmount,
      @NonNull PorterRegularTextView removeGoldTxt, @NonNull View removeGoldTxtUnderLine) {
    this.root = rootView;
    this.benefitsContainer = benefitsContainer;
    this.benefitsToggleImg = benefitsToggleImg;
    this.porterBenefitsGrp = porterBenefitsGrp;
    this.porterGoldBenefitsTitle = porterGoldBenefitsTitle;
    this.porterGoldFeeTitle = porterGoldFeeTitle;
    this.porterGoldFeesAmount = porterGoldFeesAmount;
    this.removeGoldTxt = removeGoldTxt;
    this.removeGoldTxtUnderLine = removeGoldTxtUnderLine;
  }

  /**
   * Returns the root ConstraintLayout with its own type instead of ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Walks the required ids in a fixed order inside a labeled block, and a null lookup breaks out
   * with id still set to the failing id. Because the order is fixed, the first absent view in this
   * order is the one reported, even if later ones are missing too.
   */
  @NonNull
  public static BenefitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.benefitsContainer;
      LinearLayout benefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (benefitsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.benefitsToggleImg;
      AppCompatImageView benefitsToggleImg = ViewBindings.findChildViewById(rootView, id);
      if (benefitsToggleImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterBenefitsGrp;
      Group porterBenefitsGrp = ViewBindings.findChildViewById(rootView, id);
      if (porterBenefitsGrp == null) {
        break missingId;
      }

      // The next three lookups only require their views to be present; none of the three is passed
      // to the constructor.
      id = AppResources.ViewIds.porterGoldBenefitsBg;
      AppCompatImageView porterGoldBenefitsBg = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldBenefitsBg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterGoldBenefitsLyt;
      ConstraintLayout porterGoldBenefitsLyt = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldBenefitsLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterGoldBenefitsTitle;
      PorterRegularTextView porterGoldBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldBenefitsTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterGoldBenefitsTitleUnderLine;
      AppCompatImageView porterGoldBenefitsTitleUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldBenefitsTitleUnderLine == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterGoldFeeTitle;
      PorterRegularTextView porterGoldFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldFeeTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterGoldFeesAmount;
      PorterRegularTextView porterGoldFeesAmount = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldFeesAmount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removeGoldTxt;
      PorterRegularTextView removeGoldTxt = ViewBindings.findChildViewById(rootView, id);
      if (removeGoldTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removeGoldTxtUnderLine;
      View removeGoldTxtUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (removeGoldTxtUnderLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new BenefitsBinding((ConstraintLayout) rootView, benefitsContainer, benefitsToggleImg,
          porterBenefitsGrp, porterGoldBenefitsTitle, porterGoldFeeTitle, porterGoldFeesAmount,
          removeGoldTxt, removeGoldTxtUnderLine);
    }
    // getResourceName gives the full name of the failing id, so the message names the view instead
    // of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout and binds it in one call; when attachToParent is true, the new root is
   * also added to parent.
   */
  @NonNull
  public static BenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, which is what bind needs. parent still supplies layout parameters for the root.
    View root = inflater.inflate(AppResources.LayoutIds.bill_details_porter_gold_fees_line_item, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned view as the layout root in either
      // case.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }
}
