/*
 * Binds a layout holding two `RecyclerView`s, one for categories and one for item info, under a
 * `ConstraintLayout` root. `bind` requires both lists and fails with the resource name of the
 * first one it cannot find.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final RecyclerView itemInfoRv;

  public CategoryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRv, @NonNull RecyclerView itemInfoRv) {
    this.rootView = rootView;
    this.categoryRv = categoryRv;
    this.itemInfoRv = itemInfoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The category list is checked first, so when both are missing only `categoryRv`'s id is
   * reported.
   */
  @NonNull
  public static CategoryInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = AppResources.ViewIds.categoryRv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.itemInfoRv;
      RecyclerView itemInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoRv == null) {
        break missingId;
      }

      // Adapters and layout managers are not set here. Callers must configure both lists after
      // binding.
      return new CategoryInfoBinding((ConstraintLayout) rootView, categoryRv, itemInfoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
