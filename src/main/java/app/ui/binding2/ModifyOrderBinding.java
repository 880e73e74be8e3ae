/*
 * Binds a modify-order layout whose root is itself a ModifyOrderView, exposing a bottom bar, a
 * coordinator layout and a nested close-dialog binding for the success view. bind finds the three
 * children in order and wraps the success view in its own binding. It casts the root only after
 * all children are found, and reports a missing child by its resource name.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.modifyorder.view.ModifyOrderView;

public final class ModifyOrderBinding implements ViewBinding {
  @NonNull
  public final ModifyOrderView rootView;

  @NonNull
  public final LinearLayout bottomLyt;

  @NonNull
  public final CoordinatorLayout rootLyt;

  /**
   * Child binding built from the successLyt view rather than the view itself.
   */
  @NonNull
  public final CloseDialogBinding successLyt;

  public ModifyOrderBinding(@NonNull ModifyOrderView rootView, @NonNull LinearLayout bottomLyt,
      @NonNull CoordinatorLayout rootLyt, @NonNull CloseDialogBinding successLyt) {
    this.rootView = rootView;
    this.bottomLyt = bottomLyt;
    this.rootLyt = rootLyt;
    this.successLyt = successLyt;
  }

  @Override
  @NonNull
  public ModifyOrderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.bottomLyt;
      LinearLayout bottomLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rootLyt;
      CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.successLyt;
      View successLyt = ViewBindings.findChildViewById(rootView, id);
      if (successLyt == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out unchanged, before the root cast is
      // reached.
      CloseDialogBinding binding_successLyt = CloseDialogBinding.bind(successLyt);

      // A root that is not a ModifyOrderView fails here with ClassCastException, after all lookups
      // have succeeded.
      return new ModifyOrderBinding((ModifyOrderView) rootView, bottomLyt, rootLyt, binding_successLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
