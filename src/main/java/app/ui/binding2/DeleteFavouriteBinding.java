/*
 * Binds a delete-favourite confirmation layout whose root is a `DeleteFavouriteView`. Inside it
 * are a `CoordinatorLayout`, a `LinearLayout` sheet, a text view and two buttons. `bind` finds the
 * five required children in order, throws on the first one that is missing, and otherwise stores
 * them with the cast root. `getRoot` returns the root with its specific type, so callers can use
 * its methods without casting.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DeleteFavouriteBinding implements ViewBinding {
  /**
   * Typed as the custom view rather than a generic layout, so the view passed to `bind` must be
   * exactly that class or one of its subclasses.
   */
  @NonNull
  public final DeleteFavouriteView rootView;

  @NonNull
  public final PorterSemiBoldButton cancelButton;

  @NonNull
  public final PorterSemiBoldButton confirmButton;

  @NonNull
  public final LinearLayout deleteFavouriteBottomsheetLyt;

  /**
   * Held separately from the root, so code can reach the coordinator nested inside the custom root
   * view directly.
   */
  @NonNull
  public final CoordinatorLayout deleteFavouriteRootLyt;

  @NonNull
  public final PorterSemiBoldTextView text;

  public DeleteFavouriteBinding(@NonNull DeleteFavouriteView rootView,
      @NonNull PorterSemiBoldButton cancelButton, @NonNull PorterSemiBoldButton confirmButton,
      @NonNull LinearLayout deleteFavouriteBottomsheetLyt,
      @NonNull CoordinatorLayout deleteFavouriteRootLyt,
      @NonNull PorterSemiBoldTextView text) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.deleteFavouriteBottomsheetLyt = deleteFavouriteBottomsheetLyt;
    this.deleteFavouriteRootLyt = deleteFavouriteRootLyt;
    this.text = text;
  }

  @Override
  @NonNull
  public DeleteFavouriteView getRoot() {
    return rootView;
  }

  /**
   * The resource ids carry different names from the fields. For example, `deleteCancelButton` is
   * stored as `cancelButton` and `deleteFavouriteText` as `text`. An error message therefore shows
   * the resource name, not the field name.
   */
  @NonNull
  public static DeleteFavouriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = AppResources.ViewIds.deleteCancelButton;
      PorterSemiBoldButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deleteConfirmButton;
      PorterSemiBoldButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deleteFavouriteBottomSheetLyt;
      LinearLayout deleteFavouriteBottomsheetLyt = ViewBindings.findChildViewById(rootView, id);
      if (deleteFavouriteBottomsheetLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deleteFavouriteRootLyt;
      CoordinatorLayout deleteFavouriteRootLyt = ViewBindings.findChildViewById(rootView, id);
      if (deleteFavouriteRootLyt == null) {
        break missingId;
      }

      // This lookup is the last one. If it passes, every required child is present and only the
      // root cast can still fail.
      id = AppResources.ViewIds.deleteFavouriteText;
      PorterSemiBoldTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root of any other class fails this cast with a `ClassCastException` after all children
      // are found.
      return new DeleteFavouriteBinding((DeleteFavouriteView) rootView, cancelButton, confirmButton,
          deleteFavouriteBottomsheetLyt, deleteFavouriteRootLyt, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
