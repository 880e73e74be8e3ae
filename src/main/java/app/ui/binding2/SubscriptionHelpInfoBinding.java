/*
 * Maps a subscription help-info screen rooted in a SubscriptionHelpInfoView onto typed fields: a
 * title, a close icon, two RecyclerViews for help items and policies, a loader, an error text, a
 * policy title and two divider lines. bind looks up all ten children by id in a fixed order and
 * throws on the first one missing. A layout that leaves out any of them, even one divider,
 * therefore cannot be bound. There is no inflate; the caller passes a tree that is already built.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.subscription.helpinfo.SubscriptionHelpInfoView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * A view binding class for the {@link SubscriptionHelpInfoView} layout.<br>
 */
public final class SubscriptionHelpInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from rootLayout, which is a child found by id.
   */
  @NonNull
  public final SubscriptionHelpInfoView rootView;

  /**
   * Found by the clPolicyDetails id, so despite its field name it is a nested ConstraintLayout,
   * not the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeHelpInfoIcon;

  /**
   * The help-items list; policyRecyclerView below is a second, separate list found by the rvPolicy
   * id.
   */
  @NonNull
  public final RecyclerView helpInfoRecyclerView;

  @NonNull
  public final PorterBoldTextView helpInfoTitle;

  @NonNull
  public final RecyclerView policyRecyclerView;

  /**
   * The error text and the loader are both bound unconditionally; this binding sets no visibility,
   * so which of them shows is left to the code using these fields.
   */
  @NonNull
  public final PorterSemiBoldTextView helpInfoError;

  @NonNull
  public final ProgressBar helpInfoLoader;

  @NonNull
  public final PorterRegularTextView policyTitle;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @Override
  @NonNull
  public SubscriptionHelpInfoView getRoot() {
    return rootView;
  }

  /**
   * Assigns the eleven views as given, without checks; bind is what ensures each one was found.
   */
  public SubscriptionHelpInfoBinding(@NonNull SubscriptionHelpInfoView rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView closeHelpInfoIcon,
      @NonNull RecyclerView helpInfoRecyclerView, @NonNull PorterBoldTextView helpInfoTitle,
      @NonNull RecyclerView policyRecyclerView, @NonNull PorterSemiBoldTextView helpInfoError,
      @NonNull ProgressBar helpInfoLoader, @NonNull PorterRegularTextView policyTitle,
      @NonNull View leftDivider, @NonNull View rightDivider) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.closeHelpInfoIcon = closeHelpInfoIcon;
    this.helpInfoRecyclerView = helpInfoRecyclerView;
    this.helpInfoTitle = helpInfoTitle;
    this.policyRecyclerView = policyRecyclerView;
    this.helpInfoError = helpInfoError;
    this.helpInfoLoader = helpInfoLoader;
    this.policyTitle = policyTitle;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  @NonNull
  public static SubscriptionHelpInfoBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so the throw after it can read the id that failed.
    int id;
    missingId: {
    id = AppResources.ViewIds.clPolicyDetails;
    ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
    if (rootLayout == null) {
      break missingId;
    }

    id = AppResources.ViewIds.closeHelpInfoIv;
    AppCompatImageView closeHelpInfoIcon = ViewBindings.findChildViewById(rootView, id);
    if (closeHelpInfoIcon == null) {
      break missingId;
    }

    id = AppResources.ViewIds.helpInfoRecyclerView;
    RecyclerView helpInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (helpInfoRecyclerView == null) {
      break missingId;
    }

    id = AppResources.ViewIds.helpInfoTitle;
    PorterBoldTextView helpInfoTitle = ViewBindings.findChildViewById(rootView, id);
    if (helpInfoTitle == null) {
      break missingId;
    }

    id = AppResources.ViewIds.rvPolicy;
    RecyclerView policyRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (policyRecyclerView == null) {
      break missingId;
    }

    id = AppResources.ViewIds.subscriptionHelpInfoError;
    PorterSemiBoldTextView helpInfoError = ViewBindings.findChildViewById(rootView, id);
    if (helpInfoError == null) {
      break missingId;
    }

    id = AppResources.ViewIds.subscriptionHelpInfoLoader;
    ProgressBar helpInfoLoader = ViewBindings.findChildViewById(rootView, id);
    if (helpInfoLoader == null) {
      break missingId;
    }

    id = AppResources.ViewIds.tvPolicyTitle;
    PorterRegularTextView policyTitle = ViewBindings.findChildViewById(rootView, id);
    if (policyTitle == null) {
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

    // The cast requires the root to be a SubscriptionHelpInfoView, or it throws ClassCastException
    // after all ten lookups passed.
    return new SubscriptionHelpInfoBinding((SubscriptionHelpInfoView) rootView, rootLayout,
        closeHelpInfoIcon, helpInfoRecyclerView, helpInfoTitle, policyRecyclerView, helpInfoError,
        helpInfoLoader, policyTitle, leftDivider, rightDivider);
    }
    // For example, with every view present except vRightDivider, all nine earlier lookups pass and
    // the message names that divider's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
