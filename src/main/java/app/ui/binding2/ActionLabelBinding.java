/*
 * Wraps an action label layout whose root is a ConstraintLayout. bind looks up four child views by
 * id in a fixed order, and all four must exist. It keeps only the divider and the label in final
 * fields, and getRoot hands back the same root view. If any lookup comes back null, the search
 * stops and a NullPointerException names the first id that was not found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * viewbinding for action label view.
 */
public final class ActionLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the child with id dashedDividerTop.
   */
  @NonNull
  public final View dashedDivider;

  /**
   * Filled from the child with id labelTv.
   */
  @NonNull
  public final PorterRegularTextView label;

  public ActionLabelBinding(@NonNull ConstraintLayout rootView, @NonNull View dashedDivider,
      @NonNull PorterRegularTextView label) {
    this.rootView = rootView;
    this.dashedDivider = dashedDivider;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed. For
    // example, if dashedDividerTop and labelTv are both absent, only dashedDividerTop appears in
    // the message.
    missingId: {
      id = AppResources.ViewIds.actionContainer;
      // Checked only for presence: bind fails without this view, but no field keeps it.
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dashedDividerTop;
      View dashedDivider = ViewBindings.findChildViewById(rootView, id);
      if (dashedDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconIv;
      // Also a presence check only. findChildViewById is generic, so a view of another type under
      // this id throws ClassCastException at the assignment.
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labelTv;
      PorterRegularTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActionLabelBinding((ConstraintLayout) rootView, dashedDivider, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
