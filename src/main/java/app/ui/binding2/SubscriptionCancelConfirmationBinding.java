/*
 * Binds a subscription cancel confirmation screen whose root is a custom confirmation view. bind
 * casts the root first, then finds each required child id in order and throws with the resource
 * name of the first one missing. The binding keeps two sets of title, yes and no views, one set
 * with a V2 suffix, plus a close icon and an animation view. Callers reach all of them through
 * final fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation.SubscriptionCancelConfirmationView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

/**
 * Both the plain and the V2 variant of each control are required by bind, so the layout must
 * contain all of them for a binding to be created.
 */
public final class SubscriptionCancelConfirmationBinding implements ViewBinding {
  @NonNull
  public final SubscriptionCancelConfirmationView root;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final PorterSemiBoldButton noCancelButton;

  @NonNull
  public final PorterSemiBoldButton noCancelButtonV2;

  @NonNull
  public final PorterBoldTextView titleText;

  @NonNull
  public final PorterBoldTextView titleTextV2;

  /**
   * Typed as LottieAnimationView, so the view under the truck_animation id must be that class or a
   * subclass.
   */
  @NonNull
  public final LottieAnimationView truckAnimation;

  @NonNull
  public final PorterSemiBoldButton yesCancelButton;

  @NonNull
  public final PorterSemiBoldButton yesCancelButtonV2;

  public SubscriptionCancelConfirmationBinding(
      @NonNull SubscriptionCancelConfirmationView root, @NonNull AppCompatImageView closeIcon,
      @NonNull PorterSemiBoldButton noCancelButton, @NonNull PorterSemiBoldButton noCancelButtonV2,
      @NonNull PorterBoldTextView titleText, @NonNull PorterBoldTextView titleTextV2,
      @NonNull LottieAnimationView truckAnimation, @NonNull PorterSemiBoldButton yesCancelButton,
      @NonNull PorterSemiBoldButton yesCancelButtonV2) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.noCancelButton = noCancelButton;
    this.noCancelButtonV2 = noCancelButtonV2;
    this.titleText = titleText;
    this.titleTextV2 = titleTextV2;
    this.truckAnimation = truckAnimation;
    this.yesCancelButton = yesCancelButton;
    this.yesCancelButtonV2 = yesCancelButtonV2;
  }

  @Override
  @NonNull
  public SubscriptionCancelConfirmationView getRoot() {
    return root;
  }

  @NonNull
  public static SubscriptionCancelConfirmationBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not this custom view fails with
    // ClassCastException before any missing-id check; the cast result is reused as the root passed
    // to the constructor.
    SubscriptionCancelConfirmationView root = (SubscriptionCancelConfirmationView) rootView;
    int id;
    missingId: {
      // The close icon field is filled from the id appCompatImageView; the field name and the id
      // differ, so searching the code for one name will not turn up the other.
      id = AppResources.ViewIds.appCompatImageView;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.noCancelBtn;
      PorterSemiBoldButton noCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (noCancelButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.noCancelBtnV2;
      PorterSemiBoldButton noCancelButtonV2 = ViewBindings.findChildViewById(rootView, id);
      if (noCancelButtonV2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTxt;
      PorterBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTxtV2;
      PorterBoldTextView titleTextV2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextV2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.truck_animation;
      LottieAnimationView truckAnimation = ViewBindings.findChildViewById(rootView, id);
      if (truckAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.yesCancelBtn;
      PorterSemiBoldButton yesCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (yesCancelButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.yesCancelBtnV2;
      PorterSemiBoldButton yesCancelButtonV2 = ViewBindings.findChildViewById(rootView, id);
      if (yesCancelButtonV2 == null) {
        break missingId;
      }

      return new SubscriptionCancelConfirmationBinding(root,
          closeIcon, noCancelButton, noCancelButtonV2, titleText, titleTextV2, truckAnimation,
          yesCancelButton, yesCancelButtonV2);
    }
    // id still holds the last id tried, so the message names the missing view; every view looked
    // up here is stored, none is checked only for presence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
