/*
 * Binds a soft-copy screen rooted in a ConstraintLayout, exposing a nested free-delivery binding,
 * a bottom layout and a description text view. bind checks five children in order and builds the
 * nested binding as soon as its container is found. It casts the root only once all checks pass,
 * and the first missing child is thrown by its resource name.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class SoftCopyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child binding built from the deliveryNoteContainer view; its children are reached through this
   * object.
   */
  @NonNull
  public final FreeDeliveryBinding deliveryNoteContainer;

  @NonNull
  public final ConstraintLayout softCopyBottomLyt;

  @NonNull
  public final PorterRegularTextView tvDescription;

  public SoftCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FreeDeliveryBinding deliveryNoteContainer,
      @NonNull ConstraintLayout softCopyBottomLyt,
      @NonNull PorterRegularTextView tvDescription) {
    this.rootView = rootView;
    this.deliveryNoteContainer = deliveryNoteContainer;
    this.softCopyBottomLyt = softCopyBottomLyt;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftCopyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.deliveryNoteContainer;
      View deliveryNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteContainer == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a failure inside it is thrown before the guideline
      // or any later view is checked.
      FreeDeliveryBinding binding_deliveryNoteContainer = FreeDeliveryBinding.bind(deliveryNoteContainer);

      // The guideline and illustration are required but not kept, so a layout lacking either one
      // still makes bind throw.
      id = AppResources.ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivSoftCopyIllustration;
      AppCompatImageView ivSoftCopyIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivSoftCopyIllustration == null) {
        break missingId;
      }

      id = AppResources.ViewIds.softCopyBottomLyt;
      ConstraintLayout softCopyBottomLyt = ViewBindings.findChildViewById(rootView, id);
      if (softCopyBottomLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvDescription;
      PorterRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have passed.
      return new SoftCopyBinding((ConstraintLayout) rootView, binding_deliveryNoteContainer,
          softCopyBottomLyt, tvDescription);
    }
    // For example, with the container and guideline present but ivSoftCopyIllustration absent, the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
