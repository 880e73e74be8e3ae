/*
 * Holds the parts of the not-subscribed screen under a NotSubscribedView root: two included offer
 * sections wrapped in their own bindings, a nested scroll view, a scroll-to-bottom image with its
 * container, and a help-info container. bind finds each child under the root in a fixed order. It
 * wraps each included root with OfferDetailsBinding.bind or SuperSavingsOfferBinding.bind as soon
 * as it is found. The instance is built only when all six children are present, and the first
 * absent one produces a NullPointerException naming its resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed.NotSubscribedView;

public final class NotSubscribedBinding implements ViewBinding {
  @NonNull
  public final NotSubscribedView rootView;

  /**
   * Built from the included layout's root view, so the fields of this binding refer to views
   * inside that include.
   */
  @NonNull
  public final OfferDetailsBinding inclNotSubscribed;

  /**
   * Second offer section, wrapped by SuperSavingsOfferBinding.bind from its own included root.
   */
  @NonNull
  public final SuperSavingsOfferBinding inclNotSubscribedV2;

  @NonNull
  public final AppCompatImageView ivScrollToBottom;

  @NonNull
  public final FrameLayout scrollToBottomContainer;

  @NonNull
  public final FrameLayout subscriptionHelpInfoContainer;

  @NonNull
  public final NestedScrollView svNotSubscribed;

  public NotSubscribedBinding(@NonNull NotSubscribedView rootView,
      @NonNull OfferDetailsBinding inclNotSubscribed,
      @NonNull SuperSavingsOfferBinding inclNotSubscribedV2,
      @NonNull AppCompatImageView ivScrollToBottom,
      @NonNull FrameLayout scrollToBottomContainer,
      @NonNull FrameLayout subscriptionHelpInfoContainer,
      @NonNull NestedScrollView svNotSubscribed) {
    this.rootView = rootView;
    this.inclNotSubscribed = inclNotSubscribed;
    this.inclNotSubscribedV2 = inclNotSubscribedV2;
    this.ivScrollToBottom = ivScrollToBottom;
    this.scrollToBottomContainer = scrollToBottomContainer;
    this.subscriptionHelpInfoContainer = subscriptionHelpInfoContainer;
    this.svNotSubscribed = svNotSubscribed;
  }

  @Override
  @NonNull
  public NotSubscribedView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotSubscribedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.inclNotSubscribed;
      View inclNotSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (inclNotSubscribed == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so an exception from
      // OfferDetailsBinding.bind leaves this method before inclNotSubscribedV2 is looked up.
      OfferDetailsBinding binding_inclNotSubscribed = OfferDetailsBinding.bind(inclNotSubscribed);

      id = AppResources.ViewIds.inclNotSubscribedV2;
      View inclNotSubscribedV2 = ViewBindings.findChildViewById(rootView, id);
      if (inclNotSubscribedV2 == null) {
        break missingId;
      }
      SuperSavingsOfferBinding binding_inclNotSubscribedV2 = SuperSavingsOfferBinding.bind(inclNotSubscribedV2);

      // The remaining four children are plain views kept as found, and checking them in this order
      // decides which id a failure reports.
      id = AppResources.ViewIds.ivScrollToBottom;
      AppCompatImageView ivScrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scrollToBottomContainer;
      FrameLayout scrollToBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollToBottomContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subscriptionHelpInfoContainer;
      FrameLayout subscriptionHelpInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHelpInfoContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.svNotSubscribed;
      NestedScrollView svNotSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (svNotSubscribed == null) {
        break missingId;
      }

      // The cast requires the root to be a NotSubscribedView, and any other root raises
      // ClassCastException after every child was found.
      return new NotSubscribedBinding((NotSubscribedView) rootView, binding_inclNotSubscribed,
          binding_inclNotSubscribedV2, ivScrollToBottom, scrollToBottomContainer,
          subscriptionHelpInfoContainer, svNotSubscribed);
    }
    // id still holds the child whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
