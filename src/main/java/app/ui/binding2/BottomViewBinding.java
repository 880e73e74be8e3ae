/*
 * Wraps an inflated bottom-view layout whose root is a FrameLayout, exposing its container and a
 * nested trip-map section as final fields. bind looks up three descendants of the root in a fixed
 * order. It stops at the first one it cannot find and throws a NullPointerException naming that
 * view's resource. When all three are present, it binds the nested section and builds the
 * instance.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class BottomViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomViewContainer;

  @NonNull
  public final TripMapBinding mibeRen;

  public BottomViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomViewContainer, @NonNull TripMapBinding mibeRen) {
    this.rootView = rootView;
    this.bottomViewContainer = bottomViewContainer;
    this.mibeRen = mibeRen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.bottomViewContainer;
      FrameLayout bottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewContainer == null) {
        break missingId;
      }

      // A missing bottomViewLyt stops binding just as the two stored views do, because every
      // lookup in the block is required.
      id = AppResources.ViewIds.bottomViewLyt;
      RelativeLayout bottomViewLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mibeRenLyt;
      View mibeRen = ViewBindings.findChildViewById(rootView, id);
      if (mibeRen == null) {
        break missingId;
      }
      // The nested binding is built only after its child view is found, and it works on that
      // child's subtree.
      TripMapBinding binding_mibeRen = TripMapBinding.bind(mibeRen);

      // The cast runs after all three lookups. A root of another type therefore raises
      // ClassCastException only when every child is present.
      FrameLayout root = (FrameLayout) rootView;

      return new BottomViewBinding(root, bottomViewContainer, binding_mibeRen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
