/*
 * Holds typed references to the views of an action item row: a ConstraintLayout root with an
 * action, a description and a title text view. The static bind looks up each child by id inside a
 * given root view. It either builds an instance or throws a NullPointerException naming the first
 * id it could not find. The caller supplies a view that is already inflated, and getRoot hands
 * that same view back.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ActionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is the same object as root, because bind passes the one rootView for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final PorterSemiBoldTextView tvAction;

  @NonNull
  public final PorterRegularTextView tvDescription;

  @NonNull
  public final PorterBoldTextViewV2 tvTitle;

  /**
   * Stores the views as given without any check; bind is the path that ensures each one was
   * actually found.
   */
  public ActionItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
      @NonNull PorterSemiBoldTextView tvAction, @NonNull PorterRegularTextView tvDescription,
      @NonNull PorterBoldTextViewV2 tvTitle) {
    this.root = root;
    this.layout = layout;
    this.tvAction = tvAction;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any child is searched.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = AppResources.ViewIds.tvAction;
      // findChildViewById searches below rootView and returns null when no view has the id. A view
      // found with another class fails at this assignment with ClassCastException.
      PorterSemiBoldTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvDescription;
      PorterRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTitle;
      PorterBoldTextViewV2 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Lookup order decides which id the exception names: if both tvAction and tvTitle are
      // absent, only tvAction is reported.
      return new ActionItemBinding((ConstraintLayout) rootView, layout, tvAction, tvDescription,
          tvTitle);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
