/*
 * Gives typed access to a RecyclerView inside a ConstraintLayout root. bind builds the instance
 * from an existing view and fails with a NullPointerException naming the list's resource if that
 * child is absent.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDetailsBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemDetailsRv;

  public ItemDetailsBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemDetailsRv) {
    this.rootView = rootView;
    this.itemDetailsRv = itemDetailsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.itemDetailsRv;
      RecyclerView itemDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsRv == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the ConstraintLayout root, not the list itself or
      // another container.
      return new ItemDetailsBinding2((ConstraintLayout) rootView, itemDetailsRv);
    }
    // Only a missing itemDetailsRv can reach this point, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
