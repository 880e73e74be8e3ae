/*
 * Binds a subscribed screen whose root is the custom SubscribedView, exposing two nested bindings
 * for included layouts, a scroll-to-bottom icon and its container, a help info container and a
 * NestedScrollView. bind finds each child in order and wraps the two included roots with
 * VehiclePlanBinding.bind and SubscribedVehicleInfoBinding.bind as soon as each is found. It
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.SubscribedView;

public final class SubscribedScreenBinding implements ViewBinding {
  @NonNull
  public final SubscribedView rootView;

  /**
   * Nested binding rooted at the view with id inclSubscribed; that layout's children are reached
   * through this object.
   */
  @NonNull
  public final VehiclePlanBinding inclSubscribed;

  @NonNull
  public final SubscribedVehicleInfoBinding inclSubscribedV2;

  @NonNull
  public final AppCompatImageView ivScrollToBottom;

  @NonNull
  public final FrameLayout scrollToBottomContainer;

  @NonNull
  public final FrameLayout subscriptionHelpInfoContainer;

  @NonNull
  public final NestedScrollView svNotSubscribed;

  public SubscribedScreenBinding(@NonNull SubscribedView rootView,
      @NonNull VehiclePlanBinding inclSubscribed,
      @NonNull SubscribedVehicleInfoBinding inclSubscribedV2,
      @NonNull AppCompatImageView ivScrollToBottom,
      @NonNull FrameLayout scrollToBottomContainer,
      @NonNull FrameLayout subscriptionHelpInfoContainer,
      @NonNull NestedScrollView svNotSubscribed) {
    this.rootView = rootView;
    this.inclSubscribed = inclSubscribed;
    this.inclSubscribedV2 = inclSubscribedV2;
    this.ivScrollToBottom = ivScrollToBottom;
    this.scrollToBottomContainer = scrollToBottomContainer;
    this.subscriptionHelpInfoContainer = subscriptionHelpInfoContainer;
    this.svNotSubscribed = svNotSubscribed;
  }

  @Override
  @NonNull
  public SubscribedView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribedScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Inside this block id holds the id of the lookup in progress, so a break reports exactly the
    // view that was absent.
    missingId: {
      id = AppResources.ViewIds.inclSubscribed;
      View inclSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (inclSubscribed == null) {
        break missingId;
      }
      VehiclePlanBinding inclSubscribed_;
      // Built right after its root is found, so whatever VehiclePlanBinding.bind does has already
      // happened even if a later lookup fails.
      inclSubscribed_ = VehiclePlanBinding.bind(inclSubscribed);

      id = AppResources.ViewIds.inclSubscribedV2;
      View inclSubscribedV2 = ViewBindings.findChildViewById(rootView, id);
      if (inclSubscribedV2 == null) {
        break missingId;
      }
      SubscribedVehicleInfoBinding inclSubscribedV2_;
      inclSubscribedV2_ = SubscribedVehicleInfoBinding.bind(inclSubscribedV2);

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

      // The root must be a SubscribedView; any other type fails the cast with ClassCastException
      // after every child was found.
      return new SubscribedScreenBinding((SubscribedView) rootView, inclSubscribed_,
          inclSubscribedV2_, ivScrollToBottom, scrollToBottomContainer,
          subscriptionHelpInfoContainer, svNotSubscribed);
    }
    // Resource name of the missing id, used so the exception names the view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
