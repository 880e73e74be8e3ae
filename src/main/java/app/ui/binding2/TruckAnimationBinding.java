/*
 * Binds a small layout whose root is a ConstraintLayout, keeping its description, okay button and
 * title. bind checks four child ids in order and throws a NullPointerException naming the first
 * missing one. The Lottie animation view must be present but is not kept.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class TruckAnimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView descriptionText;

  @NonNull
  public final PorterSemiBoldButton okayButton;

  @NonNull
  public final PorterBoldTextView titleText;

  /**
   * Stores the references without checking them; bind is the path that verifies they exist.
   */
  public TruckAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView descriptionText, @NonNull PorterSemiBoldButton okayButton,
      @NonNull PorterBoldTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.okayButton = okayButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.descTxtV2;
      PorterRegularTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.okayBtnV2;
      PorterSemiBoldButton okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTxtV2;
      PorterBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The animation view is required in the same way as the others, yet it is not passed to the
      // constructor, so it cannot be reached through this binding.
      id = AppResources.ViewIds.truck_animationV2;
      LottieAnimationView truckAnimationLyt = ViewBindings.findChildViewById(rootView, id);
      if (truckAnimationLyt == null) {
        break missingId;
      }

      // Casting the root happens last, so a missing child is reported before a root of the wrong
      // class.
      return new TruckAnimationBinding((ConstraintLayout) rootView, descriptionText, okayButton,
          titleText);
    }
    // id holds the last id tried; if only the title is missing, the message names titleTxtV2's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
