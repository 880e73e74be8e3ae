/*
 * Binds the layout rooted at a BriveTorView and exposes its two included layouts as nested
 * bindings, StopsLayoutBinding and AddStopBinding, rather than as views. bind requires three
 * children in order and throws a NullPointerException naming the first absent id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.brivetor.BriveTorView;

public final class BriveTorBinding implements ViewBinding {
  @NonNull
  public final BriveTorView root;

  @NonNull
  public final StopsLayoutBinding orderLocationLyt;

  @NonNull
  public final AddStopBinding orderLocationLytV2;

  /**
   * Stores the root and the two nested bindings without further checks.
   */
  public BriveTorBinding(@NonNull BriveTorView rootView,
      @NonNull StopsLayoutBinding orderLocationLyt, @NonNull AddStopBinding orderLocationLytV2) {
    this.root = rootView;
    this.orderLocationLyt = orderLocationLyt;
    this.orderLocationLytV2 = orderLocationLytV2;
  }

  @Override
  @NonNull
  public BriveTorView getRoot() {
    return root;
  }

  /**
   * Each include is looked up as a plain View and then given to the bind method of its own binding
   * class. Both included layouts are therefore bound before this binding is built, and an error
   * from either nested bind propagates out.
   */
  @NonNull
  public static BriveTorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This container must exist for bind to succeed, though no field keeps it.
      id = AppResources.ViewIds.orderLocationContainer;
      FrameLayout orderLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderLocationContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderLocationLyt;
      View orderLocationLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderLocationLyt == null) {
        break missingId;
      }
      StopsLayoutBinding binding_orderLocationLyt = StopsLayoutBinding.bind(orderLocationLyt);

      id = AppResources.ViewIds.orderLocationLytV2;
      View orderLocationLytV2 = ViewBindings.findChildViewById(rootView, id);
      if (orderLocationLytV2 == null) {
        break missingId;
      }
      AddStopBinding binding_orderLocationLytV2 = AddStopBinding.bind(orderLocationLytV2);

      // The root must be an BriveTorView, or the cast throws.
      return new BriveTorBinding((BriveTorView) rootView, binding_orderLocationLyt,
          binding_orderLocationLytV2);
    }
    // The id left by the last assignment is the one that failed, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
