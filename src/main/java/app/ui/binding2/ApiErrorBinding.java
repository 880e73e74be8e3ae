/*
 * Wraps an already inflated layout whose root is a FrameLayout and gives typed, final references
 * to its child views, two of which are wrapped in nested LoadingViewBinding objects. The static
 * bind method looks up each required child by id, builds the nested bindings, and passes
 * everything to the constructor, which only stores what it is given.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.AppResources.ViewIds;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ApiErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field holds a nested binding built from the child found under the apiErrorActionButton
   * id, not the raw view.
   */
  @NonNull
  public final LoadingViewBinding apiErrorActionButton;

  @NonNull
  public final PorterRegularTextView errorDescription;

  @NonNull
  public final PorterBoldTextView errorHeading;

  @NonNull
  public final AppCompatImageView errorIllustration;

  @NonNull
  public final LoadingViewBinding primaryActionButton;

  public ApiErrorBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingViewBinding apiErrorActionButton, @NonNull PorterRegularTextView errorDescription,
      @NonNull PorterBoldTextView errorHeading, @NonNull AppCompatImageView errorIllustration,
      @NonNull LoadingViewBinding primaryActionButton) {
    this.rootView = rootView;
    this.apiErrorActionButton = apiErrorActionButton;
    this.errorDescription = errorDescription;
    this.errorHeading = errorHeading;
    this.errorIllustration = errorIllustration;
    this.primaryActionButton = primaryActionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiErrorBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so a failed check that breaks out of the labelled
    // block leaves it holding the missing view's id, and the first missing view in lookup order is
    // the one reported.
    int id;
    missingId: {
      id = ViewIds.apiErrorActionButton;
      View apiErrorActionButton = ViewBindings.findChildViewById(rootView, id);
      if (apiErrorActionButton == null) {
        break missingId;
      }
      // LoadingViewBinding.bind runs on this child as soon as it is found, so anything it throws
      // surfaces before the remaining ids are checked.
      LoadingViewBinding binding_apiErrorActionButton = LoadingViewBinding.bind(apiErrorActionButton);

      id = ViewIds.errorDescription;
      PorterRegularTextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = ViewIds.errorHeading;
      PorterBoldTextView errorHeading = ViewBindings.findChildViewById(rootView, id);
      if (errorHeading == null) {
        break missingId;
      }

      id = ViewIds.errorIllustration;
      AppCompatImageView errorIllustration = ViewBindings.findChildViewById(rootView, id);
      if (errorIllustration == null) {
        break missingId;
      }

      id = ViewIds.primaryActionButton;
      View primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }
      LoadingViewBinding binding_primaryActionButton = LoadingViewBinding.bind(primaryActionButton);

      // The cast succeeds only if the root is a FrameLayout; any other root throws
      // ClassCastException here, after all children were found.
      return new ApiErrorBinding((FrameLayout) rootView, binding_apiErrorActionButton,
          errorDescription, errorHeading, errorIllustration, binding_primaryActionButton);
    }
    // This line is reached only through a break; getResourceName turns the int id into a
    // package:type/entry string, so a missing errorHeading reads as a name ending in
    // id/errorHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
