/*
 * Binds an error-state screen rooted in a ConstraintLayout. Four views are looked up directly, and
 * three action areas are each wrapped in their own nested binding. bind walks the ids in
 * declaration order, breaks to a shared handler on the first absent view, and builds the instance
 * only when all seven lookups succeed. Callers reach the nested bindings through the
 * primaryAction, secondaryAction and tertiaryAction fields.
 */
package app.ui.binding2;

import app.resources.ViewIds;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final PorterRegularTextView errorDescription;

  @NonNull
  public final PorterBoldTextView errorHeading;

  @NonNull
  public final AppCompatImageView errorIllustration;

  /**
   * Built from the sub-view with id primaryActionButton rather than being a view itself, so its
   * children are reached as fields of that nested binding.
   */
  @NonNull
  public final PrimaryErrorBinding primaryAction;

  @NonNull
  public final SecondaryErrorBinding secondaryAction;

  /**
   * Despite the field name, this is a SavedPlacesBinding built over the tertiaryActionLayout
   * sub-view.
   */
  @NonNull
  public final SavedPlacesBinding tertiaryAction;

  public ErrorStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView errorIcon, @NonNull PorterRegularTextView errorDescription,
      @NonNull PorterBoldTextView errorHeading, @NonNull AppCompatImageView errorIllustration,
      @NonNull PrimaryErrorBinding primaryAction, @NonNull SecondaryErrorBinding secondaryAction,
      @NonNull SavedPlacesBinding tertiaryAction) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorDescription = errorDescription;
    this.errorHeading = errorHeading;
    this.errorIllustration = errorIllustration;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.tertiaryAction = tertiaryAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The errorIcon field is filled from the view with id bgUnserviceableError, not from an id
      // named after the field.
      id = ViewIds.bgUnserviceableError;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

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
      View primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup and before the later lookups. An exception
      // it throws propagates out of this method and never reaches the missing-id handler below.
      PrimaryErrorBinding binding_primaryAction = PrimaryErrorBinding.bind(primaryAction);

      id = ViewIds.secondaryActionButton;
      View secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }
      SecondaryErrorBinding binding_secondaryAction = SecondaryErrorBinding.bind(secondaryAction);

      id = ViewIds.tertiaryActionLayout;
      View tertiaryAction = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryAction == null) {
        break missingId;
      }
      SavedPlacesBinding binding_tertiaryAction = SavedPlacesBinding.bind(tertiaryAction);

      return new ErrorStateBinding((ConstraintLayout) rootView, errorIcon, errorDescription,
          errorHeading, errorIllustration, binding_primaryAction, binding_secondaryAction,
          binding_tertiaryAction);
    }
    // getResourceName turns the saved int id into its full package:type/entry resource name for
    // the message. The exception type is NullPointerException even though no null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
