/*
 * Holds typed references to a ConstraintLayout root, its RecyclerView and its bold title text
 * view, so callers skip repeated id lookups. bind searches below the root for the list and then
 * the title. It builds the holder only when both are present, and otherwise throws with the
 * resource name of the first id that was missing.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

public final class BreakupListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView breakupList;

  @NonNull
  public final PorterBoldTextView title;

  public BreakupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView breakupList, @NonNull PorterBoldTextView title) {
    this.rootView = rootView;
    this.breakupList = breakupList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be a ConstraintLayout, or the cast in the return throws
   * ClassCastException. Lookups search only views beneath the root, so the root's own id is never
   * matched.
   */
  @NonNull
  public static BreakupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.breakupRecyclerView;
      RecyclerView breakupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (breakupRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new BreakupListBinding((ConstraintLayout) rootView, breakupRecyclerView, titleTv);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns that integer into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
