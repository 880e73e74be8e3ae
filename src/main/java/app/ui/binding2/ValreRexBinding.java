/*
 * Binds the help and support screen rooted at a ValreRexView, pairing plain views with four nested
 * bindings for the error, FAQ, toolbar and trip item sections. bind finds nineteen ids among the
 * root's children in order. For the four included sections, it passes the found view to that
 * section's own bind before moving on. Any exception those nested binds throw passes straight out
 * of this method, because only a null lookup here reaches the message at the end. The finished
 * binding holds nine plain views, the four nested bindings and the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex.ValreRexView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ValreRexBinding implements ViewBinding {
  @NonNull
  public final ValreRexView rootView;

  /**
   * Holds the nested binding built from the errorLyt view, not the view itself.
   */
  @NonNull
  public final RetryBinding errorLayout;

  @NonNull
  public final RelatedSectionsBinding faqLayout;

  @NonNull
  public final PorterBoldTextViewV2 helpHeaderText;

  @NonNull
  public final PorterSemiBoldTextView helpRecentOrderText;

  @NonNull
  public final PorterRegularTextView helpSubHeaderText;

  @NonNull
  public final ConstraintLayout valreRexLayout;

  @NonNull
  public final CardView lastOrderCardView;

  @NonNull
  public final LottieAnimationView loadingShimmer;

  @NonNull
  public final PorterSemiBoldTextView otherHelpTopicsText;

  @NonNull
  public final ConstraintLayout otherOrderIssueLayout;

  @NonNull
  public final PorterSemiBoldTextView otherOrderIssueText;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * Built from the view with id trip_item; its name follows the id rather than the nested
   * binding's type.
   */
  @NonNull
  public final OrderStatusBinding tripItemBinding;

  public ValreRexBinding(@NonNull ValreRexView rootView,
      @NonNull RetryBinding errorLayout, @NonNull RelatedSectionsBinding faqLayout,
      @NonNull PorterBoldTextViewV2 helpHeaderText,
      @NonNull PorterSemiBoldTextView helpRecentOrderText,
      @NonNull PorterRegularTextView helpSubHeaderText,
      @NonNull ConstraintLayout valreRexLayout, @NonNull CardView lastOrderCardView,
      @NonNull LottieAnimationView loadingShimmer,
      @NonNull PorterSemiBoldTextView otherHelpTopicsText,
      @NonNull ConstraintLayout otherOrderIssueLayout,
      @NonNull PorterSemiBoldTextView otherOrderIssueText,
      @NonNull ToolbarBinding toolbarBinding, @NonNull OrderStatusBinding tripItemBinding) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.faqLayout = faqLayout;
    this.helpHeaderText = helpHeaderText;
    this.helpRecentOrderText = helpRecentOrderText;
    this.helpSubHeaderText = helpSubHeaderText;
    this.valreRexLayout = valreRexLayout;
    this.lastOrderCardView = lastOrderCardView;
    this.loadingShimmer = loadingShimmer;
    this.otherHelpTopicsText = otherHelpTopicsText;
    this.otherOrderIssueLayout = otherOrderIssueLayout;
    this.otherOrderIssueText = otherOrderIssueText;
    this.toolbarBinding = toolbarBinding;
    this.tripItemBinding = tripItemBinding;
  }

  @Override
  @NonNull
  public ValreRexView getRoot() {
    return rootView;
  }

  /**
   * Fails with a NullPointerException naming the first missing id. Lookups run in the order below,
   * so when several views are missing, only the earliest is reported. The root must be a
   * ValreRexView for the final cast.
   */
  @NonNull
  public static ValreRexBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, including the four that feed nested binds, so a null at any
    // step reports that step's id.
    int id;
    missingId: {
      id = AppResources.ViewIds.errorLyt;
      View errorLyt = ViewBindings.findChildViewById(rootView, id);
      if (errorLyt == null) {
        break missingId;
      }
      // Runs before faq_layout is even looked up, so an exception from this nested bind stops the
      // method while the remaining ids are still unchecked.
      RetryBinding errorLayout = RetryBinding.bind(errorLyt);

      id = AppResources.ViewIds.faq_layout;
      View faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }
      // Named binding_faqLayout because faqLayout already names the raw View found above. The
      // constructor receives the nested binding, not the view.
      RelatedSectionsBinding binding_faqLayout = RelatedSectionsBinding.bind(faqLayout);

      // headerImageView, header_ll, lastOrderDetailsFrame, lastOrderDetailsLyt, nsvValreRex
      // and otherOrderIssueArrow are required but not stored. Removing any of them from the layout
      // makes bind throw, even though no field refers to it.
      id = AppResources.ViewIds.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_ll;
      ConstraintLayout headerLl = ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.helpHeader;
      PorterBoldTextViewV2 helpHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (helpHeaderText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.helpRecentOrder;
      PorterSemiBoldTextView helpRecentOrderText = ViewBindings.findChildViewById(rootView, id);
      if (helpRecentOrderText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.helpSubHeader;
      PorterRegularTextView helpSubHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (helpSubHeaderText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.valreRexLyt;
      ConstraintLayout valreRexLayout = ViewBindings.findChildViewById(rootView, id);
      if (valreRexLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lastOrderCardView;
      CardView lastOrderCardView = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderCardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lastOrderDetailsFrame;
      FrameLayout lastOrderDetailsFrame = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderDetailsFrame == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lastOrderDetailsLyt;
      ConstraintLayout lastOrderDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderDetailsLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loadingShimmer;
      LottieAnimationView loadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nsvValreRex;
      NestedScrollView nsvValreRex = ViewBindings.findChildViewById(rootView, id);
      if (nsvValreRex == null) {
        break missingId;
      }

      id = AppResources.ViewIds.otherHelpTopics;
      PorterSemiBoldTextView otherHelpTopicsText = ViewBindings.findChildViewById(rootView, id);
      if (otherHelpTopicsText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.otherOrderIssueArrow;
      ImageView otherOrderIssueArrow = ViewBindings.findChildViewById(rootView, id);
      if (otherOrderIssueArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.otherOrderIssueLyt;
      ConstraintLayout otherOrderIssueLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherOrderIssueLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.otherOrderIssueText;
      PorterSemiBoldTextView otherOrderIssueText = ViewBindings.findChildViewById(rootView, id);
      if (otherOrderIssueText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbarValreRexLyt;
      View toolbarValreRexLyt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarValreRexLyt == null) {
        break missingId;
      }
      // The field is named toolbarBinding while the id is toolbarValreRexLyt. A failure here
      // is reported under the id name.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarValreRexLyt);

      // This is the last lookup. trip_item reaches the constructor only as the OrderStatusBinding
      // built from it.
      id = AppResources.ViewIds.trip_item;
      View tripItem = ViewBindings.findChildViewById(rootView, id);
      if (tripItem == null) {
        break missingId;
      }
      OrderStatusBinding binding_tripItem = OrderStatusBinding.bind(tripItem);

      // Arguments follow the constructor's parameter order, with the nested bindings rather than
      // their raw views passed for the four included sections. Several PorterSemiBoldTextView and
      // ConstraintLayout arguments share a type, so a swap among them would still compile.
      return new ValreRexBinding((ValreRexView) rootView, errorLayout,
          binding_faqLayout, helpHeaderText, helpRecentOrderText, helpSubHeaderText,
          valreRexLayout, lastOrderCardView, loadingShimmer, otherHelpTopicsText,
          otherOrderIssueLayout, otherOrderIssueText, toolbarBinding, binding_tripItem);
    }
    // Reached only through a break, never after a nested bind throws. getResourceName maps id to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
