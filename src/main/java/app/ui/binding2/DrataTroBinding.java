/*
 * Wraps a PelnoRiaView tree that is already inflated. bind finds seven child views by ID in a
 * fixed order, keeps six of them in final fields with the root, and throws on the first one not
 * found. The Lottie animation views and the buttons are public fields for callers to use; the
 * binding itself starts no animation and sets no listener.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.dratatro.PelnoRiaView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * Binding for the proof-of-delivery confirmation. The root is PelnoRiaView and there
 * is no inflate method.
 */
public final class DrataTroBinding implements ViewBinding {
  @NonNull
  public final PelnoRiaView rootView;

  @NonNull
  public final View actionButtonView;

  @NonNull
  public final PorterSemiBoldButton addButton;

  @NonNull
  public final PorterSemiBoldButton cancelButton;

  @NonNull
  public final PorterRegularTextView podNote;

  @NonNull
  public final LottieAnimationView podTextAnimation;

  @NonNull
  public final LottieAnimationView podVisualAnimation;

  public DrataTroBinding(@NonNull PelnoRiaView rootView,
      @NonNull View actionButtonView, @NonNull PorterSemiBoldButton addButton,
      @NonNull PorterSemiBoldButton cancelButton, @NonNull PorterRegularTextView podNote,
      @NonNull LottieAnimationView podTextAnimation,
      @NonNull LottieAnimationView podVisualAnimation) {
    this.rootView = rootView;
    this.actionButtonView = actionButtonView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.podNote = podNote;
    this.podTextAnimation = podTextAnimation;
    this.podVisualAnimation = podVisualAnimation;
  }

  @Override
  @NonNull
  public PelnoRiaView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrataTroBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = AppResources.ViewIds.actionBtnView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an ID placed on the root is reported as missing.
      View actionButtonView = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addBtn;
      // The result is cast to the variable's type, so a view with this ID but of another class
      // throws ClassCastException here instead of returning null.
      PorterSemiBoldButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelBtn;
      PorterSemiBoldButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.podNote;
      PorterRegularTextView podNote = ViewBindings.findChildViewById(rootView, id);
      if (podNote == null) {
        break missingId;
      }

      id = AppResources.ViewIds.podTextAnimation;
      LottieAnimationView podTextAnimation = ViewBindings.findChildViewById(rootView, id);
      if (podTextAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.podVisualAnimation;
      LottieAnimationView podVisualAnimation = ViewBindings.findChildViewById(rootView, id);
      if (podVisualAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.podVisualCard;
      // podVisualCard gets no field, but a layout lacking it still makes bind throw.
      FrameLayout podVisualCard = ViewBindings.findChildViewById(rootView, id);
      if (podVisualCard == null) {
        break missingId;
      }

      // The cast needs the root to be PelnoRiaView or a subclass, else ClassCastException.
      return new DrataTroBinding((PelnoRiaView) rootView, actionButtonView,
          addButton, cancelButton, podNote, podTextAnimation, podVisualAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a name of the form package:id/entry, so the message ends with an entry
    // such as addBtn; an ID unknown to the resources throws Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
