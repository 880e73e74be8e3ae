/*
 * Wraps a bottom sheet whose root is a LansaLioView. bind resolves five child ids in a fixed
 * order, starting with bottomSheetContainer. Four of those views are stored in fields, while
 * bottomSheetContainer only has to exist. A null lookup throws a NullPointerException naming that
 * id. Otherwise the cast root and the four views go to the constructor, and getRoot returns the
 * LansaLioView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.lansalio.LansaLioView;

/**
 * View Binding {@link ViewBinding} for bottomsheet.
 */
public final class LansaLioBinding implements ViewBinding {
  @NonNull
  public final LansaLioView rootView;

  /**
   * Filled from the child with id bottomSheetLyt.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  /**
   * Filled from the child with id bottomSheetLytContainer.
   */
  @NonNull
  public final FrameLayout bottomSheetLayoutContainer;

  /**
   * A descendant found by id, not the root view. getRoot returns the LansaLioView
   * instead.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetRoot;

  /**
   * Filled from the child with id crossIcon.
   */
  @NonNull
  public final AppCompatImageView crossIcon;

  public LansaLioBinding(@NonNull LansaLioView rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull FrameLayout bottomSheetLayoutContainer,
      @NonNull CoordinatorLayout bottomSheetRoot, @NonNull AppCompatImageView crossIcon) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomSheetLayoutContainer = bottomSheetLayoutContainer;
    this.bottomSheetRoot = bottomSheetRoot;
    this.crossIcon = crossIcon;
  }

  @Override
  @NonNull
  public LansaLioView getRoot() {
    return rootView;
  }

  /**
   * The root must be a LansaLioView or the cast throws ClassCastException. All five
   * ids must resolve.
   */
  @NonNull
  public static LansaLioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break leaves id holding the failed lookup's id. For example, if bottomSheetContainer and
    // crossIcon are both absent, the message names bottomSheetContainer, since it is checked
    // first.
    missingId: {
      id = AppResources.ViewIds.bottomSheetContainer;
      // Presence check only; no field keeps this view.
      ConstraintLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomSheetLyt;
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomSheetLytContainer;
      FrameLayout bottomSheetLytContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLytContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomSheetRoot;
      // Looked up like the others. If the id matches the root itself it would not be found,
      // because the search covers the views under rootView.
      CoordinatorLayout bottomSheetRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRoot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.crossIcon;
      AppCompatImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      return new LansaLioBinding((LansaLioView) rootView,
          bottomSheetLayout, bottomSheetLytContainer, bottomSheetRoot, crossIcon);
    }
    // Turns the failed id into its resource name; an unknown id throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
