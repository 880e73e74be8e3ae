/*
 * Gives typed access to a layout under a ConstraintLayout root that has an included section, a
 * bottom ConstraintLayout and a description text. bind walks the required ids in order. As soon as
 * it finds the deliveryNoteContainer child, it turns that child into its own FreeDeliveryBinding.
 * It throws with the resource name of the first id it cannot find.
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

public final class HardCopyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, not a view, wrapping the child found under the id deliveryNoteContainer; its
   * inner views are reached through it.
   */
  @NonNull
  public final FreeDeliveryBinding deliveryNote;

  @NonNull
  public final ConstraintLayout hardCopyBottomLayout;

  @NonNull
  public final PorterRegularTextView tvDescription;

  public HardCopyBinding(@NonNull ConstraintLayout rootView, @NonNull FreeDeliveryBinding deliveryNote,
      @NonNull ConstraintLayout hardCopyBottomLayout, @NonNull PorterRegularTextView tvDescription) {
    this.rootView = rootView;
    this.deliveryNote = deliveryNote;
    this.hardCopyBottomLayout = hardCopyBottomLayout;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HardCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is called deliveryNote but the layout id is deliveryNoteContainer, so renaming
      // either side means checking the other.
      id = AppResources.ViewIds.deliveryNoteContainer;
      View deliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNote == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked, so anything it throws leaves this
      // method before a missing guideline or description would be reported.
      FreeDeliveryBinding binding_deliveryNote = FreeDeliveryBinding.bind(deliveryNote);

      // This guideline and the illustration below must be present for bind to succeed, though the
      // binding stores neither.
      id = AppResources.ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hardCopyBottomLyt;
      ConstraintLayout hardCopyBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (hardCopyBottomLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivHardCopyIllustration;
      AppCompatImageView ivHardCopyIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivHardCopyIllustration == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvDescription;
      PorterRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast only once all five lookups have passed; a root that is not a
      // ConstraintLayout then throws ClassCastException here.
      return new HardCopyBinding((ConstraintLayout) rootView, binding_deliveryNote,
          hardCopyBottomLayout, tvDescription);
    }
    // Each id is assigned just before its lookup, so id holds the failing one; for example, an
    // absent illustration is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
